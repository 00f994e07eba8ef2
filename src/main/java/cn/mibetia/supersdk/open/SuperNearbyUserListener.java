package cn.mibetia.supersdk.open;

/**
 * The game's listener for the third-party nearby-user view.
 */
public interface SuperNearbyUserListener {
}
