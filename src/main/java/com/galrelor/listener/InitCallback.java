/*
 * A single callback that gives the game the outcome of its init request.
 */
package com.galrelor.listener;

import com.galrelor.model.result.InitResult;

/**
 * The game's init result.
 */
public interface InitCallback {

    void onInitResult(InitResult initResult);
}
