/*
 * Legacy pay input that adds three credential fields to PayParams, each with a setter only.
 */
package com.galrelor.model;

/**
 * @content 支付信息（旧接口）. The game fills the pay fields of PayParams; appId, appKey and agent
 * are set by the SDK.
 */
public class PaymentInfo extends PayParams {
    private String appId;
    private String appKey;
    private String agent;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    /**
     * Returns this same object rather than a copy, so later changes to it are seen by whoever
     * holds the result.
     */
    public PayParams toPayParams() {
        return this;
    }
}
