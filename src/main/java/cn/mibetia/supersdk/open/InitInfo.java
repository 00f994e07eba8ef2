package cn.mibetia.supersdk.open;

/**
 * What the game passes to init.
 */
public class InitInfo {
}
