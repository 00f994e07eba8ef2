package com.galrelor.common;

/**
 * Told of a logout when the account is switched (deprecated form).
 */
public interface UserApiListenerInfo {

    void onLogout(Object message);
}
