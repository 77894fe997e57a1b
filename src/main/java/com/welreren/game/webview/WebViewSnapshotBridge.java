/*
 * Turns JSON snapshot requests from a WebView page into PNG images drawn by the game renderer,
 * then serves those images through intercepted URLs under /__snapshot__/ and reports each outcome
 * as JSON to a sink on the UI thread. request() records a Pending entry under the lock and hands
 * off to the model, plate or texture path, whose renderer callback queues work on a single encode
 * thread. That thread checks the request is still current, mirrors and compresses the bitmap, then
 * stores the bytes in images and bumps a per-id version. intercept() reads those bytes back. All
 * maps and the generation counter are guarded by one lock, and clear() or destroy() invalidate
 * work still in flight.
 */
package com.welreren.game.webview;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Base64;
import android.webkit.WebResourceResponse;

import com.welreren.game.GameRender;
import com.nvidia.devtech.NvEventQueueActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public final class WebViewSnapshotBridge {
    public interface ResultSink {
        void onSnapshotResult(String json);
    }

    private static final String PATH_PREFIX = "/__snapshot__/";
    private static final int RENDER_ID_BASE = 0x71000000;

    private final NvEventQueueActivity activity;
    private final ResultSink sink;
    private final String origin;
    /** One encode thread; once destroy() has shut it down, a late renderer callback is dropped. */
    private final ExecutorService encodePool = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<>(), new ThreadPoolExecutor.DiscardPolicy());
    private final AtomicInteger nextRenderId = new AtomicInteger(RENDER_ID_BASE);
    private final Object lock = new Object();
    /**
     * Keyed by request id; at most one live request per id, and its renderId and generation decide
     * whether a late callback still counts.
     */
    private final Map<String, Pending> pending = new HashMap<>();
    /**
     * PNG bytes served by intercept(); an entry stays until the same id is requested again,
     * cancelled, or clear() runs.
     */
    private final Map<String, byte[]> images = new HashMap<>();
    /**
     * Completion counter per id, kept across cancels and reset only by clear(), so repeated
     * snapshots of one id get v=1, 2, 3 and so on.
     */
    private final Map<String, Integer> versions = new HashMap<>();

    // Bumped by clear() so that results of older requests are dropped.
    private int generation = 0;

    public WebViewSnapshotBridge(NvEventQueueActivity activity, String origin, ResultSink sink) {
        this.activity = activity;
        this.origin = origin == null ? "" : origin;
        this.sink = sink;
    }

    /**
     * Parses one request, validates it and starts rendering; every outcome reaches the sink as
     * JSON, either here as an error or later from the encode thread.
     */
    public void request(String requestJson) {
        JSONObject req;
        try {
            req = new JSONObject(requestJson == null ? "" : requestJson);
        } catch (Exception e) {
            // No id could be read, so the error carries an empty id.
            emitError("", "invalid_json");
            return;
        }

        final String id = req.optString("id", "").trim();
        if (id.isEmpty() || !isSafeId(id)) {
            emitError(id, "invalid_id");
            return;
        }

        final GameRender render = activity.getGameRender();
        if (render == null) {
            emitError(id, "no_renderer");
            return;
        }

        final String type = req.optString("type", "object").trim().toLowerCase(Locale.US);
        final int gen;
        final int renderId;
        synchronized (lock) {
            // A new request for an id supersedes the old one: the old Pending and image are
            // dropped, and the old callback then fails isActive because its renderId no longer
            // matches.
            cancelLocked(id);
            gen = generation;
            // Each request gets a fresh, increasing render id from the atomic counter, which tells
            // a superseded callback apart from the current one for the same id.
            renderId = nextRenderId.getAndIncrement();
            Pending p = new Pending();
            p.requestId = id;
            p.renderId = renderId;
            p.generation = gen;
            p.includeData = req.optBoolean("includeData", false);
            pending.put(id, p);
        }

        try {
            if ("plate".equals(type)) {
                requestPlate(render, id, renderId, gen, req);
            } else if ("texture".equals(type)) {
                requestTexture(render, id, renderId, gen, req);
            } else {
                requestModel(render, id, renderId, gen, type, req);
            }
        } catch (Exception e) {
            // fail() only reports if this request is still pending, so an exception after a cancel
            // stays silent.
            fail(id, renderId, gen, "render_failed");
        }
    }

    /**
     * Ids are trimmed here as in request(), so " a " cancels "a"; a null id is ignored.
     */
    public void cancel(String id) {
        if (id == null) {
            return;
        }
        synchronized (lock) {
            cancelLocked(id.trim());
        }
    }

    /**
     * Emptying pending means late callbacks find no entry, and the bumped generation also stops a
     * completion that read its entry before this ran.
     */
    public void clear() {
        synchronized (lock) {
            generation++;
            pending.clear();
            images.clear();
            versions.clear();
        }
    }

    /**
     * Calls clear() first so queued encode tasks find nothing active; shutdownNow then discards
     * any that are still waiting.
     */
    public void destroy() {
        clear();
        encodePool.shutdownNow();
    }

    /**
     * Returns null for paths outside the prefix so the WebView loads them normally; for a path
     * such as /__snapshot__/car-1.png the looked-up id is "car-1".
     */
    public WebResourceResponse intercept(Uri uri) {
        if (uri == null) {
            return null;
        }
        final String path = uri.getPath();
        if (path == null || !path.startsWith(PATH_PREFIX)) {
            return null;
        }

        String idPart = path.substring(PATH_PREFIX.length());
        if (idPart.endsWith(".png")) {
            idPart = idPart.substring(0, idPart.length() - 4);
        }

        try {
            // If decoding fails, the raw undecoded id is used for the lookup.
            idPart = URLDecoder.decode(idPart, "UTF-8");
        } catch (Exception ignored) {
        }

        byte[] data;
        synchronized (lock) {
            data = images.get(idPart);
        }
        // A missing id, whether never rendered, cancelled or cleared, gets an empty 404 rather
        // than null, so the WebView does not try the network.
        if (data == null) {
            return new WebResourceResponse(
                    "text/plain",
                    "UTF-8",
                    404,
                    "Not Found",
                    null,
                    new ByteArrayInputStream(new byte[0]));
        }

        Map<String, String> headers = new HashMap<>();
        // no-store makes the page fetch fresh bytes each time; the "v" field in the result lets
        // the page tell a new image from an old one at the same URL.
        headers.put("Cache-Control", "no-store");
        headers.put("Access-Control-Allow-Origin", "*");

        return new WebResourceResponse(
                "image/png",
                null,
                200,
                "OK",
                headers,
                new ByteArrayInputStream(data));
    }

    public boolean isSnapshotPath(Uri uri) {
        return uri != null && uri.getPath() != null && uri.getPath().startsWith(PATH_PREFIX);
    }

    /**
     * Builds a 3D model render from request fields, with per-type defaults for rotation and zoom
     * when fields are absent.
     */
    private void requestModel(
            GameRender render,
            final String id,
            final int renderId,
            final int gen,
            String type,
            JSONObject req) {
        Integer modelType = mapModelType(type);
        if (modelType == null) {
            fail(id, renderId, gen, "invalid_type");
            return;
        }

        // Reads "model", falling back to "modelId"; if both are missing the -1 default fails with
        // invalid_model.
        int modelId = req.optInt("model", req.optInt("modelId", -1));
        if (modelId < 0) {
            fail(id, renderId, gen, "invalid_model");
            return;
        }

        // The colours fall back in a chain: {"color":3} gives color1=3 and color2=3, and with no
        // colour fields both are 1.
        int color1 = req.optInt("color1", req.optInt("color", 1));
        int color2 = req.optInt("color2", color1);
        float rotX = (float) req.optDouble("rotX", defaultRotX(modelType));
        float rotY = (float) req.optDouble("rotY", defaultRotY(modelType));
        float rotZ = (float) req.optDouble("rotZ", defaultRotZ(modelType));
        float zoom = (float) req.optDouble("zoom", defaultZoom(modelType));
        float offX = (float) req.optDouble("offX", 0.0);
        float offY = (float) req.optDouble("offY", 0.0);
        float offZ = (float) req.optDouble("offZ", 0.0);
        final boolean mirror = req.optBoolean("mirror", true);

        // Offsets go to the renderer in a separate call made just before RequestRender.
        render.SetOffsets(offX, offY, offZ);
        render.RequestRender(
                modelType,
                renderId,
                modelId,
                color1,
                color2,
                rotX,
                rotY,
                rotZ,
                zoom,
                (requestId, rgba, textureSize) -> encodePool.execute(() -> {
                    // Checked first on the encode thread so a cancelled or superseded request
                    // skips decoding and compression.
                    if (!isActive(id, renderId, gen)) {
                        return;
                    }
                    try {
                        Bitmap bmp = GameRender.bitmapFromModelSnapshot(rgba, textureSize);
                        if (mirror) {
                            bmp = flipHorizontal(bmp);
                        }
                        completeWithBitmap(id, renderId, gen, bmp);
                    } catch (Exception e) {
                        fail(id, renderId, gen, "render_failed");
                    }
                }));
    }

    /**
     * Plate requests take the plate type from "plateType", then "model", then 1, and face the
     * camera by default (rotY 180, zoom 0.78).
     */
    private void requestPlate(
            GameRender render,
            final String id,
            final int renderId,
            final int gen,
            JSONObject req) {
        int plateType = req.optInt("plateType", req.optInt("model", 1));
        String number = req.optString("number", "");
        String region = req.optString("region", "");
        float rotX = (float) req.optDouble("rotX", 0.0);
        float rotY = (float) req.optDouble("rotY", 180.0);
        float rotZ = (float) req.optDouble("rotZ", 0.0);
        float zoom = (float) req.optDouble("zoom", 0.78);
        final boolean mirror = req.optBoolean("mirror", true);

        render.RequestTexturePlate(
                plateType,
                renderId,
                number,
                region,
                rotX,
                rotY,
                rotZ,
                zoom,
                (requestId, bitmap) -> encodePool.execute(() -> {
                    if (!isActive(id, renderId, gen)) {
                        return;
                    }
                    try {
                        Bitmap bmp = bitmap;
                        // A null bitmap is not flipped; completeWithBitmap turns it into
                        // render_failed.
                        if (mirror && bmp != null) {
                            bmp = flipHorizontal(bmp);
                        }
                        completeWithBitmap(id, renderId, gen, bmp);
                    } catch (Exception e) {
                        fail(id, renderId, gen, "render_failed");
                    }
                }));
    }

    private void requestTexture(
            GameRender render,
            final String id,
            final int renderId,
            final int gen,
            JSONObject req) {
        // The texture name is read from "texture", falling back to "name"; empty means
        // invalid_texture and no render call.
        String texture = req.optString("texture", req.optString("name", ""));
        if (texture.isEmpty()) {
            fail(id, renderId, gen, "invalid_texture");
            return;
        }
        final boolean mirror = req.optBoolean("mirror", true);
        render.RequestTexture(
                texture,
                renderId,
                (requestId, bitmap) -> encodePool.execute(() -> {
                    if (!isActive(id, renderId, gen)) {
                        return;
                    }
                    try {
                        Bitmap bmp = bitmap;
                        if (mirror && bmp != null) {
                            bmp = flipHorizontal(bmp);
                        }
                        completeWithBitmap(id, renderId, gen, bmp);
                    } catch (Exception e) {
                        fail(id, renderId, gen, "render_failed");
                    }
                }));
    }

    /**
     * Runs on the encode thread; it compresses outside the lock, then commits under the lock only
     * if the request is still the current one.
     */
    private void completeWithBitmap(String id, int renderId, int gen, Bitmap bitmap) {
        if (bitmap == null) {
            fail(id, renderId, gen, "render_failed");
            return;
        }

        byte[] png;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            boolean ok = bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            if (!ok) {
                fail(id, renderId, gen, "encode_failed");
                return;
            }
            png = baos.toByteArray();
        } finally {
            // The bitmap is recycled whatever the outcome, so callers must not use it after this
            // call.
            bitmap.recycle();
        }

        final boolean includeData;
        final int version;
        synchronized (lock) {
            Pending p = pending.get(id);
            // Checked again because cancel() or clear() can run while the PNG is being compressed;
            // in that case the bytes are discarded and nothing is emitted.
            if (p == null || p.renderId != renderId || p.generation != gen || gen != generation) {
                return;
            }
            includeData = p.includeData;
            images.put(id, png);
            pending.remove(id);
            Integer prev = versions.get(id);
            version = (prev == null ? 0 : prev) + 1;
            versions.put(id, version);
        }

        // The id passes isSafeId, so Uri.encode leaves it unchanged and intercept() decodes the
        // same id back.
        String path = PATH_PREFIX + Uri.encode(id) + ".png";
        JSONObject out = new JSONObject();
        try {
            out.put("id", id);
            out.put("ok", true);
            out.put("url", path);
            out.put("src", origin + path);
            out.put("v", version);
            out.put("mime", "image/png");
            if (includeData) {
                // Inline base64 is added only when the request asked for it, since the image is
                // also reachable by URL.
                out.put("data", Base64.encodeToString(png, Base64.NO_WRAP));
            }
        } catch (Exception e) {
            emitError(id, "encode_failed");
            return;
        }

        emit(out.toString());
    }

    /**
     * Reports an error only for the request that is still pending with this renderId and
     * generation; stale failures are dropped silently.
     */
    private void fail(String id, int renderId, int gen, String error) {
        synchronized (lock) {
            Pending p = pending.get(id);
            if (p == null || p.renderId != renderId || p.generation != gen) {
                return;
            }
            pending.remove(id);
        }
        emitError(id, error);
    }

    private void emitError(String id, String error) {
        JSONObject out = new JSONObject();
        try {
            out.put("id", id == null ? "" : id);
            out.put("ok", false);
            out.put("error", error);
        } catch (Exception ignored) {
        }
        emit(out.toString());
    }

    /**
     * Results are posted to the UI thread so the sink can talk to the WebView; with no sink they
     * are dropped.
     */
    private void emit(final String json) {
        if (sink == null) {
            return;
        }
        activity.runOnUiThread(() -> sink.onSnapshotResult(json));
    }

    private boolean isActive(String id, int renderId, int gen) {
        synchronized (lock) {
            Pending p = pending.get(id);
            return p != null && p.renderId == renderId && p.generation == gen && gen == generation;
        }
    }

    /**
     * Leaves versions alone, so a later completion for the same id keeps counting upward.
     */
    private void cancelLocked(String id) {
        if (id.isEmpty()) {
            return;
        }
        pending.remove(id);
        images.remove(id);
    }

    /**
     * Types are already trimmed and lower-cased; "1", "7", "car" and "vehicle" all map to 7, and
     * an unknown string returns null, giving invalid_type.
     */
    private static Integer mapModelType(String type) {
        switch (type) {
            case "0":
            case "object":
            case "obj":
                return 0;
            case "2":
            case "ped":
            case "skin":
                return 2;
            case "1":
            case "7":
            case "car":
            case "vehicle":
                return 7;
            default:
                return null;
        }
    }

    /**
     * Allows only letters, digits, '-', '_' and '.', up to 128 characters, so "car-12.a" passes
     * while "a b" or "x/y" fail, and the id can be placed in a URL path unchanged.
     */
    private static boolean isSafeId(String id) {
        if (id.length() > 128) {
            return false;
        }
        for (int i = 0; i < id.length(); i++) {
            char c = id.charAt(i);
            boolean ok = (c >= 'a' && c <= 'z')
                    || (c >= 'A' && c <= 'Z')
                    || (c >= '0' && c <= '9')
                    || c == '-'
                    || c == '_'
                    || c == '.';
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    private static Bitmap rgbaToBitmap(byte[] rgba, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);
        ByteBuffer buffer = ByteBuffer.wrap(rgba);
        buffer.order(ByteOrder.BIG_ENDIAN);
        int[] pix = new int[buffer.asIntBuffer().remaining()];
        buffer.asIntBuffer().get(pix);
        bitmap.setPixels(pix, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * The negative x scale mirrors left to right; the source is recycled only when a new bitmap
     * was returned, so the result is never freed.
     */
    private static Bitmap flipHorizontal(Bitmap source) {
        Matrix m = new Matrix();
        m.preScale(-1.0f, 1.0f);
        Bitmap out = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), m, false);
        if (out != source) {
            source.recycle();
        }
        return out;
    }

    private static float defaultRotX(int modelType) {
        return 20.0f;
    }

    private static float defaultRotY(int modelType) {
        return 180.0f;
    }

    private static float defaultRotZ(int modelType) {
        // Vehicles (type 7) get a 45 degree default rotZ and a tighter 0.82 zoom; other models use
        // 0 and 0.9.
        return modelType == 7 ? 45.0f : 0.0f;
    }

    private static float defaultZoom(int modelType) {
        return modelType == 7 ? 0.82f : 0.9f;
    }

    /**
     * Snapshot of one in-flight request; renderId and generation identify it for the staleness
     * checks.
     */
    private static final class Pending {
        String requestId;
        int renderId;
        int generation;
        boolean includeData;
    }
}
