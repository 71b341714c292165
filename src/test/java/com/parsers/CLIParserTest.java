/*
 * Checks the two ways parsing fails and the default for every option except -f.
 */
package com.parsers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.domain.Arguments;

import org.apache.commons.cli.ParseException;
import org.junit.jupiter.api.Test;

class CLIParserTest {
    private final CLIParser parser = new CLIParser();

    @Test
    void fileIsRequiredOthersDefaultAndNumbersMustParse() throws ParseException {
        // Leaving out -f makes the parse throw.
        assertThrows(ParseException.class, () -> parser.parse(new String[] {"-a", "apriori"}));
        // A value that is not a number is turned into a ParseException, not a
        // NumberFormatException.
        assertThrows(ParseException.class, () -> parser.parse(new String[] {"-f", "t.txt", "-ss", "two"}));

        final Arguments defaults = parser.parse(new String[] {"-f", "t.txt"});
        assertEquals("t.txt", defaults.getFileName());
        assertEquals("apriori", defaults.getAlgorithm());
        assertEquals(2, defaults.getMinSupportLevel());
        assertEquals(2, defaults.getMinSetSize());
        // The default means no transaction is ever too long.
        assertEquals(Integer.MAX_VALUE, defaults.getMaxTransactionSize());
    }
}
