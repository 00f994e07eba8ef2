package com.galrelor.common;

/**
 * The deprecated login and pay listener; every outcome arrives through onSuccess.
 */
public interface ApiListenerInfo extends ApiListener {
}
