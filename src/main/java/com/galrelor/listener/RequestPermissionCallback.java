/*
 * Reports a finished permission request as two arrays, one of the permissions granted and one of
 * those denied.
 */
package com.galrelor.listener;

/**
 * The permissions granted and denied after a request.
 */
public interface RequestPermissionCallback {

    void onResult(String[] grantedPermissions, String[] deniedPermissions);
}
