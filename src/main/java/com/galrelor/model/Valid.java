/*
 * The reply to a real-name check: a result flag, a message and a valid field, all written through
 * setters only.
 */
package com.galrelor.model;

/**
 * Reply to the real-name check.
 */
public class Valid {

    private boolean result;

    private String msg;

    private String valid;

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }
}
