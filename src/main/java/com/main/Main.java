package com.main;

import com.zaltevio.impl.BasicRunner;

/**
 * Entry point that runs BasicRunner directly, without any Spring context.
 */
public class Main {
    public static void main(String[] args) {
        BasicRunner runner = new BasicRunner();
        runner.run(args);
    }
}
