/*
 * A single callback that gives the game the outcome of its exit request.
 */
package com.galrelor.listener;

import com.galrelor.model.result.ExitResult;

/**
 * The game's exit result.
 */
public interface ExitCallback {

    void onExitResult(ExitResult exitResult);
}
