package cn.mibetia.supersdk.open;

/**
 * What the game passes to pay.
 */
public class PayInfo {
}
