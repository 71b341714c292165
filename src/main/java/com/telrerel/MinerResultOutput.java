/*
 * Converts one miner result into text: call setData first, then read the file name, message keys
 * and content.
 */
package com.telrerel;

public interface MinerResultOutput {

    void setData(Object object);

    String getFileName();

    String getStartMessage();

    String getSuccessMessage();

    String getContent();

}
