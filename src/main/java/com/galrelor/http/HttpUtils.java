/*
 * Builds one process-wide HttpClient with a pooled connection manager that knows only the http
 * scheme, and posts forms through it. getInputStreamResponse then hands the reply body to the
 * caller.
 */
package com.galrelor.http;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.message.BasicNameValuePair;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Form POSTs over Apache HttpClient. The client follows the JVM's proxy settings. It speaks plain
 * http only: the game server's URLs are http, and Android's own copy of the old org.apache.http
 * SSL classes would clash with the library's.
 */
public class HttpUtils {

    /**
     * Static, so every request shares this client and its pool. An https URL finds no socket
     * factory in this registry, so executing it throws.
     */
    private static final CloseableHttpClient CLIENT = HttpClientBuilder.create()
            .useSystemProperties()
            .setConnectionManager(new PoolingHttpClientConnectionManager(RegistryBuilder.<ConnectionSocketFactory>create()
                    .register("http", PlainConnectionSocketFactory.getSocketFactory())
                    .build()))
            .build();

    /**
     * POSTs the fields form-encoded in UTF-8; a null value is sent empty. Blocks until the reply
     * arrives.
     */
    public static HttpResponse post(String url, Map<String, String> params) throws IOException {
        List<NameValuePair> fields = new ArrayList<>();
        // params must not be null. Entries go out in the map's iteration order; e.g. a map
        // iterating as uid to null, then sign to ab, is sent as uid=&sign=ab.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            fields.add(new BasicNameValuePair(entry.getKey(), entry.getValue() == null ? "" : entry.getValue()));
        }
        HttpPost post = new HttpPost(url);
        post.setEntity(new UrlEncodedFormEntity(fields, StandardCharsets.UTF_8));
        return CLIENT.execute(post);
    }

    public static InputStream getInputStreamResponse(HttpResponse response) {
        try {
            return response.getEntity().getContent();
        } catch (IOException e) {
            // Turns the checked IOException into an unchecked one; the caller owns the returned
            // stream.
            throw new IllegalStateException(e);
        }
    }
}
