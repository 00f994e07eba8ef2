/*
 * A public-field snapshot of the player's role that the game reports; every field is a String,
 * even levels, balance and times.
 */
package com.galrelor.model;

/**
 * @content 角色信息. sceneId: 1 登录创角, 2 升级, 3 选择服务器, 4 退出; times in seconds.
 */
public class RoleInfo {
    public String sceneId;
    public String roleId;
    public String roleName;
    public String roleLevel;
    public String zoneId;
    public String zoneName;
    public String balance;
    public String vipLevel;
    public String partyName;
    public String roleCreateTime;
    public String roleLevelMTime;
}
