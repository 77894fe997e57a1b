/*
 * Stand-in for the native game library: the renderer natives of GameRender. Each call is recorded
 * in NativeCalls; the library draws no models here, so every render request is answered at once
 * through its callback with a blank image of one plain colour (SIZE pixels square): raw RGBA
 * bytes for a model, a bitmap for a plate or a texture.
 */
package com.welreren.stubs.game;

import android.graphics.Bitmap;

import com.welreren.game.GameRender;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GameRender.class)
public class ShadowGameRender {
    public static final int SIZE = 64;
    public static final int COLOR = 0xFF3366CC;

    @Implementation protected void SetOffsets(float x, float y, float z) { NativeCalls.record("SetOffsets", x, y, z); }

    @Implementation
    protected void RequestRender(int modelType, int requestId, int modelId, int color1, int color2,
                                 float rotX, float rotY, float rotZ, float zoom, GameRender.ModelSnapshotCallback callback) {
        NativeCalls.record("RequestRender", modelType, requestId, modelId, color1, color2, rotX, rotY, rotZ, zoom);
        byte[] rgba = new byte[SIZE * SIZE * 4];
        byte[] pixel = {(byte) (COLOR >> 16), (byte) (COLOR >> 8), (byte) COLOR, (byte) (COLOR >>> 24)};
        for (int i = 0; i < rgba.length; i += 4) System.arraycopy(pixel, 0, rgba, i, 4);
        callback.onSnapshot(requestId, rgba, SIZE);
    }

    @Implementation
    protected void RequestTexturePlate(int plateType, int requestId, String number, String region,
                                       float rotX, float rotY, float rotZ, float zoom, GameRender.BitmapCallback callback) {
        NativeCalls.record("RequestTexturePlate", plateType, requestId, number, region, rotX, rotY, rotZ, zoom);
        callback.onBitmap(requestId, blank());
    }

    @Implementation
    protected void RequestTexture(String texture, int requestId, GameRender.BitmapCallback callback) {
        NativeCalls.record("RequestTexture", texture, requestId);
        callback.onBitmap(requestId, blank());
    }

    private static Bitmap blank() {
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(COLOR);
        return bitmap;
    }
}
