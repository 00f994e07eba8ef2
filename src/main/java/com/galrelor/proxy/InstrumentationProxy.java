/*
 * Records every Activity that this Instrumentation creates with ActivitysMonitor before returning
 * it. Both newActivity overloads let the base class build the Activity and register the result
 * afterwards, so only Activities created through this instance are recorded.
 */
package com.galrelor.proxy;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.IBinder;

import com.galrelor.common.ActivitysMonitor;

/**
 * @content Instrumentation代理类，用于记录创建的Activity
 */
public class InstrumentationProxy extends Instrumentation {

    @Override
    public Activity newActivity(Class<?> clazz, Context context, IBinder token, Application application, Intent intent, ActivityInfo info, CharSequence title, Activity parent, String id, Object lastNonConfigurationInstance) throws IllegalAccessException, InstantiationException {
        Activity activity = super.newActivity(clazz, context, token, application, intent, info, title, parent, id, lastNonConfigurationInstance);
        // Reached only when the base class returned normally; if it throws, nothing is recorded.
        ActivitysMonitor.getInstance().addActivity(activity);
        return activity;
    }

    @Override
    public Activity newActivity(ClassLoader cl, String className, Intent intent) throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        // Same pattern as the other overload: build first, then register.
        Activity activity = super.newActivity(cl, className, intent);
        ActivitysMonitor.getInstance().addActivity(activity);
        return activity;
    }
}
