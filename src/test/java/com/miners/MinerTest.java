/*
 * Runs Apriori on four transactions to check the length exclusion, the split by set size and the
 * recommendation map.
 */
package com.miners;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.github.chen0040.fpm.data.ItemSet;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class MinerTest {

    @Test
    void excludesLongTransactionsSplitsBySetSizeAndMapsItemSets() {
        // Four items is more than the limit of 3, so this transaction is excluded and x, y and z
        // are never mined.
        final List<String> longTransaction = List.of("x", "y", "z", "a");
        final Miner miner = Miner.newBuilder()
                .setAlgorithm("apriori")
                .setTransactions(List.of(List.of("a", "b"), List.of("a", "b", "c"), longTransaction, List.of("b", "c")))
                .setMinSupportLevel(2)
                .setMinSetSize(2)
                .setMaxTransactionSize(3)
                .build();
        miner.mine();

        assertEquals(List.of(longTransaction), miner.getExcludedTransactions());
        // The sets are compared as Sets of item lists, so the order in which the library returns
        // them does not matter.
        assertEquals(Set.of(List.of("a", "b"), List.of("b", "c")), items(miner.getItemSets()));
        assertEquals(Set.of(List.of("a"), List.of("b"), List.of("c")), items(miner.getExcludedItemSets()));
        // b gets a from {a, b} and c from {b, c}. Each single item is in the excluded sets and
        // adds nothing to the map.
        assertEquals(Map.of("a", Set.of("b"), "b", Set.of("a", "c"), "c", Set.of("b")), miner.getRecommendations());
    }

    private static Set<List<String>> items(List<ItemSet> itemSets) {
        return itemSets.stream().map(ItemSet::getItems).collect(Collectors.toSet());
    }
}
