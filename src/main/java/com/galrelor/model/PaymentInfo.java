package com.galrelor.model;

/**
 * @content 支付信息（旧接口）. The game fills the pay fields; appId, appKey and agent are set by the
 * SDK. toPayParams gives the same values as PayParams.
 */
public class PaymentInfo {
    public String uid;
    public String amount;
    public String orderId;
    public String extraInfo;
    public String subject;
    public String serverId;
    public String isTest;
    public String roleName;
    public String roleLevel;
    public String roleId;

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

    public PayParams toPayParams() {
        PayParams payParams = new PayParams();
        payParams.uid = uid;
        payParams.amount = amount;
        payParams.orderId = orderId;
        payParams.extraInfo = extraInfo;
        payParams.subject = subject;
        payParams.serverId = serverId;
        payParams.isTest = isTest;
        payParams.roleName = roleName;
        payParams.roleLevel = roleLevel;
        payParams.roleId = roleId;
        return payParams;
    }
}
