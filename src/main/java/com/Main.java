/*
 * Starts a Spring context, takes Main from it as a bean, checks the command-line options and then
 * hands the raw arguments to a BasicRunner.
 */
package com;

import com.config.AppConfig;
import com.zaltevio.Runner;
import com.zaltevio.impl.BasicRunner;
import com.parsers.CLIParser;
import com.utils.ExecutionUtils;

import org.apache.commons.cli.ParseException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.stereotype.Component;

@Component
public class Main {
    public static void main(String[] args) {
        // The context scans the com package, so this @Component class can be fetched as a bean
        // below.
        ApplicationContext context = new AnnotationConfigApplicationContext(AppConfig.class);

        Main main = context.getBean(Main.class);
        main.start(args);
    }

    private void start(String[] args) {

        final CLIParser parser = new CLIParser();
        final Runner runner = new BasicRunner();

        try {
            // The parsed result is discarded; this call only checks the options before the run,
            // and BasicRunner parses the same arguments again.
            parser.parse(args);
            runner.run(args);
        } catch (ParseException e) {
            ExecutionUtils.stopExecution("error.not.all.options.presented", null);
        }
    }
}
