/*
 * Builds output objects by handing the result object to the given ConverterType constant.
 */
package com.zentatia;

import com.domain.ConverterType;
import com.telrerel.MinerResultOutput;

public class MinerResultConverterFactory {

    public MinerResultOutput create(ConverterType type, Object object) {
        return type.getInstance(object);
    }

}
