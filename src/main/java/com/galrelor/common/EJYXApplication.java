/*
 * Hosts a second Application whose class name is read from application meta-data.
 * attachBaseContext installs MultiDex, sets up Logger, creates that object by class name and hands
 * it the base context. Later callbacks forward to it whenever mRefApplication is non-null. The
 * static getters read mContext and mRefApplication, so they return null until onCreate and
 * attachBaseContext have filled them. Activity creation is recorded in ActivitysMonitor, and the
 * other activity callbacks do nothing.
 */
package com.galrelor.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;

import com.galrelor.config.AppConfig;
import com.galrelor.fusion_base.utils.ClazzUtil;
import com.galrelor.log.AndroidLogAdapter;
import com.galrelor.log.Logger;
import com.galrelor.log.PrettyFormatStrategy;
import com.galrelor.utils.MetaUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Host Application that passes its lifecycle on to a second Application named in manifest
 * meta-data. attachBaseContext, onCreate and onTerminate run their bodies at most once per process,
 * because each checks and sets a key in sExecuteMethodMap. Configuration, low-memory and trim
 * calls are passed on each time.
 */
public class EJYXApplication extends Application implements Application.ActivityLifecycleCallbacks {
    private static final String METHOD_CREATE = "onCreate";
    private static final String METHOD_TERMINATE = "onTerminate";
    private static final String METHOD_ATTACH_BASE_CONTEXT = "attachBaseContext";

    /**
     * Set only inside the first onCreate. getGlobalApplicationContext and getAppCachePath read it,
     * so both see null before then.
     */
    private static Context mContext;

    /**
     * 这里的应用，必须是一次性性应用，例如这里面执行的是：反射newInstance
     */
    private static Application mRefApplication;

    /**
     * Keys are the method-name constants above, and a non-null value marks that body as already
     * run. The map is static, so the marks hold for the whole process, not per instance.
     */
    private static Map<String, Object> sExecuteMethodMap = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // super.onCreate runs on every call, and only the block after this check is guarded. The
        // key is set before any work, so a second call that arrives during the block would also
        // skip it.
        if (sExecuteMethodMap.get(METHOD_CREATE) == null) {
            sExecuteMethodMap.put(METHOD_CREATE, true);
            EJYXApplication.mContext = this;
            // Registering this instance means onActivityCreated hands each created activity to
            // ActivitysMonitor.
            registerActivityLifecycleCallbacks(this);
            // The reflection in closeAndroidPDialog is only attempted on API 28 (P) and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                closeAndroidPDialog();
            }

            // mRefApplication is still null when attachBaseContext found no class name in
            // meta-data or could not construct the class, and then this forwarding is skipped.
            if (mRefApplication != null) {
                mRefApplication.onCreate();
            }
        }
    }

    /**
     * Uses two independent try blocks, so a failure in the first does not stop the second. The
     * first only looks up a private String constructor of PackageParser$Package and makes it
     * accessible, without calling it. The second gets the current ActivityThread by invoking its
     * static method with a null receiver, then sets that object's mHiddenApiWarningShown field to
     * true. Each failure is logged and not rethrown.
     */
    private void closeAndroidPDialog() {
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            Logger.e(e);
        }
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            Logger.d("关闭对话框失败");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mRefApplication != null) {
            mRefApplication.onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is attached first because MultiDex.install and the meta-data lookup
        // below both use this Application as a Context.
        super.attachBaseContext(base);
        if (sExecuteMethodMap.get(METHOD_ATTACH_BASE_CONTEXT) == null) {
            sExecuteMethodMap.put(METHOD_ATTACH_BASE_CONTEXT, true);
            // Runs before the reflective load below, so that a class held in a secondary dex file
            // can be found.
            MultiDex.install(this);
            ////log initialize
            {
                Logger.tag(AppConfig.LOG_TAG);
                // The adapter is registered before the ref application is loaded, so the Logger.d
                // and Logger.e calls below already go through it.
                AndroidLogAdapter androidLogAdapter = new AndroidLogAdapter(PrettyFormatStrategy.newBuilder().build()) {
                    @Override
                    public boolean isLoggable(int priority, String tag) {
                        if (AppConfig.isDebug()) {
                            return true;
                        }
                        // outside debug mode only priorities above DEBUG (3) are logged
                        return priority > Log.DEBUG;
                    }
                };
                Logger.addAdapter(androidLogAdapter);
            }

            ///load ref application
            {
                // An empty or missing value ends attachBaseContext early. The flag set above
                // stays, so the lookup is not retried and mRefApplication stays null for the whole
                // process.
                String refApplicationClassName = MetaUtil.getApplicationMetaValue(this, AppConfig.REF_APPLICATION_METADATA_NAME);
                if (TextUtils.isEmpty(refApplicationClassName)) {
                    Logger.d("Ref application class load failed: class name is empty/null");
                    return;
                }
                try {
                    // A failure here or in the call below is caught and logged. If construction
                    // succeeded but the call below fails, mRefApplication stays set and still
                    // receives later forwarded callbacks.
                    mRefApplication = (Application) ClazzUtil.newInstanceOfException(refApplicationClassName);
                    Logger.d("Loaded ref application success");
                    // attachBaseContext is protected, so it is reached by name through
                    // ClazzUtil.invoke, with Context.class as the parameter type and the same base
                    // context this Application received.
                    ClazzUtil.invoke(mRefApplication, METHOD_ATTACH_BASE_CONTEXT, Context.class, base);
                } catch (Exception e) {
                    Logger.e(e, "Loaded ref application fail");
                }
            }
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mRefApplication != null) {
            mRefApplication.onLowMemory();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Guarded like onCreate, so the ref application's onTerminate is forwarded at most once.
        if (sExecuteMethodMap.get(METHOD_TERMINATE) == null) {
            sExecuteMethodMap.put(METHOD_TERMINATE, true);
            if (mRefApplication != null) {
                mRefApplication.onTerminate();
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (mRefApplication != null) {
            mRefApplication.onTrimMemory(level);
        }
    }

    public static Context getGlobalApplicationContext() {
        return mContext;
    }

    public static Application getRefApplication() {
        return mRefApplication;
    }

    /**
     * Dereferences mContext, so it throws NullPointerException if it is called before onCreate has
     * run.
     */
    public static String getAppCachePath() {
        return mContext.getCacheDir().getAbsolutePath();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Each activity created after onCreate registered this callback is added to the
        // ActivitysMonitor singleton.
        ActivitysMonitor.getInstance().addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
