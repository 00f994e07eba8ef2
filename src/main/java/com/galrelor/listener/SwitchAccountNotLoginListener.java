/*
 * A one-method notice of an account switch for the older integration, where the game itself
 * handles the new login.
 */
package com.galrelor.listener;

/**
 * Told when the account is switched; the game logs in again itself (deprecated form).
 */
public interface SwitchAccountNotLoginListener {

    void onSwitch();
}
