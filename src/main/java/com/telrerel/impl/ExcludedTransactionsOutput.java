/*
 * Formats a list of transactions as text for excluded_transactions.txt, one transaction per line
 * with items separated by spaces, and names the message keys for that write.
 */
package com.telrerel.impl;

import com.telrerel.MinerResultOutput;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class ExcludedTransactionsOutput implements MinerResultOutput {
    private String content;

    @SuppressWarnings("unchecked")
    @Override
    public void setData(Object object) {
        final List<List<String>> transactions = (List<List<String>>) object;
        // For example, [[a, b], [c]] becomes "a b" and "c" on two lines; an empty list gives an
        // empty string.
        this.content = transactions.stream()
                .map(set -> StringUtils.join(set, " "))
                .collect(Collectors.joining("\n"));
    }

    @Override
    public String getFileName() {
        return "excluded_transactions.txt";
    }

    @Override
    public String getStartMessage() {
        return "msg.writing.excluded.transactions.file.start";
    }

    @Override
    public String getSuccessMessage() {
        return "msg.writing.excluded.transactions.file.success";
    }

    @Override
    public String getContent() {
        return this.content;
    }
}
