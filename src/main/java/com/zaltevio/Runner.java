package com.zaltevio;

import com.domain.Arguments;

/**
 * Runner interface. Defines standard methods which should execute with any implementation.
 */
public interface Runner {

    /**
     * Standard run method.
     *
     * @param args command line arguments.
     */
    void run(String[] args);

    /**
     * Parse command line arguments.
     *
     * @param args command line arguments.
     * @return arguments object.
     */
    Arguments parseArguments(String[] args);
}
