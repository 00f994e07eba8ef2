/*
 * A single callback that gives the game the outcome of a payment.
 */
package com.galrelor.listener;

import com.galrelor.model.result.PayResult;

/**
 * The game's pay result.
 */
public interface PayCallback {

    void onPayResult(PayResult payResult);
}
