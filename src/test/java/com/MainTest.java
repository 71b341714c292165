/*
 * Runs both program entry points on a small file and checks the four result files. It also runs
 * the error cases in separate JVMs, because they exit.
 */
package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Runs both starts on a small file; the working directory is target/.
 */
class MainTest {
    private static final Path INPUT = Path.of("main-test-transactions.txt");

    @Test
    void bothStartsMineTheFileAndWriteTheFourResults() throws IOException {
        // There are four transactions: "a b", "a b c", "a b c d e f" and "b c".
        Files.writeString(INPUT, "a b\na b c\na b c d e f\nb c\n");

        // With -mt 5, the six-item line is excluded. Among the other three lines, {a, b} and {b,
        // c} each reach support 2, while {a, b, c} appears only once. The single items fall below
        // -ss 2.
        Main.main(new String[] {"-f", INPUT.toString(), "-a", "apriori", "-ms", "2", "-ss", "2", "-mt", "5"});
        assertEquals("a b c d e f", read("excluded_transactions.txt"));
        assertEquals("{a, b} (support: 2)\n{b, c} (support: 2)", read("sets.txt"));
        assertEquals("{a} (support: 2)\n{b} (support: 3)\n{c} (support: 2)", read("excluded_sets.txt"));
        assertEquals("a: [b]\nb: [a, c]\nc: [b]", read("map.txt"));

        // With no -mt, no line is excluded, so {a, b, c} now has support 2 and a maps to [b, c].
        // This run also overwrites the files from the first run.
        com.main.Main.main(new String[] {"-f", INPUT.toString(), "-a", "fpgrowth"});
        assertEquals("", read("excluded_transactions.txt"));
        assertEquals("a: [b, c]\nb: [a, c]\nc: [a, b]", read("map.txt"));
    }

    @Test
    void errorsPrintAMessageAndExitNonZero() throws IOException, InterruptedException {
        Files.writeString(INPUT, "a b\n");
        assertStops("Not all options are presented", "-a", "apriori");
        assertStops("Can't read the transactions file", "-f", "no-such-file.txt");
        assertStops("Unknown algorithm", "-f", INPUT.toString(), "-a", "eclat");
    }

    /**
     * A child JVM is needed because stopExecution calls System.exit, which would otherwise end the
     * test run. The test checks for exit status 1 and looks for the message in the merged output.
     */
    private static void assertStops(String message, String... args) throws IOException, InterruptedException {
        final List<String> command = new java.util.ArrayList<>(List.of(
                Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), Main.class.getName()));
        command.addAll(List.of(args));
        final Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        final String output = new String(process.getInputStream().readAllBytes());
        assertEquals(1, process.waitFor());
        assertTrue(output.contains(message), output);
    }

    private static String read(String fileName) throws IOException {
        return Files.readString(Path.of(fileName));
    }
}
