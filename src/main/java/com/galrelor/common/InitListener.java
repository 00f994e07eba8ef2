/*
 * Two-outcome init result: Success on success, and fail with a message otherwise.
 */
package com.galrelor.common;

/**
 * Init result for the deprecated initInterface calls.
 */
public interface InitListener {

    void Success(String msg);

    void fail(String msg);
}
