/*
 * Formats a list of item sets as text for excluded_sets.txt, writing one item set's toString per
 * line, and names the message keys for that write.
 */
package com.telrerel.impl;

import com.github.chen0040.fpm.data.ItemSet;
import com.telrerel.MinerResultOutput;

import java.util.List;
import java.util.stream.Collectors;

public class ExcludedItemSetsOutput implements MinerResultOutput {
    private String content;

    @SuppressWarnings("unchecked")
    @Override
    public void setData(Object object) {
        // An object that is not a list causes a ClassCastException; an empty list gives empty
        // content, and getContent returns null until this runs.
        final List<ItemSet> itemSets = (List<ItemSet>) object;
        this.content = itemSets.stream()
                .map(ItemSet::toString)
                .collect(Collectors.joining("\n"));
    }

    @Override
    public String getFileName() {
        return "excluded_sets.txt";
    }

    @Override
    public String getStartMessage() {
        return "msg.writing.excluded.set.file.start";
    }

    @Override
    public String getSuccessMessage() {
        return "msg.writing.excluded.set.file.success";
    }

    @Override
    public String getContent() {
        return this.content;
    }
}
