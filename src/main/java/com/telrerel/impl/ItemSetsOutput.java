package com.telrerel.impl;

import com.github.chen0040.fpm.data.ItemSet;
import com.telrerel.MinerResultOutput;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Formats mined item sets for sets.txt using the same one-toString-per-line layout as
 * ExcludedItemSetsOutput; only the file name and message keys differ.
 */
public class ItemSetsOutput implements MinerResultOutput {
    private String content;

    @SuppressWarnings("unchecked")
    @Override
    public void setData(Object object) {
        // A non-list argument fails at this cast, and the content stays null until setData is
        // called.
        final List<ItemSet> itemSets = (List<ItemSet>) object;
        this.content = itemSets.stream()
                .map(ItemSet::toString)
                .collect(Collectors.joining("\n"));
    }

    @Override
    public String getFileName() {
        return "sets.txt";
    }

    @Override
    public String getStartMessage() {
        return "msg.writing.set.file.start";
    }

    @Override
    public String getSuccessMessage() {
        return "msg.writing.set.file.success";
    }

    @Override
    public String getContent() {
        return this.content;
    }
}
