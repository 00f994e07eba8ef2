/*
 * A write-only reply model: every field has a setter and none has a getter, so values reach it
 * through setters or field-level deserialization.
 */
package com.galrelor.model;

/**
 * Reply to an order: its pay URL and bill number.
 */
public class PayMsg {

    private boolean result;

    private String msg;

    private String payUrl;

    private String billno;

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }
}
