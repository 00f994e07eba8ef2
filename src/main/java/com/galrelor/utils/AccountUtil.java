/*
 * Wraps the server logout request so the caller sees only success with the server's message, or
 * failure with text. All three listener outcomes map onto the two LogoutCallback methods.
 */
package com.galrelor.utils;

import android.app.Activity;

import com.galrelor.http.CommonApiRequest;
import com.galrelor.listener.HttpRequestListener;
import com.galrelor.listener.LogoutCallback;
import com.galrelor.model.response.RequestResult;

public class AccountUtil {

    /**
     * Logs the account out on the server and reports the server's message.
     */
    public static void logout(Activity activity, LogoutCallback callback) {
        CommonApiRequest.getDefault().logout(activity, new HttpRequestListener() {
            @Override
            public <T> void onSuccess(RequestResult<T> result) {
                callback.onSuccess(result.getMsg());
            }

            @Override
            public void onFailure(Object error) {
                // String.valueOf turns a null error into the text "null" instead of throwing.
                callback.onFailure(String.valueOf(error));
            }

            @Override
            public void onError(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
