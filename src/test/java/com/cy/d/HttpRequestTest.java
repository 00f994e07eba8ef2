/*
 * Drives HttpRequest against a real loopback HTTP server started for each test. It checks how GET
 * and POST carry parameters and which callback a status code reaches. The server handler writes
 * each request into received as one line of method, URI, content type and body. The callback
 * writes its outcome into results. Both queues join the request's thread with the test thread,
 * which waits on them with timeouts.
 */
package com.cy.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    private HttpServer server;
    private String base;
    /**
     * Capacity four is ample for one request per test; add() throws if a test ever produces more
     * than that.
     */
    private final BlockingQueue<String> received = new ArrayBlockingQueue<>(4);
    private final BlockingQueue<Object[]> results = new ArrayBlockingQueue<>(4);

    /**
     * Each entry pairs an outcome label with the HttpResponse, so a test can check both the branch
     * taken and the status and body.
     */
    private final HttpCallback callback = new HttpCallback() {
        @Override
        public void onSuccess(HttpResponse response) {
            results.add(new Object[]{"success", response});
        }

        @Override
        public void onFailure(HttpResponse response) {
            results.add(new Object[]{"failure", response});
        }
    };

    @Before
    public void startServer() throws Exception {
        // Port 0 asks the system for any free port, so tests never clash; base is built from the
        // real port after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                // The whole body is read before replying, so the recorded line includes the form
                // data a POST sends.
                in.transferTo(body);
            }
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("Content-Type") + " " + body.toString("UTF-8"));
            byte[] reply = "reply".getBytes(StandardCharsets.UTF_8);
            // Only the /missing path gets 404, giving the failure test a reply other than 200;
            // every other path answers 200 with the body reply.
            int status = exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200;
            exchange.sendResponseHeaders(status, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static Map<String, String> params() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("a", "1");
        params.put("name", "x y");
        return params;
    }

    /**
     * The request runs off the test thread, so this waits up to ten seconds; a null means neither
     * callback fired.
     */
    private Object[] result() throws InterruptedException {
        Object[] result = results.poll(10, TimeUnit.SECONDS);
        assertTrue("no callback", result != null);
        return result;
    }

    @Test
    public void getSendsParamsAsQueryAndSucceedsOn200() throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("a", "1");
        params.put("b", "2");
        new HttpRequest(RuntimeEnvironment.getApplication(), "GET", base + "/get", params, null, callback).start();

        Object[] result = result();
        assertEquals("success", result[0]);
        assertEquals(200, ((HttpResponse) result[1]).statusCode);
        assertEquals("reply", ((HttpResponse) result[1]).body);
        String request = received.poll(1, TimeUnit.SECONDS);
        // Only the prefix is compared because the rest of the line holds the Content-Type header,
        // if any, that a GET sent. The LinkedHashMap keeps a before b, so the query order is
        // fixed.
        assertTrue(request, request.startsWith("GET /get?a=1&b=2 "));
    }

    @Test
    public void postSendsParamsFormEncoded() throws Exception {
        new HttpRequest(RuntimeEnvironment.getApplication(), "POST", base + "/post", params(), null, callback).start();

        assertEquals("success", result()[0]);
        // The space in x y is expected as + in the form encoding, and insertion order puts a
        // before name.
        assertEquals("POST /post application/x-www-form-urlencoded a=1&name=x+y", received.poll(1, TimeUnit.SECONDS));
    }

    @Test
    public void replyOtherThan200ReachesOnFailure() throws Exception {
        new HttpRequest(RuntimeEnvironment.getApplication(), "GET", base + "/missing", null, null, callback).start();

        Object[] result = result();
        assertEquals("failure", result[0]);
        assertEquals(404, ((HttpResponse) result[1]).statusCode);
    }

    @Test
    public void otherMethodStartsNothing() throws Exception {
        new HttpRequest(RuntimeEnvironment.getApplication(), "PUT", base + "/put", params(), null, callback).start();

        // Half a second with no callback and no recorded request shows that PUT neither reached
        // the server nor reported a failure.
        assertNull(results.poll(500, TimeUnit.MILLISECONDS));
        assertNull(received.poll());
    }
}
