/*
 * An immutable init outcome passed to InitCallback; both values are fixed in the constructor and
 * only read afterwards.
 */
package com.galrelor.model.result;

/**
 * A init result for the game: a code from EJYXApi.ResultCode and a message.
 */
public class InitResult {
    private final int resultCode;
    private final String msg;

    public InitResult(int resultCode, String msg) {
        this.resultCode = resultCode;
        this.msg = msg;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getMsg() {
        return msg;
    }
}
