package com.galrelor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply data of FusionPay on the SDK's own network stack. paySelf "1" means the SDK pays itself.
 */
public class PlaceOrderInfo {

    @SerializedName("payself")
    private String paySelf;

    private String uid;

    @SerializedName("orderid")
    private String orderId;

    private String purl;

    @SerializedName("order_sign")
    private String orderSign;

    private String orderNumber;

    private String accessKey;

    private String productId;

    public String getPaySelf() {
        return paySelf;
    }

    public String getUid() {
        return uid;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurl() {
        return purl;
    }

    public String getOrderSign() {
        return orderSign;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getProductId() {
        return productId;
    }
}
