/*
 * Sends one login request through each of the two request clients and checks which listener method
 * fires and with what payload. Every listener method writes a two-element array of outcome kind
 * and payload into the shared outcome field. awaitOutcome waits for that field to be set, then
 * clears it so the next request's answer is read fresh. The failure tests route requests through a
 * closed port or a server that answers in HTML by setting the http.proxyHost and http.proxyPort
 * system properties.
 */
package com.galrelor.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.galrelor.SdkTestCase;
import com.galrelor.config.AppConfig;
import com.galrelor.model.response.RequestResult;
import com.galrelor.utils.DeviceInfo;
import com.galrelor.utils.WrapStringUtil;
import com.sun.net.httpserver.HttpServer;

import gamesdk.server.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Both request stacks against the server stand-in: CommonApiRequest (Retrofit) and
 * CommonHttpRequest (EjSDK and ApiAsyncTask).
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private GameServer server;
    private Activity activity;
    private Object[] outcome;

    @Before
    public void setUp() throws Exception {
        // A new server for each test, with one game whose id and key match the values given to
        // AppConfig below.
        server = GameServer.start();
        server.addGame("1001", "key-1001");
        AppConfig.appId = "1001";
        AppConfig.appKey = "key-1001";
        AppConfig.agent = AppConfig.DEFAULT_AGENT;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // DeviceInfo is initialised from a real activity before any request is built.
        DeviceInfo.getInstance().init(activity);
        outcome = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * onSuccess keeps only result.getData(), so the tests compare payloads without their envelope.
     */
    private final com.galrelor.listener.HttpRequestListener listener = new com.galrelor.listener.HttpRequestListener() {
        @Override
        public <T> void onSuccess(RequestResult<T> result) {
            outcome = new Object[]{"success", result.getData()};
        }

        @Override
        public void onFailure(Object error) {
            outcome = new Object[]{"failure", error};
        }

        @Override
        public void onError(String msg) {
            outcome = new Object[]{"error", msg};
        }
    };

    /**
     * This listener ignores the numeric code in onError, so both stacks can be compared by message
     * alone.
     */
    private final HttpRequestListener legacyListener = new HttpRequestListener() {
        @Override
        public void onSuccess(Object result) {
            outcome = new Object[]{"success", result};
        }

        @Override
        public void onError(int code, String errorMsg) {
            outcome = new Object[]{"error", errorMsg};
        }

        @Override
        public void onFailure(Object error) {
            outcome = new Object[]{"failure", error};
        }
    };

    private Object[] awaitOutcome() throws InterruptedException {
        // Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper each
        // time so callbacks posted to it can run.
        for (int i = 0; i < 500 && outcome == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no result", outcome);
        Object[] result = outcome;
        // Clearing it makes the next call wait for a new answer instead of returning this one
        // again.
        outcome = null;
        return result;
    }

    @Test
    public void refusedLoginReachesOnFailureWithServerMessage() throws Exception {
        CommonApiRequest.getDefault().accountLogin(activity, "nobody", "secret", listener);
        // The same request is sent again while the first is in flight; both answers are the same,
        // so one outcome is read.
        CommonApiRequest.getDefault().accountLogin(activity, "nobody", "secret", listener);
        assertEquals("failure|账号不存在", join(awaitOutcome()));
        // The progress dialog closes once both requests are answered.
        SdkTestCase.await("the progress dialog to close", () -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void serverDownReachesOnErrorOnBothStacks() throws Exception {
        // With the server stopped, routing through a proxy at its closed port makes every
        // connection fail, whatever host the clients address.
        server.stop();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        // The expected text comes from the SDK's own strings, because this error is made by the
        // client, not by a server reply.
        String networkFailed = WrapStringUtil.getString("ej_msg_network_connection_failed");

        CommonApiRequest.getDefault().accountLogin(activity, "player", "pw", listener);
        assertEquals("error|" + networkFailed, join(awaitOutcome()));
        CommonHttpRequest.getDefault().accountLogin(activity, "player", "pw", legacyListener);
        assertEquals("error|" + networkFailed, join(awaitOutcome()));
    }

    @Test
    public void unreadableReplyReachesDataParseFailedOnBothStacks() throws Exception {
        // Port 0 picks a free port. Every path answers 200 with an HTML body, so the transport
        // succeeds and only parsing fails.
        HttpServer garbage = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        garbage.createContext("/", exchange -> {
            byte[] body = "<html>busy</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        garbage.start();
        System.setProperty("http.proxyPort", String.valueOf(garbage.getAddress().getPort()));
        String parseFailed = WrapStringUtil.getString("ej_msg_data_parse_failed");
        try {
            CommonApiRequest.getDefault().accountLogin(activity, "player", "pw", listener);
            // Both stacks report an unparsable body through onFailure, not onError, with the
            // data-parse message.
            assertEquals("failure|" + parseFailed, join(awaitOutcome()));
            CommonHttpRequest.getDefault().accountLogin(activity, "player", "pw", legacyListener);
            assertEquals("failure|" + parseFailed, join(awaitOutcome()));
        } finally {
            // Stopping in finally frees the port even when an assertion above fails.
            garbage.stop(0);
        }
    }

    private static String join(Object[] outcome) {
        // Joins kind and payload, so {"error", msg} becomes "error|msg" and one assertEquals
        // checks both.
        return outcome[0] + "|" + outcome[1];
    }
}
