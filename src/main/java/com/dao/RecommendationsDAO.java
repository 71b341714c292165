package com.dao;

import com.domain.Arguments;
import com.telrerel.MinerResultOutput;

import java.util.List;

/**
 * DAO for recommendations source data.
 */
public interface RecommendationsDAO {

    /**
     * Get transactions from source data storage.
     *
     * @param arguments arguments object.
     * @return One/Two dimensional list with String values. With one dimension will return List which includes one List
     * object. With two dimension will return List which contains String lists.
     */
    List<List<String>> getTransactions(Arguments arguments);

    /**
     * Write object model to file.
     *
     * @param fileName file name.
     * @param objects  objects.
     */
    void save(String fileName, String objects);

    /**
     * Write object model to file.
     *
     * @param content miner's result.
     */
    void save(MinerResultOutput content);
}
