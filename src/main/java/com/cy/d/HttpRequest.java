/*
 * Prepares one HTTP call on a background thread: the constructor picks a GetTask or PostTask by
 * method and wraps it in a Thread, and start launches it. The tasks call back into this object to
 * build the GET URL, or the POST body and content type, so these helpers run on the worker thread.
 */
package com.cy.d;

import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

class HttpRequest {

    private Thread thread;

    /**
     * Appends each parameter as name=value plus "&", then cuts the last character: for url "a" and
     * {x=1} this gives "a?x=1&", then "a?x=1". An empty map leaves "a?" and the cut restores "a".
     * Values are added as given, without URL encoding.
     */
    String buildUrl(String url, Map<String, String> params) {
        if (params != null) {
            String query = url + "?";
            for (String paramName : params.keySet()) {
                query = query + paramName + "=" + params.get(paramName) + "&";
            }
            url = query.substring(0, query.length() - 1);
        }
        return url;
    }

    /**
     * Joins the pairs with "&", URL-encoding both key and value in UTF-8; if encoding throws, the
     * result stays null.
     */
    private String encodeParams(Map<String, String> params) {
        StringBuilder reqBuffer = new StringBuilder();
        String encoding = "UTF-8";
        String ret = null;
        try {
            boolean isFirst = true;
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (isFirst) {
                    isFirst = false;
                } else {
                    reqBuffer.append("&");
                }
                reqBuffer.append(URLEncoder.encode(entry.getKey(), encoding))
                        .append("=")
                        .append(URLEncoder.encode(entry.getValue(), encoding));
            }
            ret = reqBuffer.toString();
        } catch (UnsupportedEncodingException ex) {
        }
        return ret;
    }

    /**
     * Parameters, when present, take the place of the body; with no parameters, a null or empty
     * body becomes null.
     */
    String resolveBody(Map<String, String> params, String body) {
        if (params != null) {
            body = encodeParams(params);
        } else if (TextUtils.isEmpty(body)) {
            body = null;
        }
        return body;
    }

    final String getContentType(Map<String, String> params, String body) {
        String contentType = null;
        // The JSON content type is chosen only for a non-empty raw body sent without parameters;
        // otherwise null is returned.
        if (params == null && !TextUtils.isEmpty(body)) {
            contentType = "application/json;charset=utf-8";
        }
        return contentType;
    }

    private void buildPostThread(Context context, String url, Map<String, String> params,
                                 String body, Map<String, String> headers, HttpCallback callback) {
        this.thread = new Thread(new PostTask(this, context, url, params, body, headers, callback));
    }

    private void buildGetThread(String url, Map<String, String> params,
                                Map<String, String> headers, HttpCallback callback) {
        this.thread = new Thread(new GetTask(this, url, params, headers, callback));
    }

    HttpRequest(Context context, String method, String url, Map<String, String> params,
                Map<String, String> headers, HttpCallback callback) {
        // Any method other than "GET" or "POST" leaves thread null, so start does nothing.
        switch (method) {
            case "GET":
                this.buildGetThread(url, params, headers, callback);
                break;
            case "POST":
                this.buildPostThread(context, url, params, null, headers, callback);
                break;
            default:
                break;
        }
    }

    void start() {
        if (this.thread != null) {
            this.thread.start();
        }
    }

}
