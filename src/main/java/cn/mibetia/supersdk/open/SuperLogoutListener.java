package cn.mibetia.supersdk.open;

/**
 * The game's listener for logout.
 */
public interface SuperLogoutListener {
}
