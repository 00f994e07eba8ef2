/*
 * A minimal reply model: a result flag read through isResult, and a message.
 */
package com.galrelor.model;

/**
 * Reply that carries only a result flag and a message (logout, role info).
 */
public class ResponseResult {

    private boolean result;

    private String msg;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
