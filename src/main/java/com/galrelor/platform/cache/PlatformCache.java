/*
 * Persists a single remembered Platform and loads it back later.
 */
package com.galrelor.platform.cache;

import com.galrelor.model.platform.Platform;

/**
 * @content 第三方平台缓存管理接口
 */
public interface PlatformCache {
    void write(Platform platform);

    Platform read();
}
