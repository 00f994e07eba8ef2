/*
 * Order data mapped with Gson. The SerializedName annotations bind the reply's payself, orderid
 * and order_sign keys to camel-case fields. uid, purl, orderNumber, accessKey and productId must
 * appear in the JSON under exactly those names. Every field is null when its key is missing.
 */
package com.galrelor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply data of FusionPay. paySelf "1" means the SDK pays itself, otherwise the channel pays.
 */
public class PlaceOrderInfo {

    /**
     * Null when the reply has no payself key; the test "1".equals(...) then treats the order as a
     * channel payment.
     */
    @SerializedName("payself")
    private String paySelf;

    private String uid;

    /**
     * Renaming this field is safe for the JSON only while the annotation keeps the orderid key.
     */
    @SerializedName("orderid")
    private String orderId;

    private String purl;

    @SerializedName("order_sign")
    private String orderSign;

    private String orderNumber;

    private String accessKey;

    /**
     * Has a getter but no setter, so only Gson's field reflection or code in this class can fill
     * it.
     */
    private String productId;

    public String getPaySelf() {
        return paySelf;
    }

    public void setPaySelf(String paySelf) {
        this.paySelf = paySelf;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPurl() {
        return purl;
    }

    public void setPurl(String purl) {
        this.purl = purl;
    }

    public String getOrderSign() {
        return orderSign;
    }

    public void setOrderSign(String orderSign) {
        this.orderSign = orderSign;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public String getProductId() {
        return productId;
    }
}
