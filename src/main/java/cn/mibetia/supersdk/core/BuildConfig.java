package cn.mibetia.supersdk.core;

/**
 * 构建配置类
 */

public final class BuildConfig {
    
    /**
     * 是否为调试版本
     */
    public static final boolean DEBUG = false;
    
    /**
     * 应用ID
     */
    public static final String APPLICATION_ID = "cn.mibetia.supersdk.core";
    
    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";
    
    /**
     * 风味标识
     */
    public static final String FLAVOR = "";
    
    /**
     * 版本代码
     */
    public static final int VERSION_CODE = 410;
    
    /**
     * 版本名称
     */
    public static final String VERSION_NAME = "4.1.0";
    
    public static final boolean ENABLE_DEBUG_LOG = false;
    
    public static final boolean ENABLE_TEST_MODE = false;
    
    /**
     * SDK版本代码
     */
    public static final int SDK_VERSION_CODE = 410;
    
    /**
     * SDK版本名称
     */
    public static final String SDK_VERSION_NAME = "4.1.0";
    
    /**
     * 构建时间戳
     */
    public static final String BUILD_TIME = "201903151516";
    
    public static final boolean ENABLE_STRICT_MODE = false;
}
