/*
 * A generic reply envelope; the caller picks T at parse time to match the data payload, such as
 * LoginInfo or PayConfig.
 */
package com.galrelor.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * @content 请求结果. The reply envelope {result, msg, data}. Logout and role-info replies carry the
 * flag as responseResult.
 */
public class RequestResult<T> {

    /**
     * Either key fills this one flag, so one envelope type can parse both reply shapes without a
     * separate class.
     */
    @SerializedName(value = "result", alternate = {"responseResult"})
    private boolean result;

    private String msg;

    /**
     * Stays null when the reply has no data key, so a caller has to handle that case before using
     * it.
     */
    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
