/*
 * Renderer of model snapshots for the web overlay. The render requests are natives of the game
 * library, which draws the model, plate or texture off screen and answers later through the
 * callback with the request's render id: a model as raw RGBA pixels of a square texture, plates
 * and textures as a ready bitmap. bitmapFromModelSnapshot turns the raw pixels into a bitmap.
 */
package com.welreren.game;

import android.graphics.Bitmap;

public class GameRender {

    /** Answer to RequestRender: RGBA bytes, row by row, of a texture textureSize pixels square. */
    public interface ModelSnapshotCallback {
        void onSnapshot(int requestId, byte[] rgba, int textureSize);
    }

    /** Answer to RequestTexturePlate and RequestTexture; the bitmap is null when nothing was drawn. */
    public interface BitmapCallback {
        void onBitmap(int requestId, Bitmap bitmap);
    }

    /** Camera offsets used by the next RequestRender. */
    public native void SetOffsets(float x, float y, float z);

    public native void RequestRender(int modelType, int requestId, int modelId, int color1, int color2,
                                     float rotX, float rotY, float rotZ, float zoom, ModelSnapshotCallback callback);

    public native void RequestTexturePlate(int plateType, int requestId, String number, String region,
                                           float rotX, float rotY, float rotZ, float zoom, BitmapCallback callback);

    public native void RequestTexture(String texture, int requestId, BitmapCallback callback);

    /**
     * Builds a textureSize x textureSize bitmap from RGBA bytes (4 per pixel, top row first); fails
     * with IllegalArgumentException when the data is shorter than that or the size is not positive.
     */
    public static Bitmap bitmapFromModelSnapshot(byte[] rgba, int textureSize) {
        if (rgba == null || textureSize <= 0 || rgba.length < textureSize * textureSize * 4) {
            throw new IllegalArgumentException("snapshot of " + (rgba == null ? 0 : rgba.length)
                    + " bytes for size " + textureSize);
        }
        int[] pixels = new int[textureSize * textureSize];
        for (int i = 0, o = 0; i < pixels.length; i++, o += 4) {
            pixels[i] = (rgba[o + 3] & 0xff) << 24 | (rgba[o] & 0xff) << 16
                    | (rgba[o + 1] & 0xff) << 8 | (rgba[o + 2] & 0xff);
        }
        Bitmap bitmap = Bitmap.createBitmap(textureSize, textureSize, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);
        bitmap.setPixels(pixels, 0, textureSize, 0, 0, textureSize, textureSize);
        return bitmap;
    }
}
