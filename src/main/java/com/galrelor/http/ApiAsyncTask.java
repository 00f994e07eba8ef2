/*
 * Runs the POST and the parsing in doInBackground and leaves mStatusCode there for onPostExecute,
 * which picks onSuccess or onError by it on the main thread. A reply other than 200 is never
 * parsed, and its status is passed on as it is.
 */
package com.galrelor.http;

import android.os.AsyncTask;

import com.galrelor.log.Logger;

import org.apache.http.HttpResponse;

import java.io.IOException;
import java.util.Map;

/**
 * One request of the EjSDK stack: POSTs the fields to url in the background, parses a 200 reply
 * with ApiResponseFactory, and reports on the main thread.
 */
public class ApiAsyncTask extends AsyncTask<Void, Void, Object> {

    private static final int STATUS_NO_REPLY = -1;

    private final String mUrl;
    private final Map<String, String> mParams;
    private final ApiRequestListener mListener;
    /**
     * Written in the background and read on the main thread; AsyncTask makes the write visible to
     * onPostExecute.
     */
    private int mStatusCode;

    public ApiAsyncTask(String url, Map<String, String> params, ApiRequestListener listener) {
        mUrl = url;
        mParams = params;
        mListener = listener;
    }

    @Override
    protected Object doInBackground(Void... voids) {
        try {
            HttpResponse response = HttpUtils.post(mUrl, mParams);
            mStatusCode = response.getStatusLine().getStatusCode();
            return mStatusCode == 200 ? ApiResponseFactory.handleResponse(mUrl, response) : null;
        } catch (IOException | RuntimeException e) {
            Logger.w(e);
            // A parser that throws also lands here, so a 200 whose parsing throws reports -1
            // instead of onSuccess.
            mStatusCode = STATUS_NO_REPLY;
            return null;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (mListener == null) {
            return;
        }
        if (mStatusCode == 200) {
            mListener.onSuccess(result);
        } else {
            mListener.onError(mStatusCode);
        }
    }
}
