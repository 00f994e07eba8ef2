/*
 * Describes one login platform by type and name and hands login on to an optional
 * AutoLoginListener. Equality looks only at type and name, so a Platform rebuilt from stored
 * values can be matched with a registered one that carries the listener.
 */
package com.galrelor.model.platform;

import android.content.Context;
import android.support.annotation.Nullable;

import com.galrelor.sdk.listener.SdkLoginCallback;

/**
 * @content 第三方平台定义类
 */
public class Platform {
    /**
     * Type codes kept in platformType; only these two are defined here.
     */
    public static final int PLATFORM_TYPE_OFFICIAL = 0x01;   // 官方账号
    public static final int PLATFORM_TYPE_OTHER = 0x02;      // 其他第三方账号

    private int platformType;
    private String platformName;
    private AutoLoginListener mAutoLoginListener;

    public Platform() {}

    public Platform(int platformType, String platformName, AutoLoginListener listener) {
        this.platformType = platformType;
        this.platformName = platformName;
        mAutoLoginListener = listener;
    }

    /**
     * With no listener the call does nothing and the callback is never invoked.
     */
    public void onLogin(Context context, SdkLoginCallback callback) {
        if (mAutoLoginListener != null) {
            mAutoLoginListener.onLogin(context, callback);
        }
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof Platform) {
            Platform other = (Platform) obj;
            // Types must match and names must be equal, where a null name equals only another null
            // name; e.g. (1, "a") equals (1, "a") but not (2, "a").
            return platformType == other.platformType
                    && (platformName != null ? platformName.equals(other.platformName) : platformName == null && other.platformName == null);

        }
        return false;
    }

    public interface AutoLoginListener {
        void onLogin(Context context, SdkLoginCallback callback);
    }
}
