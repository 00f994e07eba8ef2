/*
 * The settings the game supplies at init: the app credentials plus two switches that change
 * behaviour.
 */
package com.galrelor.model;

/**
 * @content 初始化参数
 */
public class InitParams {
    public String appId;
    public String appKey;
    /** 切换账号后是否自动弹出登录 */
    public boolean isSwitchAccountAutoLogin;
    /** 海外版 */
    public boolean isOverseas;
}
