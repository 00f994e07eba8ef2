/*
 * Saves a platform's name and type as one small JSON object in a file under the app cache path and
 * rebuilds a Platform from it. Only name and type are stored; the login listener is not, so a
 * Platform that is read back cannot log in itself and serves only to be compared with registered
 * ones. read and write build the same path from the same constant.
 */
package com.galrelor.platform.cache;

import android.text.TextUtils;

import com.galrelor.common.EJYXApplication;
import com.galrelor.log.Logger;
import com.galrelor.model.platform.Platform;
import com.galrelor.utils.FileUtil;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @content 第三方平台文件缓存管理类
 */
public class PlatformFileCache implements PlatformCache {

    private static final String FILE_NAME = "ej_platform_cache";
    private static final String KEY_PLATFORM_TYPE = "platform_type";
    private static final String KEY_PLATFORM_NAME = "platform_name";

    @Override
    public void write(Platform platform) {
        // A null platform is ignored and the cache file is not touched.
        if (platform == null) return;

        JSONObject json = new JSONObject();
        try {
            json.put(KEY_PLATFORM_NAME, platform.getPlatformName());
            json.put(KEY_PLATFORM_TYPE, platform.getPlatformType());
        } catch (JSONException e) {
            // A put failure is only logged, and whatever the object holds is still written.
            Logger.w(e);
        }
        FileUtil.write(EJYXApplication.getAppCachePath() + File.separatorChar + FILE_NAME, json.toString());
    }

    @Override
    public Platform read() {
        String path = EJYXApplication.getAppCachePath() + File.separatorChar + FILE_NAME;
        Logger.d("platform cache path: %s", path);
        String content = FileUtil.read(path);
        // An empty or unreadable file yields null.
        if (!TextUtils.isEmpty(content)) {
            try {
                Platform platform = new Platform();
                JSONObject json = new JSONObject(content);
                platform.setPlatformName(json.optString(KEY_PLATFORM_NAME));
                // optInt gives 0 when the key is absent or not a number, which matches neither
                // type code (1 or 2); e.g. {"platform_name":"a"} yields name "a", type 0.
                platform.setPlatformType(json.optInt(KEY_PLATFORM_TYPE));
                return platform;
            } catch (JSONException e) {
                // Malformed content is logged and the method falls through to return null.
                Logger.w(e);
            }
        }
        return null;
    }
}
