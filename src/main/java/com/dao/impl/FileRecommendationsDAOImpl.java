/*
 * Turns a text file of transactions into item lists and writes result text to files.
 * getTransactions reads the whole file, drops blank lines and splits each remaining line on
 * whitespace. Both save methods end in the same write, which creates the file or replaces its old
 * content. Any read or write failure ends the program through ExecutionUtils.stopExecution.
 */
package com.dao.impl;

import com.dao.RecommendationsDAO;
import com.domain.Arguments;
import com.telrerel.MinerResultOutput;
import com.utils.ExecutionUtils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * Reads transactions from the file that -f names, one a line with items separated by spaces, and
 * writes results to files in the working directory.
 */
public class FileRecommendationsDAOImpl implements RecommendationsDAO {

    @Override
    public List<List<String>> getTransactions(Arguments arguments) {
        try {
            // Blank lines are dropped before splitting, so they never become empty transactions.
            // For example, "a  b" with two spaces still gives [a, b].
            return Files.readAllLines(Path.of(arguments.getFileName())).stream()
                    .filter(StringUtils::isNotBlank)
                    .map(line -> Arrays.asList(StringUtils.split(line)))
                    .collect(Collectors.toList());
        } catch (IOException e) {
            ExecutionUtils.stopExecution("error.reading.file", e);
            // stopExecution exits the process, so in a normal run this return is never reached; it
            // is there only because the compiler needs one.
            return List.of();
        }
    }

    @Override
    public void save(String fileName, String objects) {
        try {
            Files.writeString(Path.of(fileName), objects);
        } catch (IOException e) {
            ExecutionUtils.stopExecution("error.writing.file", e);
        }
    }

    @Override
    public void save(MinerResultOutput content) {
        save(content.getFileName(), content.getContent());
    }
}
