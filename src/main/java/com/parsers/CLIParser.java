/*
 * Builds the option definitions, parses the arguments against them and then fills Arguments. A
 * text option falls back to its default, and a numeric option goes through parseNumber.
 */
package com.parsers;

import com.calrotra.OptionsConfigurator;
import com.domain.Arguments;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.ParseException;

/**
 * Turns the command line into Arguments; absent options take the defaults below.
 */
public class CLIParser {
    public static final String DEFAULT_ALGORITHM = "apriori";
    public static final int DEFAULT_MIN_SUPPORT_LEVEL = 2;
    public static final int DEFAULT_MIN_SET_SIZE = 2;
    /**
     * Integer.MAX_VALUE lets a transaction of any length pass the length check.
     */
    public static final int DEFAULT_MAX_TRANSACTION_SIZE = Integer.MAX_VALUE;

    /**
     * Parses the command line; a missing -f or a value that is not a number throws.
     */
    public Arguments parse(String[] args) throws ParseException {
        // The option definitions come from OptionsConfigurator, so the rule that -f is required is
        // enforced during this parse.
        final CommandLine commandLine = new DefaultParser().parse(new OptionsConfigurator().configure(), args);
        return new Arguments(commandLine.getOptionValue("f"),
                commandLine.getOptionValue("a", DEFAULT_ALGORITHM),
                parseNumber(commandLine, "ms", DEFAULT_MIN_SUPPORT_LEVEL),
                parseNumber(commandLine, "ss", DEFAULT_MIN_SET_SIZE),
                parseNumber(commandLine, "mt", DEFAULT_MAX_TRANSACTION_SIZE));
    }

    /**
     * An absent option returns the default. Otherwise the value is parsed, and a
     * NumberFormatException is rethrown as ParseException, so callers deal with only one exception
     * type. For example, "-ss two" gives "-ss is not a number: two".
     */
    private static int parseNumber(CommandLine commandLine, String option, int defaultValue) throws ParseException {
        final String value = commandLine.getOptionValue(option);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ParseException("-" + option + " is not a number: " + value);
        }
    }
}
