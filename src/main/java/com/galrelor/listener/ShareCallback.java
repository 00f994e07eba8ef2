/*
 * A single callback that gives the game the outcome of a share request.
 */
package com.galrelor.listener;

import com.galrelor.model.result.ShareResult;

/**
 * The game's share result.
 */
public interface ShareCallback {

    void onShareResult(ShareResult shareResult);
}
