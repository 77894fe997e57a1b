/*
 * Hosts a transparent full-screen WebView over the game layout and connects it to native code in
 * both directions. The page bundle is served from a zip archive under a fixed HTTPS origin: the
 * WebViewClient answers requests for that host from zip entries, sends snapshot paths to the
 * snapshot bridge, and opens links to other origins in a popup browser. The page calls native code
 * through the JavaScript interface registered as KingNative. Messages from native code to the page
 * are queued until the page finishes loading and are then evaluated in order. Shared state is
 * changed from tasks posted to the main-thread handler, and nothing reaches a page until create
 * has built the WebView.
 */
package com.welreren.game.webview;

import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.welreren.game.Multiplayer;
import com.welreren.game.ui.KrHudBase;
import com.nvidia.devtech.NvEventQueueActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class KrWebViewManager {

    /**
     * Injected after every page load and defines window.KingSnapshot only once per page, keeping
     * pending promises keyed by id. request and bind send the JSON options to requestSnapshot, and
     * bind also tags the element with data-snapshot-id. _onResult settles the matching promise
     * and, for a bound element, sets its src with v appended as a query parameter: "a.png" with v
     * 3 becomes "a.png?v=3", and "a.png?x=1" becomes "a.png?x=1&v=3".
     */
    private static final String SNAPSHOT_HELPER_JS =
            "(function(){if(window.KingSnapshot)return;" +
                    "window.KingSnapshot={" +
                    "_p:Object.create(null)," +
                    "request:function(o){o=o||{};" +
                    "var id=o.id!=null?String(o.id):('ks_'+Date.now()+'_'+Math.floor(Math.random()*1e9));" +
                    "o.id=id;var self=this;return new Promise(function(res,rej){" +
                    "self._p[id]={res:res,rej:rej,el:null};" +
                    "KingNative.requestSnapshot(JSON.stringify(o));});}," +
                    "bind:function(el,o){o=o||{};" +
                    "var id=o.id!=null?String(o.id):('ks_'+Date.now()+'_'+Math.floor(Math.random()*1e9));" +
                    "o.id=id;if(el&&el.setAttribute)el.setAttribute('data-snapshot-id',id);" +
                    "var self=this;return new Promise(function(res,rej){" +
                    "self._p[id]={res:res,rej:rej,el:el||null};" +
                    "KingNative.requestSnapshot(JSON.stringify(o));});}," +
                    "cancel:function(id){id=String(id);delete this._p[id];KingNative.cancelSnapshot(id);}," +
                    "_onResult:function(j){var r=typeof j==='string'?JSON.parse(j):j;" +
                    "var p=this._p[r.id];if(!p)return;delete this._p[r.id];" +
                    "if(r.ok){if(p.el&&(r.src||r.url)){var u=r.src||r.url;" +
                    "p.el.src=u+(r.v!=null?((u.indexOf('?')>=0?'&':'?')+'v='+r.v):'');}" +
                    "p.res(r);}else{p.rej(r);}}};" +
                    "})();";

    /**
     * JavascriptInterface methods are called on a WebView background thread, so view and state
     * changes are posted here to run on the main thread.
     */
    private final Handler                 ui = new Handler(Looper.getMainLooper());
    /**
     * Scripts waiting for the page to load, flushed first-in first-out by onPageFinished and
     * emptied by restart and destroy.
     */
    private final ArrayDeque<String> pending = new ArrayDeque<String>();

    private final WebViewSnapshotBridge snapshot;

    private final NvEventQueueActivity activity;
    private final FrameLayout          parent;
    /**
     * originHost is the host parsed from the fixed origin, or empty if parsing yields none;
     * request interception and link routing compare against it.
     */
    private final String               origin, originHost;
    private final EventSink            sink;

    private KrWebView           webView;
    private KrWebBrowser        browser;
    private ZipFile             assetZip;
    /**
     * Set by onPageFinished and cleared by restart and destroy; while it is false, outgoing
     * scripts go to pending instead of being evaluated.
     */
    private volatile boolean    pageReady;
    private boolean             remoteMode   = false;
    /**
     * Last touch state requested by the game or the page; updateInteractive combines it with
     * destroyed and with the popup state.
     */
    private boolean             interactiveRequested;
    /**
     * Never cleared once set; entry points and posted tasks check it so that work arriving after
     * destroy does nothing, and create refuses to run.
     */
    private boolean             destroyed;

    /**
     * Receives page events and is told whether the overlay or the popup browser should be taking
     * touches.
     */
    public interface EventSink {
        void onWebViewEvent(String name, String dataJson);

        void onTouchChanged(boolean active);
    }

    /**
     * Parses the origin once to get its host. The snapshot bridge returns results through
     * deliverSnapshotResult, which turns them into page script.
     */
    public KrWebViewManager(NvEventQueueActivity activity, FrameLayout parent, EventSink sink) {
        this.activity = activity;
        this.parent = parent;
        this.sink = sink;
        this.origin = "https://kr-webview.assets";
        Uri base = Uri.parse(origin);
        String host = base != null ? base.getHost() : null;
        this.originHost = host != null ? host : "";
        this.snapshot = new WebViewSnapshotBridge(activity, origin, this::deliverSnapshotResult);
    }

    /**
     * Returns false without creating a view if the manager is destroyed or if index is null,
     * missing, empty or cannot be opened as a zip.
     */
    public boolean create(File index) {
        if (destroyed) {
            return false;
        }

        remoteMode = false;

        if (index != null) {
            try {
                // Zero-length and non-regular files never reach the ZipFile constructor, and any
                // failure while opening leaves assetZip null.
                if (index.isFile() && index.length() > 0L) {
                    assetZip = new ZipFile(index);
                }
            } catch (Exception ignored) {
                assetZip = null;
            }
        }

        if (assetZip == null) {
            return false;
        }

        webView = new KrWebView(activity);
        WebSettings s = webView.getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        // File and content access are off, so page resources come only through
        // shouldInterceptRequest or the network.
        s.setAllowFileAccess(false);
        s.setAllowContentAccess(false);
        s.setMediaPlaybackRequiresUserGesture(false);
        s.setCacheMode(WebSettings.LOAD_DEFAULT);

        // Transparent background, so the game shows through wherever the page draws nothing.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // Starts out non-focusable; updateInteractive grants focus only while interaction is
        // requested.
        webView.setFocusable(false);
        webView.setFocusableInTouchMode(false);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.addJavascriptInterface(new Bridge(), "KingNative");
        webView.setWebViewClient(new Client());

        FrameLayout.LayoutParams lp =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        parent.addView(webView, lp);

        // Client.shouldInterceptRequest maps this URL to the zip entry index.html.
        webView.loadUrl(origin + "/index.html");

        return true;
    }

    /**
     * Reloads on the main thread. It closes any popup, drops touch, discards queued scripts and
     * snapshot requests, then loads index.html again so that onPageFinished injects the helpers
     * again.
     */
    public void restart() {
        ui.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (destroyed) {
                            return;
                        }
                        closeBrowserOnUiThread("reload");
                        interactiveRequested = false;
                        updateInteractive();
                        KrWebView v = webView;
                        if (v == null) {
                            return;
                        }
                        // Cleared before the load so that dispatches made during the reload queue
                        // for the new page instead of running against the old one.
                        pageReady = false;
                        pending.clear();
                        snapshot.clear();
                        v.stopLoading();
                        v.loadUrl(origin + "/index.html");
                    }
                });
    }

    public void setTouch(boolean active) {
        applyInteractive(active);
    }

    /**
     * Called by the game and by the page. URLs failing isWebUrl, or arriving while the activity is
     * finishing or destroyed, are dropped. One popup is created lazily and reused for later URLs,
     * and while it exists updateInteractive reports touch as active.
     */
    public void openBrowser(final String url) {
        ui.post(
                () -> {
                    if (destroyed
                            || activity.isFinishing()
                            || activity.isDestroyed()
                            || !KrWebBrowser.isWebUrl(url)) {
                        return;
                    }
                    if (browser == null) {
                        browser = new KrWebBrowser(activity, this::onBrowserClosed);
                    }
                    browser.open(url);
                    updateInteractive();
                });
    }

    public void closeBrowser() {
        ui.post(() -> closeBrowserOnUiThread("server"));
    }

    /**
     * Forwards the pause only to the popup; the overlay WebView is not paused here.
     */
    public void pause() {
        KrWebBrowser popup = browser;
        if (popup != null) {
            popup.pause();
        }
    }

    public void resume() {
        KrWebBrowser popup = browser;
        if (popup != null) {
            popup.resume();
        }
    }

    /**
     * The reason string goes to the popup and comes back through onBrowserClosed as the reason
     * field.
     */
    private void closeBrowserOnUiThread(String reason) {
        KrWebBrowser popup = browser;
        if (popup != null) {
            popup.close(reason);
        }
    }

    /**
     * Ignores callbacks from any popup other than the current one. Otherwise it clears the popup,
     * recomputes touch and, unless destroyed, sends data such as {"reason":"page","url":"..."} to
     * both the sink and the page.
     */
    private void onBrowserClosed(
            KrWebBrowser popup,
            String reason,
            String url) {

        if (browser != popup) {
            return;
        }

        // Cleared before updateInteractive so that the touch report no longer counts the popup.
        browser = null;
        updateInteractive();

        if (destroyed) {
            return;
        }

        String d =
                "{\"reason\":" + jsString(reason)
                        + ",\"url\":" + jsString(url)
                        + "}";

        if (sink != null) {
            sink.onWebViewEvent("browserClosed", d);
        }

        dispatch("browserClosed", d);
    }

    /**
     * Both arguments are escaped as JS string literals, so the page's _dispatch receives dataJson
     * as a string, not as a parsed object. The event is queued until the page is ready and dropped
     * if no WebView exists.
     */
    public void dispatch(final String func, final String dataJson) {
        ui.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (destroyed || webView == null) {
                            return;
                        }
                        String js = "window.KingBridge&&KingBridge._dispatch(" + jsString(func) + "," + jsString(dataJson) + ")";
                        if (pageReady) {
                            evaluate(js);
                        } else {
                            pending.add(js);
                        }
                    }
                });
    }

    /**
     * Runs at once on the main thread and is posted from any other thread.
     * removeCallbacksAndMessages discards tasks already queued, so dispatches and toggles posted
     * earlier never run.
     */
    public void destroy() {
        Runnable release =
                new Runnable() {
                    @Override
                    public void run() {
                        // Set first, so that if the popup reports closing during teardown,
                        // onBrowserClosed skips its sink and page messages.
                        destroyed = true;
                        ui.removeCallbacksAndMessages(null);
                        pageReady = false;
                        pending.clear();
                        interactiveRequested = false;
                        closeBrowserOnUiThread("destroy");
                        updateInteractive();

                        snapshot.destroy();

                        if (webView != null) {
                            webView.stopLoading();
                            webView.removeJavascriptInterface("KingNative");
                            if (webView.getParent() instanceof ViewGroup) {
                                ((ViewGroup) webView.getParent()).removeView(webView);
                            }
                            webView.destroy();
                            webView = null;
                        }
                        if (assetZip != null) {
                            try {
                                assetZip.close();
                            } catch (Exception ignored) {
                            }
                            assetZip = null;
                        }
                    }
                };

        if (Looper.myLooper() == Looper.getMainLooper()) {
            release.run();
        } else {
            ui.post(release);
        }
    }

    /**
     * Sends the result to KingSnapshot._onResult, which settles the promise, and to
     * KingBridge._dispatch under the name snapshot. Each call has its own try, so an exception in
     * one still lets the other run.
     */
    private void deliverSnapshotResult(String jsonResult) {
        if (destroyed) {
            return;
        }
        String js =
                "(function(j){"
                        + "if(window.KingSnapshot&&KingSnapshot._onResult){"
                        + "try{KingSnapshot._onResult(j);}catch(e){}}"
                        + "if(window.KingBridge&&KingBridge._dispatch){"
                        + "try{KingBridge._dispatch(\"snapshot\",j);}catch(e){}}"
                        + "})("
                        + jsString(jsonResult)
                        + ")";
        if (pageReady) {
            evaluate(js);
        } else {
            pending.add(js);
        }
    }

    /**
     * Does nothing once the view has been released.
     */
    private void evaluate(String js) {
        KrWebView v = webView;
        if (v != null) {
            v.evaluateJavascript(js, null);
        }
    }

    /**
     * Shared by setTouch and the page's setInteractive; posting keeps interactiveRequested
     * confined to the main thread.
     */
    private void applyInteractive(final boolean on) {
        ui.post(() -> {
            if (destroyed) {
                return;
            }
            interactiveRequested = on;
            updateInteractive();
        });
    }

    /**
     * Focus is requested only when the overlay is interactive and no popup is open, so an open
     * popup keeps focus. The sink hears true if a popup exists, or if the overlay exists and is
     * interactive; a popup open with interaction off still reports true.
     */
    private void updateInteractive() {
        boolean webInteractive = !destroyed && interactiveRequested;
        KrWebView v = webView;
        if (v != null) {
            v.setInteractive(webInteractive);
            v.setFocusable(webInteractive);
            v.setFocusableInTouchMode(webInteractive);
            if (webInteractive && browser == null) {
                v.requestFocus();
            } else {
                v.clearFocus();
            }
        }
        if (sink != null) {
            sink.onTouchChanged(browser != null || v != null && webInteractive);
        }
    }

    /**
     * Maps a URL path to a zip entry name: null, empty or "/" become index.html and one leading
     * slash is stripped, so "/js/app.js" looks up "js/app.js". A missing entry gets an empty 404
     * response, while a read failure returns null and leaves the request to the WebView.
     */
    private WebResourceResponse serve(String path) {
        if (assetZip == null) {
            return null;
        }
        if (path == null || path.isEmpty() || path.equals("/")) {
            path = "/index.html";
        }
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        ZipEntry e = assetZip.getEntry(path);
        if (e == null) {
            return new WebResourceResponse("text/plain", "UTF-8", 404, "Not Found", null, new ByteArrayInputStream(new byte[0]));
        }
        try {
            InputStream is = assetZip.getInputStream(e);
            // The WebView reads the entry stream directly.
            return new WebResourceResponse(mime(path), encoding(path), is);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Chosen by the lowercased file extension, falling back to application/octet-stream for
     * anything not listed.
     */
    private static String mime(String path) {
        String p = path.toLowerCase(Locale.US);
        if (p.endsWith(".html") || p.endsWith(".htm")) {
            return "text/html";
        }
        if (p.endsWith(".js") || p.endsWith(".mjs")) {
            return "application/javascript";
        }
        if (p.endsWith(".css")) {
            return "text/css";
        }
        if (p.endsWith(".json")) {
            return "application/json";
        }
        if (p.endsWith(".png")) {
            return "image/png";
        }
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (p.endsWith(".gif")) {
            return "image/gif";
        }
        if (p.endsWith(".svg")) {
            return "image/svg+xml";
        }
        if (p.endsWith(".webp")) {
            return "image/webp";
        }
        if (p.endsWith(".ico")) {
            return "image/x-icon";
        }
        if (p.endsWith(".woff2")) {
            return "font/woff2";
        }
        if (p.endsWith(".woff")) {
            return "font/woff";
        }
        if (p.endsWith(".ttf")) {
            return "font/ttf";
        }
        if (p.endsWith(".otf")) {
            return "font/otf";
        }
        if (p.endsWith(".mp3")) {
            return "audio/mpeg";
        }
        if (p.endsWith(".ogg")) {
            return "audio/ogg";
        }
        if (p.endsWith(".wav")) {
            return "audio/wav";
        }
        if (p.endsWith(".mp4")) {
            return "video/mp4";
        }
        return "application/octet-stream";
    }

    /**
     * Textual types get UTF-8; binary types get null, so no charset is declared.
     */
    private static String encoding(String path) {
        String m = mime(path);
        return (m.startsWith("text/") || m.equals("application/javascript") || m.equals("application/json") || m.equals("image/svg+xml"))
                ? "UTF-8"
                : null;
    }

    private static String jsString(String value) {
        if (value == null) {
            value = "";
        }
        StringBuilder b = new StringBuilder(value.length() + 2);
        b.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\':
                    b.append("\\\\");
                    break;
                case '"':
                    b.append("\\\"");
                    break;
                case '\n':
                    b.append("\\n");
                    break;
                case '\r':
                    b.append("\\r");
                    break;
                case '\t':
                    b.append("\\t");
                    break;
                default:
                    if (c < 0x20 || c == 0x2028 || c == 0x2029) {
                        b.append(String.format("\\u%04x", (int) c));
                    } else {
                        b.append(c);
                    }
            }
        }
        b.append('"');
        return b.toString();
    }

    /**
     * Methods run on a WebView background thread. Those touching views, popup state or game state
     * post to ui, while emit, requestSnapshot and cancelSnapshot call the sink and the snapshot
     * bridge directly on that thread.
     */
    private final class Bridge {

        @JavascriptInterface
        public void openBrowser(String url) {
            KrWebViewManager.this.openBrowser(url);
        }

        @JavascriptInterface
        public void closeBrowser() {
            ui.post(() -> closeBrowserOnUiThread("page"));
        }

        @JavascriptInterface
        public void emit(String eventName, String dataJson) {
            if (sink != null) {
                sink.onWebViewEvent(eventName, dataJson);
            }
        }

        @JavascriptInterface
        public void setInteractive(boolean on) {
            applyInteractive(on);
        }

        @JavascriptInterface
        public void requestSnapshot(String requestJson) {
            snapshot.request(requestJson);
        }

        @JavascriptInterface
        public void cancelSnapshot(String id) {
            snapshot.cancel(id);
        }

        /**
         * Runs on the main thread and does nothing if no Multiplayer instance exists; the page
         * helper sends 1 for truthy arguments and 0 otherwise.
         */
        @JavascriptInterface
        public void toggleAllHudInterfaces(int active) {
            ui.post(() -> {
                Multiplayer server = Multiplayer.getInstance();
                if (server != null) {
                    server.toggleAllHudInterfaces(active);
                }
            });
        }

        @JavascriptInterface
        public void toggleHud(int active) {
            ui.post(() -> {
                Multiplayer server = Multiplayer.getInstance();
                if (server != null) {
                    server.toggleHud(active);
                }
            });
        }

        @JavascriptInterface
        public void toggleChat(int active) {
            ui.post(() -> {
                Multiplayer server = Multiplayer.getInstance();
                if (server != null) {
                    server.toggleChat(active);
                }
            });
        }

        @JavascriptInterface
        public void toggleRadar(int active) {
            ui.post(() -> {
                Multiplayer server = Multiplayer.getInstance();
                if (server != null) {
                    server.toggleRadar(active);
                }
            });
        }

        @JavascriptInterface
        public void toggleKrHud(int active) {
            ui.post(() -> {
                if (active == 1) {
                    KrHudBase.Companion.getInstance().hide();
                } else {
                    KrHudBase.Companion.getInstance().show();
                }
            });
        }

        /**
         * Takes a boolean, which the page helper produces with !!.
         */
        @JavascriptInterface
        public void toggleSpeed(boolean active) {
            ui.post(() -> {
                Multiplayer server = Multiplayer.getInstance();
                if (server != null) {
                    server.toggleSpeed(active);
                }
            });
        }

    }

    /**
     * Decides which navigations leave the WebView and where each resource request is answered
     * from.
     */
    private final class Client extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            // Only main-frame navigations are redirected; subframes load other origins inside the
            // WebView.
            return request.isForMainFrame()
                    && openExternalLink(request.getUrl());
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return openExternalLink(Uri.parse(url));
        }

        private boolean openExternalLink(Uri uri) {

            Uri local =
                    Uri.parse(origin);

            boolean localOrigin =
                    originHost.equalsIgnoreCase(
                            uri.getHost())
                            && local.getScheme()
                            .equalsIgnoreCase(
                                    uri.getScheme())
                            && local.getPort()
                            == uri.getPort();

            if (localOrigin) {
                return false;
            }

            openBrowser(uri.toString());
            return true;
        }
        /**
         * Called on a background thread for every request. Snapshot paths are checked first,
         * requests for other hosts return null and go to the network, and requests for the origin
         * host are served from the zip.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(
                WebView view,
                WebResourceRequest request) {

            Uri uri = request.getUrl();

            if (snapshot.isSnapshotPath(uri)) {
                return snapshot.intercept(uri);
            }

            if (remoteMode) {
                return null;
            }

            if (uri == null
                    || !originHost.equals(uri.getHost())) {
                return null;
            }

            return serve(uri.getPath());
        }

        /**
         * Both helpers are injected before the queue is flushed, so queued snapshot results find
         * KingSnapshot. Each helper guards against redefinition, so repeated page finishes are
         * harmless. Queued scripts then run in arrival order.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            if (destroyed) {
                return;
            }
            pageReady = true;
            evaluate(SNAPSHOT_HELPER_JS);
            evaluate(HUD_HELPER_JS);
            while (!pending.isEmpty()) {
                evaluate(pending.poll());
            }
        }
    }

    /**
     * Defines window.KingHud once per page and turns truthy arguments into the 1/0 ints or the
     * booleans the Bridge methods expect.
     */
    private static final String HUD_HELPER_JS =
            "(function(){if(window.KingHud)return;" +
                    "window.KingHud={" +
                    "toggleAllHudInterfaces:function(h){KingNative.toggleAllHudInterfaces(h?1:0);}," +
                    "toggleHud:function(h){KingNative.toggleHud(h?1:0);}," +
                    "toggleChat:function(h){KingNative.toggleChat(h?1:0);}," +
                    "toggleRadar:function(h){KingNative.toggleRadar(h?1:0);}," +
                    "toggleKrHud:function(h){KingNative.toggleKrHud(h?1:0);}," +
                    "toggleSpeed:function(s){KingNative.toggleSpeed(!!s);}" +
                    "};" +
                    "})();";

}
