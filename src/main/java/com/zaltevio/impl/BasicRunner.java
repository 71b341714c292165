/*
 * Runs the whole mining pipeline. It parses the arguments, reads transactions through the file DAO
 * and configures a Miner through its builder from the parsed settings. It then runs the miner and
 * passes four of its results through the converter factory. Each converted result goes to the
 * DAO's save, with log keys written around each save. The getters must be called only after
 * mine().
 */
package com.zaltevio.impl;

import com.dao.RecommendationsDAO;
import com.dao.impl.FileRecommendationsDAOImpl;
import com.domain.Arguments;
import com.domain.ConverterType;
import com.miners.Miner;
import com.parsers.CLIParser;
import com.utils.ExecutionUtils;
import com.utils.Logger;
import com.zaltevio.Runner;
import com.zentatia.MinerResultConverterFactory;

import java.util.List;
import java.util.Objects;

import org.apache.commons.cli.ParseException;

/**
 * This class should be used to run mining in a standard way.
 */
public class BasicRunner implements Runner {

    @Override
    public void run(String[] args) {

        final Arguments arguments = parseArguments(args);

        // Created here with new rather than taken from a Spring context.
        final RecommendationsDAO recommendationsDAO = new FileRecommendationsDAOImpl();
        final MinerResultConverterFactory factory = new MinerResultConverterFactory();
        List<List<String>> transactions = recommendationsDAO.getTransactions(arguments);

        Logger.log("msg.step.separator");

        // requireNonNull throws NullPointerException here if parsing left the arguments null.
        final Miner miner = Miner.newBuilder()
                .setAlgorithm(Objects.requireNonNull(arguments).getAlgorithm())
                .setTransactions(transactions)
                .setMinSupportLevel(arguments.getMinSupportLevel())
                .setMinSetSize(arguments.getMinSetSize())
                .setMaxTransactionSize(arguments.getMaxTransactionSize())
                .build();

        // This has to run first, because the excluded transactions, item sets, excluded sets and
        // recommendations read below are its output.
        miner.mine();

        Logger.log("msg.step.separator");
        Logger.log("msg.writing.excluded.transactions.file.start");
        // The factory chooses the output format from the ConverterType; the success key is logged
        // only after save returns.
        recommendationsDAO.save(factory.create(ConverterType.EXCLUDED_TRANSACTIONS, miner.getExcludedTransactions()));
        Logger.log("msg.writing.excluded.transactions.file.success");
        Logger.log("msg.step.separator");

        Logger.log("msg.writing.set.file.start");
        recommendationsDAO.save(factory.create(ConverterType.ITEM_SETS, miner.getItemSets()));
        Logger.log("msg.writing.set.file.success");
        Logger.log("msg.step.separator");

        Logger.log("msg.writing.excluded.set.file.start");
        recommendationsDAO.save(factory.create(ConverterType.EXCLUDED_ITEM_SETS, miner.getExcludedItemSets()));
        Logger.log("msg.writing.excluded.set.file.success");
        Logger.log("msg.step.separator");

        Logger.log("msg.writing.map.file.start");
        recommendationsDAO.save(factory.create(ConverterType.RECOMMENDATIONS, miner.getRecommendations()));
        Logger.log("msg.writing.map.file.success");
        Logger.log("msg.step.separator");
        Logger.log("msg.done");
    }

    /**
     * Parses the command line; a missing or wrong option stops the run.
     */
    @Override
    public Arguments parseArguments(String[] args) {
        // This stays null if parsing throws and stopExecution returns.
        Arguments arguments = null;
        try {
            arguments = new CLIParser().parse(args);
        } catch (ParseException e) {
            ExecutionUtils.stopExecution("error.not.all.options.presented", null);
        }
        return arguments;
    }
}
