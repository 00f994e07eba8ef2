package com.galrelor.common;

import android.app.Application;

/**
 * The game's own Application, which a game names in ref_application_class_name.
 */
public class GameApplication extends Application {

    static GameApplication sCreated;

    @Override
    public void onCreate() {
        super.onCreate();
        sCreated = this;
    }
}
