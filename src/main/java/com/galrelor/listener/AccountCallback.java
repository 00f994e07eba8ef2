/*
 * Callbacks that tell the game the outcome of a login, or that the player switched account.
 */
package com.galrelor.listener;

import com.galrelor.model.result.LoginResult;

/**
 * The game's login results and the account switch.
 */
public interface AccountCallback {

    void onLoginResult(LoginResult loginResult);

    void onSwitchAccount();
}
