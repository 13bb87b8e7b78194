/*
 * Exercises HttpRequest against a local HttpServer whose handler answers each path from the
 * answers map and records the token header and request body it received. request() registers an
 * answer, fires postJsonRequest, and blocks up to ten seconds for the single line the listener
 * adds to callbacks. A null result therefore means no listener method was called. download() does
 * the same for downFile. Each test points MyParams' request URL at the server's port before any
 * call.
 */
package com.app.yeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.app.yeye.activity.LoginActivity;
import com.app.yeye.iml.MyParams;
import com.app.yeye.iml.OnDownloadListener;
import com.app.yeye.tools.HttpRequest;
import com.calvato.mylibrary.tools.SPUtils;
import com.sun.net.httpserver.HttpServer;
import com.wb.myapp.impl.onRequestResultListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/** The rules every job's request rests on: how HttpRequest turns an answer into a callback. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {
    /**
     * Path to {status, body}, written by the test thread and read on the server's thread.
     */
    private final Map<String, String[]> answers = new ConcurrentHashMap<>();
    private final BlockingQueue<String> callbacks = new ArrayBlockingQueue<>(10);
    /**
     * volatile because the server thread writes these and the test thread reads them.
     */
    private volatile String tokenSeen;
    private volatile String bodySeen;
    private HttpServer backend;
    private Application app;

    @Before
    public void backend() throws Exception {
        // Port 0 lets the system pick a free port.
        backend = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        backend.createContext("/", exchange -> {
            tokenSeen = exchange.getRequestHeaders().getFirst("token");
            bodySeen = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String[] answer = answers.get(exchange.getRequestURI().getPath());
            byte[] body = answer[1].getBytes(StandardCharsets.UTF_8);
            // An empty body is sent with length -1, meaning no response body, as the 502 case
            // needs.
            exchange.sendResponseHeaders(Integer.parseInt(answer[0]), body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        backend.start();
        MyParams.Companion.setREQUEST_URL("http://127.0.0.1:" + backend.getAddress().getPort());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stop() {
        backend.stop(0);
    }

    /**
     * Returns lines such as "success /a t-2": the outcome, the path passed back as the action,
     * then the token or message.
     */
    private String request(String path, int status, String body) throws Exception {
        answers.put(path, new String[] {String.valueOf(status), body});
        HttpRequest.Companion.getHttpRequest().postJsonRequest(app, path,
                Collections.singletonMap("mobile", "13800000000"), new onRequestResultListener() {
                    @Override
                    public void requestSuccess(String action, JSONObject body) {
                        callbacks.add("success " + action + " " + body.getString("token"));
                    }

                    @Override
                    public void requestFailureData(String action, String error) {
                        callbacks.add("failure " + action + " " + error);
                    }

                    @Override
                    public void requestFault(String action, String mistake) {
                        callbacks.add("fault " + action + " " + mistake);
                    }
                });
        // Null after ten seconds when no callback arrives.
        return callbacks.poll(10, TimeUnit.SECONDS);
    }

    /**
     * The stored login token goes out in the "token" header, the params go out as a JSON body, and
     * on errorCode 0 the listener gets the whole answer, so the top-level token field is readable.
     */
    @Test
    public void successSendsTheTokenAndHandsOnTheWholeAnswer() throws Exception {
        SPUtils.Companion.getSpUtils().put(app, MyParams.Companion.getAUTHORIZATION(), "t-1");
        assertEquals("success /a t-2",
                request("/a", 200, "{\"transactionStatus\":{\"errorCode\":0},\"token\":\"t-2\"}"));
        assertEquals("t-1", tokenSeen);
        assertEquals("{\"mobile\":\"13800000000\"}", bodySeen);
    }

    /**
     * Business errors arrive as requestFailureData. Plain replyText passes through, server-detail
     * text such as an SQLException or a missing replyText becomes 服务繁忙, and a 500 with a JSON body
     * is still read for its replyText.
     */
    @Test
    public void businessErrorsReachTheListenerAsTextWithoutServerDetails() throws Exception {
        assertEquals("failure /b 验证码错误",
                request("/b", 200, "{\"transactionStatus\":{\"errorCode\":1,\"replyText\":\"验证码错误\"}}"));
        assertEquals("failure /c 服务繁忙",
                request("/c", 200, "{\"transactionStatus\":{\"errorCode\":1,\"replyText\":\"SQLException: x\"}}"));
        assertEquals("failure /d 服务繁忙", request("/d", 200, "{\"transactionStatus\":{\"errorCode\":1}}"));
        assertEquals("failure /e 请先登录",
                request("/e", 500, "{\"transactionStatus\":{\"errorCode\":1,\"replyText\":\"请先登录\"}}"));
    }

    /**
     * replyCode 50001 calls no listener, so request waits its full ten seconds and returns null.
     * LoginActivity is started from the application instead.
     */
    @Test
    public void anEndedLoginOpensLoginAndCallsNoListener() throws Exception {
        assertNull(request("/f", 200, "{\"transactionStatus\":{\"errorCode\":1,\"replyCode\":50001}}"));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * requestFault covers answers that are not JSON, JSON without transactionStatus, and empty
     * error replies, all shown as 服务繁忙. A stopped server, meaning no connection at all, gives 服务异常
     * instead.
     */
    @Test
    public void brokenAnswersAndLostConnectionsAreFaults() throws Exception {
        assertEquals("fault /g 服务繁忙", request("/g", 200, "<html>busy</html>"));
        assertEquals("fault /h 服务繁忙", request("/h", 200, "{\"token\":\"t\"}"));
        assertEquals("fault /i 服务繁忙", request("/i", 502, ""));
        backend.stop(0);
        assertEquals("fault /j 服务异常", request("/j", 200, ""));
    }

    @Test
    public void aDownloadIsSavedAndAnErrorPageIsAFailure() throws Exception {
        // Marks external storage mounted, which downFile needs for a place to save.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        answers.put("/app.apk", new String[] {"200", "apk"});
        answers.put("/gone.apk", new String[] {"404", "<html>not found</html>"});
        assertEquals("saved apk", download("/app.apk"));
        assertEquals("failed", download("/gone.apk"));
    }

    /**
     * downFile takes the full URL, not a path; progress is ignored and only the final outcome is
     * queued.
     */
    private String download(String path) throws Exception {
        HttpRequest.Companion.getHttpRequest().downFile(app, MyParams.Companion.getREQUEST_URL() + path,
                new OnDownloadListener() {
                    @Override
                    public void onSuccess(File file) {
                        try {
                            callbacks.add("saved " + new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                        } catch (java.io.IOException e) {
                            callbacks.add(e.toString());
                        }
                    }

                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onFail() {
                        callbacks.add("failed");
                    }
                });
        return callbacks.poll(10, TimeUnit.SECONDS);
    }
}
