/*
 * Parameters for binding a role to a phone number: bind type, server, role name and level, phone
 * and previous phone, openid, code and custom info. The full constructor assigns fields directly
 * in Java. The accessors forward to JniLib1552634389 with the numbers 1071 to 1083.
 */
package cn.mibetia.supersdk.model;

import com.bangcle.andJni.JniLib1552634389;

public class RoleBindInfo {
    private SuperRoleBindType dataType;
    private String serverid;
    private String rolename;
    private String phonenum;
    private String openid;
    private String roleLevel;
    private String code;
    private String oldPhonenum;
    private String custominfo;


    /**
     * Leaves every field null until setters run. Only custominfo, dataType, rolename and serverid
     * have setters here.
     */
    public RoleBindInfo(){}
    
    /**
     * The argument order differs from the field list: phonenum comes before oldphonenum, then
     * openid, rolename, roleLevel, code and custominfo. Passing the old number second would swap
     * the two phones, since both are Strings and the compiler cannot tell them apart.
     */
    public RoleBindInfo(SuperRoleBindType type,String serverid,String phonenum,String oldphonenum,String openid,String rolename,String roleLevel,String code,String custominfo){
        
        this.dataType = type;
        
        this.serverid = serverid;
        this.rolename = rolename;
        this.phonenum = phonenum;
        this.openid = openid;
        this.roleLevel = roleLevel;
        this.code = code;
        this.oldPhonenum = oldphonenum;
        this.custominfo = custominfo;
    }
    public void setCustominfo(String custominfo) {
        JniLib1552634389.cV(new Object[]{this, custominfo, 1071});
    }

    public void setDataType(SuperRoleBindType dataType) {
        JniLib1552634389.cV(new Object[]{this, dataType, 1072});
    }

    public String getPhonenum() {
        return (String) JniLib1552634389.cL(new Object[]{this, 1073});
    }

    public String getOpenid() {
        return (String) JniLib1552634389.cL(new Object[]{this, 1074});
    }

    public String getCustominfo() {
        return (String) JniLib1552634389.cL(new Object[]{this, 1075});
    }

    public String getOldPhonenum() {
        return (String) JniLib1552634389.cL(new Object[]{this, 1076});
    }

    public SuperRoleBindType getDataType() {
        return (SuperRoleBindType) JniLib1552634389.cL(new Object[]{this, 1077});
    }

    public String getCode() {
        return (String) JniLib1552634389.cL(new Object[]{this, 1078});
    }

    public String getRoleLevel() {
        return (String) JniLib1552634389.cL(new Object[]{this, 1079});
    }

    public String getRolename() {
        return (String) JniLib1552634389.cL(new Object[]{this, 1080});
    }

    public String getServerid() {
        return (String) JniLib1552634389.cL(new Object[]{this, 1081});
    }

    public void setRolename(String rolename) {
        JniLib1552634389.cV(new Object[]{this, rolename, 1082});
    }
    public void setServerid(String serverid) {
        JniLib1552634389.cV(new Object[]{this, serverid, 1083});
    }
}
