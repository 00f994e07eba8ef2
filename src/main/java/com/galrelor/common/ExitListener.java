/*
 * Two-outcome exit result: ExitSuccess on success, and fail with a message otherwise.
 */
package com.galrelor.common;

/**
 * Exit result for the deprecated exit call.
 */
public interface ExitListener {

    void ExitSuccess(String msg);

    void fail(String msg);
}
