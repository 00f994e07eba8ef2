/*
 * Listener with two callbacks that each receive a request code and a list of strings, one for
 * granted permissions and one for denied.
 */
package com.galrelor.fusion_permission;

import java.util.List;

/**
 * Responsibility: 申请权限的监听
 *
 */

public interface FPermissionCallback {

    void onPermissionsGranted(int requestCode, List<String> list);

    void onPermissionsDenied(int requestCode, List<String> list);
}
