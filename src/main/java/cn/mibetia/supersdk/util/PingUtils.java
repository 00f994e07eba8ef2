/*
 * Runs a ping off the main thread and records its text result. PingTask is an AsyncTask:
 * onPreExecute and onPostExecute pass the task and a constant to JniLib1552634389. doInBackground
 * calls pingHost with 3 retries and a 10 ms delay, logs the output, hands it to setPingResult, and
 * returns it so onPostExecute receives it. pingAndReport and the two host getters also forward to
 * JniLib1552634389 with their own constants.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;
import android.os.AsyncTask;

import cn.mibetia.supersdk.openinternal.LogUtil;

import com.bangcle.andJni.JniLib1552634389;

/**
 * Ping工具类
 */

public class PingUtils {
    private static final String TAG = LogUtil.makeLogTag("PingUtil");
    /**
     * Passed to pingHost as its retry count and delay on every run of the task; changing them
     * changes every ping.
     */
    private static final int RETRY_COUNT = 3;
    private static final long RETRY_DELAY_MS = 10L;

    public static void pingAndReport(Context context, String url, int time, String flag, String code) {
        JniLib1552634389.cV(new Object[]{context, url, time, flag, code, 495});
    }

    /**
     * 设置ping的结果
     */
    public static void setPingResult(String result) {
        JniLib1552634389.cV(new Object[]{result, 496});
    }

    /**
     * Static nested class, so a running task holds no reference to a PingUtils instance, only the
     * Context it is given.
     */
    static class PingTask extends AsyncTask<Void, Void, String> {
        private Context context;
        private String url;
        private int errorCode;
        private String message;
        private String currentUrl;

        /**
         * The argument order is context, url, errorCode, message, currentUrl; callers must match
         * it because url and currentUrl share a type.
         */
        public PingTask(Context context, String url, int errorCode, String message, String currentUrl) {
            this.context = context;
            this.errorCode = errorCode;
            this.url = url;
            this.message = message;
            this.currentUrl = currentUrl;
        }

        @Override
        protected void onPreExecute() {
            JniLib1552634389.cV(new Object[]{this, 491});
        }

        @Override
        protected String doInBackground(Void... params) {
            // Safe to block here because doInBackground runs on a worker thread, not the UI
            // thread.
            final String pingResult = pingHost(url, RETRY_COUNT, RETRY_DELAY_MS);
            LogUtil.d(TAG, "ping result :\n" + pingResult);
            // Recorded before returning, so the result is kept even if the task is cancelled and
            // onCancelled runs in place of onPostExecute.
            setPingResult(pingResult);
            return pingResult;
        }

        /**
         * 默认重试3次， 每次间隔 10ms
         */
        private String pingHost(String url, int retry, long delay) {
            return (String) JniLib1552634389.cL(new Object[]{this, url, retry, delay, 492});
        }

        public static String getPrimaryHost() {
            return (String) JniLib1552634389.cL(new Object[]{493});
        }

        public static String getBackupHost() {
            return (String) JniLib1552634389.cL(new Object[]{494});
        }

        @Override
        protected void onPostExecute(String result) {
            JniLib1552634389.cV(new Object[]{this, result, 490});
        }
    }

}
