package com.galrelor.sdk.model;

/**
 * An order placed on the server, with the game's pay values, for the channel to pay.
 */
public class FusionPayParams {

    private String paySelf;

    private String uid;

    private String billNo;

    private String cpBillId;

    private String agent;

    private String amount;

    private String extraInfo;

    private String isTest;

    private String roleId;

    private String roleLevel;

    private String roleName;

    private String serverId;

    private String subject;

    private String purl;

    private String orderSign;

    private String orderNumber;

    private String accessKey;

    private String productId;

    public void setPaySelf(String paySelf) {
        this.paySelf = paySelf;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setCpBillId(String cpBillId) {
        this.cpBillId = cpBillId;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setIsTest(String isTest) {
        this.isTest = isTest;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setPurl(String purl) {
        this.purl = purl;
    }

    public void setOrderSign(String orderSign) {
        this.orderSign = orderSign;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
