package com.telrerel.impl;

import com.telrerel.MinerResultOutput;

import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Formats a map from each item to its recommended items as text for map.txt, one "key: set" line
 * per entry.
 */
public class RecommendationsOutput implements MinerResultOutput {
    private String content;

    @SuppressWarnings("unchecked")
    @Override
    public void setData(Object object) {
        final Map<String, Set<String>> recommendations = (Map<String, Set<String>>) object;
        // Lines follow the map's key iteration order; for a HashSet value, key "milk" with {bread}
        // gives "milk: [bread]".
        this.content = recommendations.keySet().stream()
                .map(key -> key + ": " + recommendations.get(key))
                .collect(Collectors.joining("\n"));
    }

    @Override
    public String getFileName() {
        return "map.txt";
    }

    @Override
    public String getStartMessage() {
        return "msg.writing.map.file.start";
    }

    @Override
    public String getSuccessMessage() {
        return "msg.writing.map.file.success";
    }

    @Override
    public String getContent() {
        return this.content;
    }
}
