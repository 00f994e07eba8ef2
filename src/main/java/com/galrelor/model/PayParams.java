/*
 * A public-field object the game fills before paying; every value, including amount and isTest, is
 * a String, so nothing here checks the format of a number or a flag.
 */
package com.galrelor.model;

/**
 * @content 支付参数. What the game pays for: amount in yuan, the game's own order id (orderId),
 * and the role and server it is for.
 */
public class PayParams {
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
}
