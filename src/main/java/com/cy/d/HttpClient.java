/*
 * Runs blocking HTTP calls: request and post both go through execute, which opens an
 * HttpURLConnection, sets timeouts and headers, writes an optional UTF-8 body, and wraps the
 * status and decoded reply in an HttpResponse. IOExceptions become a response and are not thrown,
 * and the connection is disconnected on every path. Callers need a background thread, because
 * Android rejects network use on the main thread.
 */
package com.cy.d;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Blocking GET and POST over HttpURLConnection. A request that gets no reply comes back with
 * status -1 and the error's message as its body.
 */
class HttpClient {

    /**
     * Used for both connecting and each read, 15 seconds each.
     */
    private static final int TIMEOUT_MILLIS = 15000;

    HttpResponse request(String url, Map<String, String> headers) {
        return execute("GET", url, null, null, headers);
    }

    /**
     * The context is not used; only url, body, content type and headers shape the request.
     */
    HttpResponse post(Context context, String url, String body, String contentType, Map<String, String> headers) {
        return execute("POST", url, body, contentType, headers);
    }

    private HttpResponse execute(String method, String url, String body, String contentType,
                                 Map<String, String> headers) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            // Null headers means none. A Content-Type in headers is overwritten when contentType
            // is given, because that is set afterwards.
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (contentType != null) {
                connection.setRequestProperty("Content-Type", contentType);
            }
            if (body != null) {
                // setDoOutput must come before getOutputStream, and only requests with a body open
                // the output stream.
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // getResponseCode sends the request if it has not been sent yet and blocks until the
            // status line arrives.
            int statusCode = connection.getResponseCode();
            // Statuses of 400 and up carry their body on the error stream, which can be null; read
            // turns null into an empty string. Example: a 404 reads getErrorStream, while a 302
            // reads getInputStream.
            InputStream in = statusCode < 400 ? connection.getInputStream() : connection.getErrorStream();
            return new HttpResponse(statusCode, read(in));
        } catch (IOException e) {
            // getMessage may be null, so a failed call can carry a null body along with status -1.
            return new HttpResponse(-1, e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        // try-with-resources closes the stream even if a read throws.
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // All bytes are collected before decoding, so a multibyte UTF-8 character split across
            // two 4096-byte reads still decodes correctly.
            return out.toString("UTF-8");
        }
    }
}
