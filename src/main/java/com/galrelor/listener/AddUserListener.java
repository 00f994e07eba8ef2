/*
 * A single hook fired when the screen for adding another account should open.
 */
package com.galrelor.listener;

/**
 * Asks for the screen that adds another account.
 */
public interface AddUserListener {

    void execute();
}
