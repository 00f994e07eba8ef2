/*
 * Keeps the platforms the app registers and remembers the last one used, loading it from a file
 * cache when the single instance is created. autoLogin matches the remembered platform by type and
 * name against the registered list, writes the match back to the cache and delegates login to it,
 * so platforms must be added before autoLogin. canAutoLogin reports only that something was
 * remembered, not that it is registered.
 */
package com.galrelor.platform;

import android.content.Context;

import com.galrelor.model.platform.Platform;
import com.galrelor.platform.cache.PlatformCache;
import com.galrelor.platform.cache.PlatformFileCache;
import com.galrelor.sdk.listener.SdkLoginCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * @content 第三方平台管理类
 */
public class PlatformManager {
    private List<Platform> mPlatforms;
    private Platform mLastPlatform;
    private PlatformCache mPlatformCache;

    /**
     * The nested holder is initialized on the first getInstance call, and class initialization
     * creates exactly one manager.
     */
    private static class Holder {
        private static final PlatformManager INSTANCE = new PlatformManager();
    }

    public static PlatformManager getInstance() {
        return Holder.INSTANCE;
    }

    private PlatformManager() {
        mPlatforms = new ArrayList<>();
        mPlatformCache = new PlatformFileCache();
        // May be null when nothing usable is cached, which makes canAutoLogin return false.
        mLastPlatform = mPlatformCache.read();
    }

    public void addPlatform(Platform platfrom) {
        mPlatforms.add(platfrom);
    }

    public void autoLogin(Context context, SdkLoginCallback callback) {
        Platform lastPlatform = null;
        if (mLastPlatform != null) {
            // The loop does not stop at a match, so if several registered platforms equal the
            // remembered one, the last of them is used.
            for (Platform platform : mPlatforms) {
                if (platform.equals(mLastPlatform)) {
                    lastPlatform = platform;
                }
            }
        }
        // Reports a fixed message and leaves the remembered platform unchanged.
        if (lastPlatform == null) {
            if (callback != null) {
                callback.onFailure("mLastPlatform == null");
            }
            return;
        }
        // Swaps in the registered instance, because the one read from the cache has no login
        // listener.
        mLastPlatform = lastPlatform;
        mPlatformCache.write(mLastPlatform);
        lastPlatform.onLogin(context, callback);
    }

    public boolean canAutoLogin() {
        return mLastPlatform != null;
    }

    public Platform getLastPlatform() {
        return mLastPlatform;
    }
}
