/*
 * Runs one GET request on whatever thread executes it. The owning HttpRequest appends the query
 * parameters to the URL, a new HttpClient sends it with the headers, and the response goes to the
 * callback.
 */
package com.cy.d;

import java.util.Map;

class GetTask implements Runnable {

    private final String url;
    private final Map<String, String> params;
    private final Map<String, String> headers;
    private final HttpCallback callback;

    final HttpRequest httpRequest;

    GetTask(HttpRequest httpRequest, String url, Map<String, String> params,
            Map<String, String> headers, HttpCallback callback) {
        this.httpRequest = httpRequest;
        this.url = url;
        this.params = params;
        this.headers = headers;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpClient httpClient = new HttpClient();
        HttpResponse response = httpClient.request(this.httpRequest.buildUrl(url, params), this.headers);
        // Only status 200 counts as success; any other code, including other 2xx codes, goes to
        // onFailure.
        if (response.statusCode == 200) {
            this.callback.onSuccess(response);
        } else {
            this.callback.onFailure(response);
        }
    }
}
