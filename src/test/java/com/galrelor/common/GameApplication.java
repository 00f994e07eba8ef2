/*
 * Stands in for a game's own Application, so tests can see that the SDK's application creates it
 * and passes its callbacks on. onCreate stores the instance and each other callback appends a line
 * to a static list. Both are static, so they are shared by every test in the process.
 */
package com.galrelor.common;

import android.app.Application;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's own Application, which a game names in ref_application_class_name.
 */
public class GameApplication extends Application {

    static GameApplication sCreated;
    static final List<String> sForwarded = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        sCreated = this;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        sForwarded.add("configuration " + newConfig.orientation);
    }

    @Override
    public void onLowMemory() {
        sForwarded.add("low memory");
    }

    @Override
    public void onTrimMemory(int level) {
        sForwarded.add("trim " + level);
    }
}
