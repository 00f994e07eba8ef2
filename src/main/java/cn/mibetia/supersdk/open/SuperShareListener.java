package cn.mibetia.supersdk.open;

/**
 * The game's listener for sharing.
 */
public interface SuperShareListener {
}
