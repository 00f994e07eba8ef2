package cn.mibetia.supersdk.chg.adapter;

/**
 * Held by PayCenterActivity for its pay type list.
 */
public class PayTypeAdapter {
}
