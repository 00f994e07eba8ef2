/*
 * Runs one POST request on its executing thread. The owning HttpRequest decides the body (encoded
 * parameters or the raw body) and the content type, a new HttpClient sends them with the context
 * and headers, and the response goes to the callback.
 */
package com.cy.d;

import android.content.Context;

import java.util.Map;

class PostTask implements Runnable {

    private final Context context;
    private final String url;
    private final Map<String, String> params;
    private final String body;
    private final Map<String, String> headers;
    private final HttpCallback callback;

    final HttpRequest httpRequest;

    PostTask(HttpRequest httpRequest, Context context, String url, Map<String, String> params,
             String body, Map<String, String> headers, HttpCallback callback) {
        this.httpRequest = httpRequest;
        this.context = context;
        this.url = url;
        this.params = params;
        this.body = body;
        this.headers = headers;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpResponse response = new HttpClient().post(context, this.url,
                this.httpRequest.resolveBody(params, body),
                this.httpRequest.getContentType(params, body),
                this.headers);
        // Status 200 alone means success; every other code is handed to onFailure.
        if (response.statusCode == 200) {
            this.callback.onSuccess(response);
        } else {
            this.callback.onFailure(response);
        }
    }
}
