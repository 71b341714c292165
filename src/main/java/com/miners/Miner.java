/*
 * Collects its inputs through Builder and then runs mine(), which fills the four result
 * collections that the getters return. These collections start empty and only mine() fills them,
 * so the getters must be called after it. The work has three stages: long transactions are set
 * aside, the library mines the rest, and each mined set is either excluded for being too small or
 * kept and merged into the item-to-related-items map.
 */
package com.miners;

import com.github.chen0040.fpm.AssocRuleMiner;
import com.github.chen0040.fpm.apriori.Apriori;
import com.github.chen0040.fpm.data.ItemSet;
import com.github.chen0040.fpm.data.MetaData;
import com.github.chen0040.fpm.fpg.FPGrowth;
import com.utils.ExecutionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Mines frequent item sets with the library's Apriori or FP-Growth and splits the results by the
 * given limits.
 */
public class Miner {
    private final String algorithm;
    private final List<List<String>> transactions;
    private final int minSupportLevel;
    private final int minSetSize;
    private final int maxTransactionSize;

    private final List<List<String>> excludedTransactions = new ArrayList<>();
    private final List<ItemSet> itemSets = new ArrayList<>();
    private final List<ItemSet> excludedItemSets = new ArrayList<>();
    /**
     * Both the TreeMap keys and the TreeSet values are sorted, so the recommendations come out in
     * alphabetical order, for example a: [b], b: [a, c].
     */
    private final Map<String, Set<String>> recommendations = new TreeMap<>();

    private Miner(Builder builder) {
        this.algorithm = builder.algorithm;
        this.transactions = builder.transactions;
        this.minSupportLevel = builder.minSupportLevel;
        this.minSetSize = builder.minSetSize;
        this.maxTransactionSize = builder.maxTransactionSize;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Mines the transactions that are not longer than the max transaction size; the rest are
     * excluded. Mined sets smaller than the min set size are excluded too.
     */
    public void mine() {
        // The library miner is created before any work starts, so an unknown algorithm ends the
        // program before transactions are split.
        final AssocRuleMiner assocRuleMiner = createAssocRuleMiner();
        final List<List<String>> minedTransactions = new ArrayList<>();
        // Only a transaction strictly longer than the limit is excluded. With a limit of 3, a
        // four-item transaction is set aside and a three-item one is mined.
        for (final List<String> transaction : transactions) {
            (transaction.size() > maxTransactionSize ? excludedTransactions : minedTransactions).add(transaction);
        }
        assocRuleMiner.setMinSupportLevel(minSupportLevel);
        // The unique items come only from the kept transactions, so an item that appears only in
        // excluded transactions is never mined.
        final List<ItemSet> minedSets = assocRuleMiner
                .minePatterns(minedTransactions, new MetaData(minedTransactions).getUniqueItems()).getSets();
        for (final ItemSet itemSet : minedSets) {
            // With a min set size of 2, a single-item set such as {a} is excluded, while {a, b} is
            // kept.
            if (itemSet.countItems() < minSetSize) {
                excludedItemSets.add(itemSet);
                continue;
            }
            itemSets.add(itemSet);
            for (final String item : itemSet.getItems()) {
                // Related items from every kept set are merged for each item. For example, {a, b}
                // and {b, c} give b the set [a, c].
                final Set<String> others = recommendations.computeIfAbsent(item, key -> new TreeSet<>());
                others.addAll(itemSet.getItems());
                // addAll also added the item itself, so removing it keeps an item out of its own
                // list.
                others.remove(item);
            }
        }
    }

    private AssocRuleMiner createAssocRuleMiner() {
        switch (algorithm) {
            case "apriori":
                return new Apriori();
            case "fpgrowth":
                return new FPGrowth();
            default:
                // stopExecution exits, so the null below is never returned in a normal run.
                ExecutionUtils.stopExecution("error.unknown.algorithm", null);
                return null;
        }
    }

    /**
     * Each getter returns the internal collection itself, not a copy.
     */
    public List<List<String>> getExcludedTransactions() {
        return excludedTransactions;
    }

    public List<ItemSet> getItemSets() {
        return itemSets;
    }

    public List<ItemSet> getExcludedItemSets() {
        return excludedItemSets;
    }

    public Map<String, Set<String>> getRecommendations() {
        return recommendations;
    }

    /**
     * Collects the miner's input.
     */
    public static class Builder {
        /**
         * Any value left unset stays null or 0 when build() is called.
         */
        private String algorithm;
        private List<List<String>> transactions;
        private int minSupportLevel;
        private int minSetSize;
        private int maxTransactionSize;

        public Builder setAlgorithm(String algorithm) {
            this.algorithm = algorithm;
            return this;
        }

        public Builder setTransactions(List<List<String>> transactions) {
            this.transactions = transactions;
            return this;
        }

        public Builder setMinSupportLevel(int minSupportLevel) {
            this.minSupportLevel = minSupportLevel;
            return this;
        }

        public Builder setMinSetSize(int minSetSize) {
            this.minSetSize = minSetSize;
            return this;
        }

        public Builder setMaxTransactionSize(int maxTransactionSize) {
            this.maxTransactionSize = maxTransactionSize;
            return this;
        }

        /**
         * The values are copied into the Miner's final fields. Later calls on the builder do not
         * change a Miner that was already built, although the transactions list object is still
         * shared.
         */
        public Miner build() {
            return new Miner(this);
        }
    }
}
