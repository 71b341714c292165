/*
 * Holds the values parsed from the command line in final fields with no setters, so they cannot
 * change after CLIParser builds the object. FileRecommendationsDAOImpl reads the file name from
 * it.
 */
package com.domain;

/**
 * What the command line gave.
 */
public class Arguments {
    private final String fileName;
    private final String algorithm;
    /**
     * Comes from -ms, defaulting to 2 in CLIParser.
     */
    private final int minSupportLevel;
    /**
     * Comes from -ss, defaulting to 2.
     */
    private final int minSetSize;
    /**
     * Comes from -mt; the default Integer.MAX_VALUE means no transaction counts as too long.
     */
    private final int maxTransactionSize;

    public Arguments(String fileName, String algorithm, int minSupportLevel, int minSetSize,
                     int maxTransactionSize) {
        this.fileName = fileName;
        this.algorithm = algorithm;
        this.minSupportLevel = minSupportLevel;
        this.minSetSize = minSetSize;
        this.maxTransactionSize = maxTransactionSize;
    }

    public String getFileName() {
        return fileName;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public int getMinSupportLevel() {
        return minSupportLevel;
    }

    public int getMinSetSize() {
        return minSetSize;
    }

    public int getMaxTransactionSize() {
        return maxTransactionSize;
    }
}
