/*
 * Server entry with a name, a server name and an int id. All accessors, plus equals, hashCode and
 * toString, forward to JniLib1552634389 with the numbers 1011 to 1019.
 */
package cn.mibetia.supersdk.model;

import com.bangcle.andJni.JniLib1552634389;

public class ServerInfo {
    private String name;
    private String serverName;
    private int serverId;
    public void setServerName(String serverName) {
        JniLib1552634389.cV(new Object[]{this, serverName, 1011});
    }

    public String getServerName() {
        return (String) JniLib1552634389.cL(new Object[]{this, 1012});
    }

    public int getServerId() {
        return JniLib1552634389.cI(new Object[]{this, 1013});
    }

    @Override
    public boolean equals(Object obj) {
        // Equality comes from cZ and hashing from cI. The two must agree for instances used as
        // HashMap keys or in a HashSet.
        return JniLib1552634389.cZ(new Object[]{this, obj, 1014});
    }

    public String getName() {
        return (String) JniLib1552634389.cL(new Object[]{this, 1015});
    }

    @Override
    public int hashCode() {
        return JniLib1552634389.cI(new Object[]{this, 1016});
    }

    public void setName(String name) {
        JniLib1552634389.cV(new Object[]{this, name, 1017});
    }

    public void setServerId(int serverId) {
        JniLib1552634389.cV(new Object[]{this, serverId, 1018});
    }

    @Override
    public String toString() {
        return (String) JniLib1552634389.cL(new Object[]{this, 1019});
    }

}
