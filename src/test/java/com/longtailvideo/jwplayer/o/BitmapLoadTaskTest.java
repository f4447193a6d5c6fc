/*
 * Tests BitmapLoadTask against a local HTTP server that is started before each test and stopped
 * after it. The server answers /logo.png with a 3 by 2 PNG, /missing with a 404 and any other path
 * with plain text, and it counts every request. load runs one task, waits for it, drains the main
 * looper and returns what the listener got.
 */
package com.longtailvideo.jwplayer.o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class BitmapLoadTaskTest {

    /**
     * Atomic, because the server's handler threads write it while the test thread reads it.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;
    private String base;

    @Before
    public void serve() throws Exception {
        // As Android's decoder does, Robolectric's gives null for data it cannot decode.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free port, and base is built from the port actually bound
        // once the server has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            String path = exchange.getRequestURI().getPath();
            byte[] body = path.equals("/logo.png") ? png.toByteArray() : "not an image".getBytes();
            exchange.sendResponseHeaders(path.equals("/missing") ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** What the listener got, on the main thread: one result, or none. */
    private static List<Bitmap> load(String... urls) throws Exception {
        List<Bitmap> results = new ArrayList<>();
        BitmapLoadTask.BitmapListener listener = bitmap -> {
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            results.add(bitmap);
        };
        BitmapLoadTask task = new BitmapLoadTask(listener);
        // get() blocks until the background work ends. Idling the main looper then runs what the
        // task queued there, and the listener must be called there.
        task.execute(urls).get();
        shadowOf(Looper.getMainLooper()).idle();
        return results;
    }

    @Test
    public void downloadsAndDecodesTheImage() throws Exception {
        Bitmap bitmap = load(base + "/logo.png").get(0);
        assertEquals(3, bitmap.getWidth());
        assertEquals(2, bitmap.getHeight());
    }

    @Test
    public void failuresGiveNull() throws Exception {
        assertNull(load(base + "/missing").get(0));
        assertNull(load(base + "/text").get(0));
        // Only /missing and /text reach the server, one request each, so the count is 2.
        assertEquals(2, requests.get());
        assertNull(load("no-scheme/logo.png").get(0));
        assertNull(load().get(0));
        assertNull(load(base + "/logo.png", base + "/logo.png").get(0));
        assertNull(load((String) null).get(0));
        // The count stays at 2: a URL with no scheme, an empty URL list, two URLs and a null URL
        // each give null without a single request.
        assertEquals(2, requests.get());
    }
}
