/*
 * A plain holder of strings with a getter and a setter for each field. It has no checks and no
 * defaults, so every field is null until it is set. ChannelSdkProxy reads paySelf to choose who
 * pays; otherwise it passes the whole object to ChannelSdk.pay. Unlike PlaceOrderInfo, it has no
 * SerializedName annotations.
 */
package com.galrelor.sdk.model;

/**
 * An order placed on the server (bill number, pay URL, sign) with the game's pay values, for the
 * channel SDK to pay. paySelf "1" means the SDK pays it itself.
 */
public class FusionPayParams {

    /**
     * Compared with "1" by ChannelSdkProxy. Null or any other value sends the order to the
     * channel.
     */
    private String paySelf;

    private String uid;

    private String billNo;

    private String cpBillId;

    private String agent;

    /**
     * Kept as text, as the requests send it; nothing here parses or checks it.
     */
    private String amount;

    private String extraInfo;

    /**
     * A string, not a boolean, like the istest field the requests send.
     */
    private String isTest;

    private String roleId;

    private String roleLevel;

    private String roleName;

    private String serverId;

    private String subject;

    private String purl;

    private String orderSign;

    /**
     * Stored apart from billNo; this class does not relate the two.
     */
    private String orderNumber;

    private String accessKey;

    private String productId;

    /**
     * May be null. Compare it with "1".equals(...), as ChannelSdkProxy does, rather than calling
     * equals on the returned value.
     */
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

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getCpBillId() {
        return cpBillId;
    }

    public void setCpBillId(String cpBillId) {
        this.cpBillId = cpBillId;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getIsTest() {
        return isTest;
    }

    public void setIsTest(String isTest) {
        this.isTest = isTest;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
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

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
