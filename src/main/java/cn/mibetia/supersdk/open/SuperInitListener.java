package cn.mibetia.supersdk.open;

/**
 * The game's listener for init.
 */
public interface SuperInitListener {
}
