/*
 * Builds the Apache Commons CLI option set: a file option that must be present, plus optional
 * options for algorithm name, minimum support, minimum result set size and maximum transaction
 * size. Each option takes one value, and the three numeric ones declare int as their value type.
 */
package com.calrotra;

import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

public class OptionsConfigurator {
    public Options configure() {
        Options options = new Options();

        final Option fileNameOption = new Option("f", "file", true, "File name.");
        final Option algorithmOption = new Option("a", "algorithm", true, "Algorithm name.");
        final Option minSupportOption = new Option("ms", "support", true, "Min mining support.");
        final Option minResultSetSizeOption = new Option("ss", "set-size", true, "Min result set size.");
        final Option maxTransactionSizeOption = new Option("mt", "max-tr-size", true, "Max transaction size.");

        // The file option is the only required one, so a command line without it fails to parse.
        fileNameOption.setRequired(true);
        algorithmOption.setRequired(false);

        minSupportOption.setRequired(false);
        // Records int as the expected value type; the three numeric options all follow this same
        // pattern.
        minSupportOption.setType(Integer.TYPE);
        minResultSetSizeOption.setRequired(false);
        minResultSetSizeOption.setType(Integer.TYPE);
        maxTransactionSizeOption.setRequired(false);
        maxTransactionSizeOption.setType(Integer.TYPE);

        options.addOption(fileNameOption);
        options.addOption(algorithmOption);
        options.addOption(minSupportOption);
        options.addOption(minResultSetSizeOption);
        options.addOption(maxTransactionSizeOption);

        return options;
    }
}
