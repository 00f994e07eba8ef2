/*
 * Sorts the requested permissions into granted and missing with ContextCompat. It answers at once
 * when nothing is missing, when the context is not an activity, or when the system predates
 * runtime permissions. Otherwise it adds a PermissionFragment that carries the missing
 * permissions, the already granted list and the callback. The fragment asks in onCreate, merges
 * the answer into the granted list in onRequestPermissionsResult, removes itself, and then calls
 * back once.
 */
package com.galrelor.utils;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.galrelor.listener.RequestPermissionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions that are not granted yet and reports which ones the app holds and which
 * it was refused. The request goes through a headless fragment on the activity, so the host need
 * not forward onRequestPermissionsResult. Without an activity nothing can be asked, and what is
 * not granted is reported as denied.
 */
public class PermissionHelper {

    /**
     * Tag under which the headless fragment is added to the activity.
     */
    private static final String FRAGMENT_TAG = "ejyx_permission_fragment";
    /**
     * The fragment compares results against this code, so answers to other requests pass through
     * unhandled.
     */
    private static final int REQUEST_CODE = 0x00EF;

    public static void requestPermissions(Context context, String[] permissions, RequestPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        // Each permission goes into exactly one list. A duplicate in the input appears twice, and
        // an empty input leads to a callback with two empty arrays.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                missing.add(permission);
            }
        }
        // Below Android M, permissions are granted at install time, so whatever
        // checkSelfPermission reports as missing is returned as denied without asking.
        if (missing.isEmpty() || !(context instanceof Activity) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback.onResult(granted.toArray(new String[0]), missing.toArray(new String[0]));
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        // These are set as plain fields, not as fragment arguments, so a fragment rebuilt by the
        // system has them null; onCreate handles that case.
        fragment.mPermissions = missing.toArray(new String[0]);
        fragment.mGranted = granted;
        fragment.mCallback = callback;
        FragmentManager manager = ((Activity) context).getFragmentManager();
        // The transaction runs asynchronously, so the request starts only once the fragment's
        // onCreate runs. commitAllowingStateLoss lets the transaction go ahead even after the
        // activity has saved its state.
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /**
     * Asks once it is attached, reports the answer, then removes itself.
     */
    public static class PermissionFragment extends Fragment {
        private String[] mPermissions;
        private List<String> mGranted;
        private RequestPermissionCallback mCallback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mPermissions == null) {
                // Recreated by the system without its request: nothing to report to.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // This is Fragment.requestPermissions, not the outer static method, so the answer
            // comes back to this fragment's onRequestPermissionsResult.
            requestPermissions(mPermissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // Starts from the permissions already held. Example: ask for CAMERA and RECORD_AUDIO
            // with CAMERA held; if the user allows audio, the result is granted [CAMERA,
            // RECORD_AUDIO] and denied [].
            List<String> granted = new ArrayList<>(mGranted);
            List<String> denied = new ArrayList<>();
            // permissions and grantResults run in parallel. When both come back empty, the
            // callback receives only the earlier granted list and no denied entries.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                }
            }
            // The fragment is removed before the callback runs, so a callback that asks again adds
            // a fresh fragment.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            mCallback.onResult(granted.toArray(new String[0]), denied.toArray(new String[0]));
        }
    }
}
