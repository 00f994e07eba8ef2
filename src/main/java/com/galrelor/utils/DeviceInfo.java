/*
 * Holds device facts collected once by init: a stored uuid, the screen size and the app version.
 * The build values are read from Build on every call. Before init runs, uuid, screen and app
 * version are empty strings, not null. The singleton is created lazily through its holder class.
 */
package com.galrelor.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.UUID;

/**
 * What the requests send about the device, read once by init. The phone number, IMEI, IMSI and
 * MAC address are withheld from apps by current Android versions, so they go out empty.
 */
public class DeviceInfo {

    /**
     * Private preferences file and key. Changing either makes every device create a new uuid on
     * its next start.
     */
    private static final String PREFERENCES_NAME = "ejyx_device";
    private static final String KEY_UUID = "uuid";

    private String mUuid = "";
    private String mDeviceScreen = "";
    private String mAppVersion = "";

    private static class Holder {
        private static final DeviceInfo INSTANCE = new DeviceInfo();
    }

    public static DeviceInfo getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The uuid is made once and kept in preferences, so a device keeps it across starts.
     */
    public void init(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // The null default marks a first run; a stored value is reused as it is.
        mUuid = preferences.getString(KEY_UUID, null);
        if (mUuid == null) {
            mUuid = UUID.randomUUID().toString();
            // apply writes in the background. The value is already in mUuid, so this start does
            // not wait for the write.
            preferences.edit().putString(KEY_UUID, mUuid).apply();
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Pixel size as width*height, for example 1080*2340. The metrics follow the current
        // orientation, so a landscape start sends 2340*1080.
        mDeviceScreen = metrics.widthPixels + "*" + metrics.heightPixels;
        try {
            mAppVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package entry leaves the version empty instead of failing init.
            mAppVersion = "";
        }
    }

    public String getUuid() {
        return mUuid;
    }

    public String getImei() {
        return "";
    }

    public String getDeviceScreen() {
        return mDeviceScreen;
    }

    public String getSerialId() {
        // Read from Build on each call; init does not cache it.
        return Build.SERIAL;
    }

    public String getNativePhoneNumber() {
        return "";
    }

    public String getSystemInfo() {
        // Manufacturer and model joined by one space: manufacturer M with model X gives "M X".
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public String getSystemVer() {
        return Build.VERSION.RELEASE;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getImsi() {
        return "";
    }

    public String getMac() {
        return "";
    }
}
