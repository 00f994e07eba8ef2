package cn.mibetia.supersdk.open;

/**
 * Role data the game passes to collectData and updateRoleData.
 */
public class CollectInfo {
}
