/*
 * An immutable exit outcome passed to ExitCallback; both values are fixed in the constructor and
 * only read afterwards.
 */
package com.galrelor.model.result;

/**
 * A exit result for the game: a code from EJYXApi.ResultCode and a message.
 */
public class ExitResult {
    private final int resultCode;
    private final String msg;

    public ExitResult(int resultCode, String msg) {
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
