/*
 * Links each result kind to a constructor for its output. getInstance calls that constructor,
 * passes the raw result object to the new output and hands it back. The tests reach these outputs
 * through a factory.
 */
package com.domain;

import com.telrerel.MinerResultOutput;
import com.telrerel.impl.ExcludedItemSetsOutput;
import com.telrerel.impl.ExcludedTransactionsOutput;
import com.telrerel.impl.ItemSetsOutput;
import com.telrerel.impl.RecommendationsOutput;

import java.util.function.Supplier;

/**
 * The four miner results, each with the output that writes it.
 */
public enum ConverterType {
    EXCLUDED_TRANSACTIONS(ExcludedTransactionsOutput::new),
    ITEM_SETS(ItemSetsOutput::new),
    EXCLUDED_ITEM_SETS(ExcludedItemSetsOutput::new),
    RECOMMENDATIONS(RecommendationsOutput::new);

    private final Supplier<MinerResultOutput> output;

    ConverterType(Supplier<MinerResultOutput> output) {
        this.output = output;
    }

    /**
     * Makes a new output of this type holding the object.
     */
    public MinerResultOutput getInstance(Object object) {
        // Each call builds a fresh output, so outputs made by separate calls are never shared.
        final MinerResultOutput instance = output.get();
        instance.setData(object);
        return instance;
    }
}
