/*
 * A screen that the native side drives with JSON packets through KRGUIManager: show() opens it with
 * the first packet, onPacketIncoming() takes later ones while it shows, close() closes it.
 */
package com.welreren.game;

import com.nvidia.devtech.NvEventQueueActivity;

import org.json.JSONObject;

public interface ISAMPGUI
{
    void show(JSONObject data, KRGUIManager manager, NvEventQueueActivity activity);

    void onPacketIncoming(JSONObject data);

    void close(JSONObject data);

    boolean isShowingGui();

    int getGuiId();
}
