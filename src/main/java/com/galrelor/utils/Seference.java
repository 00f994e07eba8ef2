/*
 * Wraps the private ejyx_game_user preferences file. saveGameUser writes a LoginInfo's three
 * fields in one apply, isExitData checks for a uid, and getGameUrl reads the URL back. Every
 * instance opens the same file, so values written through one instance are seen by the others.
 */
package com.galrelor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.galrelor.model.response.LoginInfo;

/**
 * The game user saved in preferences after a login on the SDK's request path: name, uid and the
 * game's URL.
 */
public class Seference {

    private static final String PREFERENCES_NAME = "ejyx_game_user";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_UID = "uid";
    private static final String KEY_GAME_URL = "game_url";

    private final SharedPreferences mPreferences;

    public Seference(Context context) {
        mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 是否已保存用户数据
     */
    public boolean isExitData() {
        // Checks that the key is present, not what it holds. Since putString with null removes a
        // key, a login with a null uid leaves this false.
        return mPreferences.contains(KEY_UID);
    }

    public void saveGameUser(LoginInfo loginInfo) {
        // apply updates memory at once and writes to disk in the background, so a read right
        // afterwards already sees the new values.
        mPreferences.edit()
                .putString(KEY_USER_NAME, loginInfo.getUserName())
                .putString(KEY_UID, loginInfo.getUid())
                .putString(KEY_GAME_URL, loginInfo.getGameUrl())
                .apply();
    }

    public String getGameUrl() {
        // Returns "" when nothing is saved or the saved URL was null.
        return mPreferences.getString(KEY_GAME_URL, "");
    }
}
