/*
 * Tests the game's WebView overlay under Robolectric, with the test acting as both the page and
 * the WebView engine. Setup starts the Multiplayer activity, builds a zip with the page files and
 * lets the manager create its KrWebView. It then keeps three handles: the WebViewClient, to play
 * the engine's callbacks; the KingNative object, to call its methods as the page's script would;
 * and the Engine shadow, which records every script sent to the page. Calls to the native side are
 * read back through NativeCalls, and the main looper is idled wherever work is posted to it.
 */
package com.welreren.game.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.welreren.game.Multiplayer;
import com.welreren.stubs.game.NativeCalls;
import com.welreren.stubs.game.ShadowGameRender;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import welreren.online.model.Servers;
import welreren.online.other.ServerConfig;

/** The test is the page (KingNative calls) and the WebView engine (client callbacks, scripts run). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = KrWebViewManagerTest.Engine.class)
public class KrWebViewManagerTest {
    /**
     * Requests under this origin are answered from the zip. Any other URL returns null from
     * shouldInterceptRequest.
     */
    private static final String ORIGIN = "https://kr-webview.assets";

    /** The engine's side of the WebView: every script given to the page, in order. */
    @Implements(WebView.class)
    public static class Engine extends ShadowWebView {
        /**
         * The list is synchronized because scripts may be added from threads other than the
         * test's. awaitScript holds this list's lock while it iterates.
         */
        final List<String> scripts = Collections.synchronizedList(new ArrayList<>());

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            // The script is recorded before it is passed on, so the shadow's own handling still
            // runs for every call.
            scripts.add(script);
            super.evaluateJavascript(script, callback);
        }
    }

    private Multiplayer game;
    private KrWebView view;
    private Engine engine;
    private WebViewClient client;
    private Object page;

    @Before
    public void startGameWithPage() throws Exception {
        // Clears the native calls recorded so far, so last() and named() only see calls from this
        // test.
        NativeCalls.clear();
        Servers server = new Gson().fromJson("{\"ip\":\"127.0.0.1\",\"port\":7777,\"name\":\"Test\"}", Servers.class);
        // Setup requires the server selection to succeed before the activity is built.
        assertTrue(ServerConfig.select(RuntimeEnvironment.getApplication(), server));
        game = Robolectric.buildActivity(Multiplayer.class).setup().get();
        File zip = new File(game.getCacheDir(), "ui.zip");
        // Closing the stream in try-with-resources finishes the archive before create reads it.
        // Without the close, the zip would be incomplete.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            put(out, "index.html", "<html>overlay</html>");
            put(out, "js/app.js", "start()");
        }
        assertTrue(game.getWebViewManager().create(zip));
        FrameLayout ui = game.getAndroidUI();
        // Relies on create appending the KrWebView as the last child of the Android UI layout.
        view = (KrWebView) ui.getChildAt(ui.getChildCount() - 1);
        // Because of the @Config shadows entry, the shadow extracted here is an Engine, which
        // exposes the recorded scripts.
        engine = Shadow.extract(view);
        client = engine.getWebViewClient();
        // The object registered under the name KingNative. Tests reach its methods only through
        // call().
        page = engine.getJavascriptInterface("KingNative");
    }

    @Test
    public void servesThePageAndItsFilesFromTheZip() throws Exception {
        assertEquals(ORIGIN + "/index.html", engine.getLastLoadedUrl());
        // "/" is served as index.html, and the MIME type follows the file extension (.html and .js
        // here).
        WebResourceResponse index = get(ORIGIN + "/");
        assertEquals("text/html", index.getMimeType());
        assertEquals("<html>overlay</html>", body(index));
        WebResourceResponse js = get(ORIGIN + "/js/app.js");
        assertEquals("application/javascript", js.getMimeType());
        assertEquals("start()", body(js));
        // A missing path inside the origin gets a 404 response. A foreign URL gets null, which
        // leaves the request to the WebView itself.
        assertEquals(404, get(ORIGIN + "/js/missing.js").getStatusCode());
        assertNull(get("https://cdn.example.com/lib.js"));
    }

    @Test
    public void dispatchesWaitForTheLoadAndRunInOrder() {
        // Dispatches made before the page has finished loading are queued. Idling the looper does
        // not flush them.
        game.getWebViewManager().dispatch("first", "{\"n\":1}");
        game.getWebViewManager().dispatch("second", "{}");
        idle();
        assertTrue(engine.scripts.isEmpty());

        client.onPageFinished(view, ORIGIN + "/index.html");
        // When the page finishes, the snapshot and HUD scripts run first, then the queued
        // dispatches in the order they were made.
        assertEquals(4, engine.scripts.size());
        assertTrue(engine.scripts.get(0).contains("window.KingSnapshot="));
        assertTrue(engine.scripts.get(1).contains("window.KingHud="));
        // The event name and payload are both written as JSON string literals, so {"n":1} arrives
        // as an escaped string. The window.KingBridge&& guard makes the call do nothing when the
        // page has no bridge.
        assertEquals("window.KingBridge&&KingBridge._dispatch(\"first\",\"{\\\"n\\\":1}\")", engine.scripts.get(2));
        assertTrue(engine.scripts.get(3).contains("\"second\""));

        // After the load, a dispatch is posted to the main thread and appears as the fifth script
        // once the looper runs.
        game.getWebViewManager().dispatch("third", "{}");
        idle();
        assertTrue(engine.scripts.get(4).contains("\"third\""));
    }

    @Test
    public void emitAndSetInteractiveReachTheGameAndTheView() throws Exception {
        // emit reaches the game's onWebViewEvent at once, with the name and payload unchanged, and
        // needs no idle.
        call("emit", "ready", "{\"a\":1}");
        assertEquals(List.of("ready", "{\"a\":1}"), NativeCalls.last("onWebViewEvent").args);

        assertFalse(view.isFocusable());
        // setInteractive takes effect only after the looper runs. It changes whether the view is
        // focusable and reports the new state through onTouchChanged.
        call("setInteractive", true);
        idle();
        assertTrue(view.isFocusable());
        assertEquals(true, NativeCalls.last("onTouchChanged").arg(0));

        call("setInteractive", false);
        idle();
        assertFalse(view.isFocusable());
        assertEquals(false, NativeCalls.last("onTouchChanged").arg(0));
    }

    @Test
    public void snapshotIsRenderedAndServedAsPng() throws Exception {
        client.onPageFinished(view, ORIGIN + "/index.html");
        // The snapshot result reaches the page asynchronously, so the test polls the scripts for
        // the request id. The result carries "ok":true as an escaped JSON string.
        call("requestSnapshot", "{\"id\":\"car-1\",\"type\":\"car\",\"model\":411}");
        String result = awaitScript("car-1");
        assertTrue(result, result.contains("\\\"ok\\\":true"));
        NativeCalls.Call render = NativeCalls.last("RequestRender");
        // Argument 2 of the render request is the model 411 from the request. Argument 0 must be
        // 7.
        assertEquals(List.of(7, 411), List.of(render.arg(0), render.arg(2)));

        // The rendered image is then served under /__snapshot__/<id>.png. An id that was never
        // rendered gets a 404.
        WebResourceResponse png = get(ORIGIN + "/__snapshot__/car-1.png");
        assertEquals("image/png", png.getMimeType());
        Bitmap bitmap = BitmapFactory.decodeStream(png.getData());
        assertEquals(ShadowGameRender.SIZE, bitmap.getWidth());
        assertEquals(ShadowGameRender.COLOR, bitmap.getPixel(0, ShadowGameRender.SIZE - 1));
        assertEquals(404, get(ORIGIN + "/__snapshot__/car-2.png").getStatusCode());

        // A cut-off JSON request produces a result with invalid_json and "ok":false instead of an
        // exception.
        call("requestSnapshot", "{\"id\":");
        assertTrue(awaitScript("invalid_json").contains("\\\"ok\\\":false"));
    }

    @Test
    public void popupBrowserOpensWebUrlsOnlyAndReportsItsCloseOnce() throws Exception {
        // javascript: and file: URLs open no popup at all.
        call("openBrowser", "javascript:alert(1)");
        call("openBrowser", "file:///sdcard/a.html");
        idle();
        assertNull(ShadowDialog.getLatestDialog());

        // A main-frame link to another origin leaves the overlay for the popup.
        assertTrue(client.shouldOverrideUrlLoading(view, request("https://shop.example.com/buy")));
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView popup = find(dialog.getWindow().getDecorView(), WebView.class, null);
        assertEquals("https://shop.example.com/buy", shadowOf(popup).getLastLoadedUrl());
        // Opening the popup switches touch on for the native side.
        assertEquals(true, NativeCalls.last("onTouchChanged").arg(0));

        // The close button is found by its content description.
        find(dialog.getWindow().getDecorView(), View.class, "Закрыть браузер").performClick();
        idle();
        assertFalse(dialog.isShowing());
        List<NativeCalls.Call> events = NativeCalls.named("onWebViewEvent");
        // Exactly one browserClosed event is sent, carrying reason "user" and the URL that was
        // open, and touch is switched off again.
        assertEquals(1, events.size());
        assertEquals(List.of("browserClosed", "{\"reason\":\"user\",\"url\":\"https://shop.example.com/buy\"}"),
                events.get(0).args);
        assertEquals(false, NativeCalls.last("onTouchChanged").arg(0));
    }

    /**
     * Runs the tasks queued on the main looper. Robolectric holds posted work until this is
     * called.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Calls a method of the KingNative object as the page's script does. */
    private void call(String name, Object... args) throws Exception {
        // Only public methods marked @JavascriptInterface count, as for a real page. The first
        // method with the name wins, so overloads are not told apart.
        for (Method m : page.getClass().getMethods()) {
            if (m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class)) {
                m.setAccessible(true);
                m.invoke(page, args);
                return;
            }
        }
        // fail names the KingNative method that was not found.
        fail("KingNative." + name);
    }

    /** Runs the main thread until a script containing text reaches the page. */
    private String awaitScript(String text) throws InterruptedException {
        // Polls up to 2000 times with a 10 ms sleep, about 20 seconds plus idle time, before it
        // fails.
        for (int i = 0; i < 2000; i++) {
            idle();
            // Iterating a synchronizedList needs its lock while other threads may add to it.
            synchronized (engine.scripts) {
                for (String s : engine.scripts) {
                    if (s.contains(text)) return s;
                }
            }
            Thread.sleep(10);
        }
        fail("no script with " + text);
        // fail always throws, so this return exists only to satisfy Java's rule that the method
        // returns a value.
        return null;
    }

    /**
     * Asks the client to intercept the request, as the engine would do for the given URL.
     */
    private WebResourceResponse get(String url) {
        return client.shouldInterceptRequest(view, request(url));
    }

    /** A main-frame GET of url, as the engine hands it to the client. */
    private static WebResourceRequest request(String url) {
        // Every request built here is a main-frame GET with a user gesture and no headers.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    private static String body(WebResourceResponse response) throws Exception {
        return new String(response.getData().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void put(ZipOutputStream out, String name, String text) throws Exception {
        out.putNextEntry(new ZipEntry(name));
        out.write(text.getBytes(StandardCharsets.UTF_8));
        out.closeEntry();
    }

    /** The first view of the type (and content description, if given) under root. */
    private static <T extends View> T find(View root, Class<T> type, String description) {
        // Checks the root itself first, then its children depth-first in order. String.valueOf
        // turns a missing description into "null", which does not match the descriptions used
        // here.
        if (type.isInstance(root) && (description == null || description.equals(String.valueOf(root.getContentDescription())))) {
            return type.cast(root);
        }
        // The loop condition stops at once for a view that is not a ViewGroup, so leaves are never
        // cast.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, description);
            if (found != null) return found;
        }
        return null;
    }
}
