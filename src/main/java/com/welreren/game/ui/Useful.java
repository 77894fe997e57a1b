/*
 * Draws inventory icons through the game's renderer: a number plate or a model is requested from
 * GameRender, and the answer is shown in the slot's image and kept on the item, so the slot is not
 * rendered again.
 */
package com.welreren.game.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nvidia.devtech.NvEventQueueActivity;
import com.welreren.game.GameRender;

import welreren.online.network.InvItems;

public class Useful {
    /** Plate of plateType with the number and region texts. */
    public void renderPlate(Context context, int plateType, int requestId, String number, String region,
                            ImageView view, InvItems item) {
        GameRender render = NvEventQueueActivity.getInstance().getGameRender();
        render.RequestTexturePlate(plateType, requestId, number, region, 0f, 0f, 0f, 1f,
                (id, bitmap) -> show(view, item, bitmap));
    }

    /** Model modelId of modelType, seen from the item's angles, zoom and camera offsets. */
    public void renderItem(Context context, int modelType, int requestId, int modelId, int color,
                           ImageView view, float x, float y, float z, float zoom,
                           float shiftX, float shiftY, float shiftZ, InvItems item) {
        GameRender render = NvEventQueueActivity.getInstance().getGameRender();
        render.SetOffsets(shiftX, shiftY, shiftZ);
        render.RequestRender(modelType, requestId, modelId, color, color, x, y, z, zoom,
                (id, rgba, textureSize) -> show(view, item, GameRender.bitmapFromModelSnapshot(rgba, textureSize)));
    }

    private static void show(ImageView view, InvItems item, Bitmap bitmap) {
        if (bitmap == null) return;
        item.setThisBitmap(bitmap);
        view.post(() -> view.setImageBitmap(bitmap));
    }
}
