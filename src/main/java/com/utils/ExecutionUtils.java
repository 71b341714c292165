/*
 * Logs a message from the bundle, prints the cause's message if there is one, and ends the
 * process.
 */
package com.utils;

/**
 * Ends the program on an error.
 */
public final class ExecutionUtils {

    private ExecutionUtils() {
    }

    /**
     * Logs the key's message and the cause's, where one is given, then exits with status 1.
     */
    public static void stopExecution(String key, Exception cause) {
        Logger.log(key);
        if (cause != null) {
            System.out.println(cause.getMessage());
        }
        // The method never returns normally, which is why callers follow it with a return only to
        // satisfy the compiler.
        System.exit(1);
    }
}
