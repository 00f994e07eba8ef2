/*
 * Lazily created singleton list of weak activity references; the Holder class delays creation
 * until getInstance is first called.
 */
package com.galrelor.common;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Records the activities the app creates. References are weak, so a recorded activity is not kept
 * alive after it is destroyed.
 */
public class ActivitysMonitor {

    private final List<WeakReference<Activity>> mActivities = new ArrayList<>();

    private static class Holder {
        private static final ActivitysMonitor INSTANCE = new ActivitysMonitor();
    }

    public static ActivitysMonitor getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Synchronized so adds from several threads do not corrupt the ArrayList. Entries whose
     * activity has been collected stay in the list and are not pruned here.
     */
    public synchronized void addActivity(Activity activity) {
        mActivities.add(new WeakReference<>(activity));
    }
}
