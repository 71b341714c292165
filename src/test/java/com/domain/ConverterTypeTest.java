/*
 * Checks that each ConverterType, built through the factory, gives the expected file name and
 * text. The four kinds are transactions joined by spaces and newlines, item sets with their
 * support, an empty list, and a sorted map.
 */
package com.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.github.chen0040.fpm.data.ItemSet;
import com.telrerel.MinerResultOutput;
import com.zentatia.MinerResultConverterFactory;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

class ConverterTypeTest {
    private final MinerResultConverterFactory factory = new MinerResultConverterFactory();

    @Test
    void eachTypeMakesItsOutputFromTheObject() {
        final ItemSet itemSet = new ItemSet();
        itemSet.addAll(List.of("a", "b"));
        itemSet.setSupport(2);
        // The TreeMap puts key a before b, and the TreeSet orders a's value as [b, c], so the
        // expected text has a fixed order.
        final Map<String, Set<String>> map = new TreeMap<>(Map.of("a", new TreeSet<>(Set.of("b", "c")), "b", Set.of("a")));

        assertOutput("excluded_transactions.txt", "a b\nc",
                factory.create(ConverterType.EXCLUDED_TRANSACTIONS, List.of(List.of("a", "b"), List.of("c"))));
        assertOutput("sets.txt", "{a, b} (support: 2)", factory.create(ConverterType.ITEM_SETS, List.of(itemSet)));
        // An empty list gives empty content, not a blank line.
        assertOutput("excluded_sets.txt", "", factory.create(ConverterType.EXCLUDED_ITEM_SETS, List.of()));
        assertOutput("map.txt", "a: [b, c]\nb: [a]", factory.create(ConverterType.RECOMMENDATIONS, map));
    }

    private static void assertOutput(String fileName, String content, MinerResultOutput output) {
        assertEquals(fileName, output.getFileName());
        assertEquals(content, output.getContent());
    }
}
