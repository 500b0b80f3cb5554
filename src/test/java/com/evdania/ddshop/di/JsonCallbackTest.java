/*
 * Sends requests through OkUtil.getRequestMD5 with a JsonCallback and waits on the main looper for
 * the answer. A config fetch is checked against the fixture file, a 401 envelope as a MyException,
 * and a refused connection for the request_error event and the network toast. One ShopApiServer
 * runs for the whole class; the refused case points the app at a dead port only for its own
 * request.
 */
package com.evdania.ddshop.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Observer;

import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.view.fragment.MineFragmentTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicReference;

import server.ShopApiServer;

/**
 * One real request through OkUtil to the local shop API server: the envelope is parsed by
 * JsonCallback into the bean the app asks for, and a non-200 envelope code reaches onError as a
 * MyException; a request that no server answers posts request_error and tells of the network.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonCallbackTest {
    /**
     * Shared by all tests; the refused case sets the app's base URL back to this server when it
     * ends.
     */
    private static ShopApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ShopApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void configEnvelopeIsParsedIntoItsBean() throws Exception {
        // Expected values are read from the config object of stubs/server/shop-data.json rather
        // than written into the test.
        JsonObject config = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/shop-data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("config");
        Response<ResponseBean<ConfigBean>> answer = request("https://api.shop.example/api/app/v4/common_config");

        // The message shows the callback's exception if the request failed.
        assertTrue(String.valueOf(answer.getException()), answer.isSuccessful());
        ResponseBean<ConfigBean> body = answer.body();
        assertEquals(200, body.getCode());
        assertEquals(config.get("shop_name").getAsString(), body.getData().getShop_name());
        assertEquals(config.get("service_phone").getAsString(), body.getData().getService_phone());
    }

    @Test
    public void nonOkEnvelopeReachesOnErrorAsMyException() throws Exception {
        // The server wants a Dd-Token here; OkUtil leaves it out because the URL contains "v4/common_config".
        Response<ResponseBean<ConfigBean>> answer = request("https://api.shop.example/api/app/v4/home?from=v4/common_config");

        assertTrue(answer.getException() instanceof MyException);
        assertEquals(401, ((MyException) answer.getException()).getErrorBean().getCode());
    }

    @Test
    public void aRefusedRequestPostsRequestErrorAndTellsOfTheNetwork() throws Exception {
        // A server started and stopped leaves a loopback port that refuses the connection.
        ShopApiServer gone = ShopApiServer.start();
        gone.stop();
        // The property now names the stopped server's base URL and is set back in finally, so even
        // a failure leaves later requests on the live server.
        System.setProperty(ShopApiServer.PROPERTY, gone.getBaseUrl());
        AtomicReference<String> requestError = new AtomicReference<>();
        Observer<String> observer = requestError::set;
        // The observer is added before the request so the posted value is caught, and removed in
        // finally so it receives no posts from later tests.
        LiveEventBus.get("request_error", String.class).observeForever(observer);
        Response<ResponseBean<ConfigBean>> answer;
        try {
            answer = request("https://api.shop.example/api/app/v4/common_config");
        } finally {
            System.setProperty(ShopApiServer.PROPERTY, server.getBaseUrl());
            LiveEventBus.get("request_error", String.class).removeObserver(observer);
        }

        // A code of -1 rather than an HTTP status, since the connection was refused.
        assertEquals(-1, answer.code());
        assertNotNull("request_error was not posted", requestError.get());
        assertEquals("您的网络未连接，请刷新后尝试。", MineFragmentTest.toast());
    }

    /** The config envelope asked for at url, as its callback receives it (success or error). */
    private Response<ResponseBean<ConfigBean>> request(String url) throws InterruptedException {
        AtomicReference<Response<ResponseBean<ConfigBean>>> answer = new AtomicReference<>();
        OkUtil.getRequestMD5(url, this, new JsonCallback<ResponseBean<ConfigBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                answer.set(response);
            }

            @Override
            public void onError(Response<ResponseBean<ConfigBean>> response) {
                // super.onError runs first, so JsonCallback's own error handling, whose event and
                // toast the refused case checks, is done before the answer is set and await
                // returns.
                super.onError(response);
                answer.set(response);
            }
        });
        await(answer);
        return answer.get();
    }

    private static void await(AtomicReference<?> answer) throws InterruptedException {
        // Callbacks reach the test only as the main looper is idled, so the loop idles it every 20
        // ms until an answer is set or ten seconds pass; a still-null answer then fails with that
        // message.
        long deadline = System.currentTimeMillis() + 10000;
        while (answer.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("no callback within 10 s", answer.get());
    }
}
