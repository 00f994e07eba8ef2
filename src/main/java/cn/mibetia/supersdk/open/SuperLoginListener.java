package cn.mibetia.supersdk.open;

/**
 * The game's listener for login.
 */
public interface SuperLoginListener {
}
