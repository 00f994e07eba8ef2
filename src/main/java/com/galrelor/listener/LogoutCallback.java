/*
 * Tells the game whether a logout succeeded or failed, with a message text for either case.
 */
package com.galrelor.listener;

/**
 * Result of a logout.
 */
public interface LogoutCallback {

    void onSuccess(String msg);

    void onFailure(String msg);
}
