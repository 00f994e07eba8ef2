/*
 * A deserialized order reply: a success flag and message, the pay URL and bill number under the
 * server's capitalised keys, and further pay fields that are filled through setters or parsing.
 */
package com.galrelor.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to CenterToPay: the placed order, its pay URL and the extra pay fields.
 */
public class OrderInfo {

    private boolean success;

    private String msg;

    /**
     * The server sends PayUrl and Billno with capital initials; these annotations map them, and
     * without the annotations both fields would stay null after parsing.
     */
    @SerializedName("PayUrl")
    private String payUrl;

    @SerializedName("Billno")
    private String billno;

    /**
     * The fields from mz to sign have setters but no getters, so outside code can write them but
     * not read them.
     */
    private String mz;

    private String oid;

    private String session;

    private String spid;

    private String spurl;

    private String wzm;

    private String sign;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public void setMz(String mz) {
        this.mz = mz;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public void setSpurl(String spurl) {
        this.spurl = spurl;
    }

    public void setWzm(String wzm) {
        this.wzm = wzm;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
