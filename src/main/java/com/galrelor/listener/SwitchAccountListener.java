/*
 * A one-method notice of an account switch, used by the older integration.
 */
package com.galrelor.listener;

/**
 * Told when the account is switched (deprecated form).
 */
public interface SwitchAccountListener {

    void onSwitch();
}
