/*
 * Looks up messages by key in the messages bundle and prints them to standard output.
 */
package com.utils;

import java.util.ResourceBundle;

/**
 * Prints the messages that keys of messages.properties name.
 */
public final class Logger {
    /**
     * The bundle is loaded once, when the class is loaded. ResourceBundle throws if a key is
     * missing.
     */
    private static final ResourceBundle MESSAGES = ResourceBundle.getBundle("messages");

    private Logger() {
    }

    /**
     * Prints the message of the key.
     */
    public static void log(String key) {
        System.out.println(MESSAGES.getString(key));
    }
}
