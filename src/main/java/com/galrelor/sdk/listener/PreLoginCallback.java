/*
 * Unlike the fusion PreLoginCallback of the same name, it offers no cancel outcome.
 */
package com.galrelor.sdk.listener;

/**
 * Closes the pre-login screen once login is under way.
 */
public interface PreLoginCallback {

    void close();
}
