/*
 * Adds the server's success flag and message to the order fields it inherits from PlaceOrderInfo,
 * so one object carries both the outcome and the order.
 */
package com.galrelor.sdk.fusion.entity;

import com.galrelor.sdk.model.PlaceOrderInfo;

/**
 * Reply to FusionPay as the fusion path parses it: whether the server placed the order, its
 * message, and the order.
 */
public class PlaceOrderResult extends PlaceOrderInfo {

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
