/*
 * Static shortcuts for the game-facing code: the channel id, plus the saved game URL and user. The
 * last two go through a fresh Seference on each call.
 */
package com.galrelor.utils;

import android.app.Activity;
import android.content.Context;

import com.galrelor.config.AppConfig;
import com.galrelor.model.response.LoginInfo;

public class Utils {

    /**
     * 渠道号. The SDK's default channel; a channel build answers its own.
     */
    public static String getAgent(Context context) {
        // The context is not used; every call returns the same constant.
        return AppConfig.DEFAULT_AGENT;
    }

    /**
     * The game URL of the last login, "" before any.
     */
    public static String getGameUrl(Activity activity) {
        return new Seference(activity).getGameUrl();
    }

    /**
     * Writes the name, uid and game URL from loginInfo. getGameUrl sees the new URL straight away,
     * because Seference applies to memory first.
     */
    public static void saveSeferencegameuser(Context context, LoginInfo loginInfo) {
        new Seference(context).saveGameUser(loginInfo);
    }
}
