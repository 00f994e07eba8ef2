/*
 * A plain reply model for a verification-code request: a success flag, a message and a status
 * code, each with a getter and a setter.
 */
package com.galrelor.model;

/**
 * Reply to a verify-code request. code "1" means the number is already registered.
 */
public class CodeMsg {

    /**
     * Read through getResult rather than isResult.
     */
    private boolean result;

    private String msg;

    private String code;

    public boolean getResult() {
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
