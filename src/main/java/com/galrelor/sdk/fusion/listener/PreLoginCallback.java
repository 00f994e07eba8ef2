/*
 * Both methods take and return nothing; the implementer decides what closing and cancelling do.
 */
package com.galrelor.sdk.fusion.listener;

/**
 * The pre-login screen: closed after a channel login, cancelled after a failed one.
 */
public interface PreLoginCallback {

    void close();

    void cancel();
}
