package cn.mibetia.supersdk.model;

/**
 * Kind of a RoleBindInfo.
 */
public enum SuperRoleBindType {
}
