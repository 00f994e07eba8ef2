package cn.mibetia.supersdk.open;

/**
 * The game's listener for pay.
 */
public interface SuperPayListener {
}
