/*
 * Singleton that runs the update check through CommonApiRequest. When the reply's data reports a
 * new version, it builds and shows an UpdataDialog. Failures and errors are only logged, so a
 * failed check leaves the game running with no prompt. The dialog is kept in a field so its click
 * handler can dismiss it.
 */
package com.galrelor.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galrelor.config.AppConfig;
import com.galrelor.http.CommonApiRequest;
import com.galrelor.listener.HttpRequestListener;
import com.galrelor.log.Logger;
import com.galrelor.model.UpdateApp;
import com.galrelor.model.response.RequestResult;
import com.galrelor.view.UpdataDialog;

/**
 * Asks the server for a newer version of the game after init. When there is one, an UpdataDialog
 * offers it (updatetype "2") or forces it (any other type): update opens the download page in the
 * browser, later closes the dialog.
 */
public class AppUpdateManager {

    private UpdataDialog mDialog;

    private static class Holder {
        private static final AppUpdateManager INSTANCE = new AppUpdateManager();
    }

    public static AppUpdateManager getInstance() {
        return Holder.INSTANCE;
    }

    public void checkUpdate(Context context) {
        CommonApiRequest.getDefault().checkUpdate(context, new HttpRequestListener() {
            @Override
            public <T> void onSuccess(RequestResult<T> result) {
                // The reply's data is cast to UpdateApp; null data or no new version shows
                // nothing.
                UpdateApp updateApp = (UpdateApp) result.getData();
                if (updateApp != null && updateApp.getNewversion()) {
                    showUpdateDialog(context, updateApp);
                }
            }

            @Override
            public void onFailure(Object error) {
                Logger.w("check update: %s", error);
            }

            @Override
            public void onError(String msg) {
                Logger.w("check update: %s", msg);
            }
        });
    }

    private void showUpdateDialog(Context context, UpdateApp updateApp) {
        // The fourth argument is true for every updatetype except "2". So "2" gives false, and any
        // other value, null included, gives true.
        mDialog = new UpdataDialog(context, AppConfig.resourceId(context, "ejyx_MyDialog", "style"),
                updateApp.getUpdatecontent(), !"2".equals(updateApp.getUpdatetype()), v -> {
            // Any click dismisses the dialog, and only the update button also opens versionurl in
            // a browser through ACTION_VIEW.
            if (v.getId() == AppConfig.resourceId(context, "button_updata", "id")) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateApp.getVersionurl())));
            }
            mDialog.dismiss();
        });
        // Not cancelable, so back or outside taps cannot close it; only a button click does.
        mDialog.setCancelable(false);
        mDialog.show();
    }
}
