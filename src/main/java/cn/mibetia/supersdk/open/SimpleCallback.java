package cn.mibetia.supersdk.open;

/**
 * The game's callback for commonApi4.
 */
public interface SimpleCallback {
}
