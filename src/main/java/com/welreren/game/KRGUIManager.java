/*
 * Carries the JSON packets of the GUI screens between the native side and the Android screens
 * (ISAMPGUI). The game activity hands every packet it gets in onJsonDataIncoming to this manager,
 * which opens the screen for the packet's gui id, feeds it later packets and closes it when the
 * screen asks to; the screens send their JSON back to the native side through sendJsonData.
 */
package com.welreren.game;

import android.text.Spanned;
import android.util.Log;
import android.util.SparseArray;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welreren.game.ui.GUIDonate;
import com.welreren.game.ui.KrNotification;
import com.welreren.game.ui.inventory.GUIUsersInventory;
import com.welreren.game.ui.settings.GUIGameSettings;
import com.welreren.game.ui.settings.GameSettingsState;
import com.welreren.game.ui.util.KUtils;
import com.nvidia.devtech.NvEventQueueActivity;

import java.nio.charset.Charset;
import java.util.function.Supplier;

import org.json.JSONException;
import org.json.JSONObject;

public class KRGUIManager
{
    private static final String TAG = "KRGUIManager";
    private static final Charset CP1251 = Charset.forName("windows-1251");

    /** Gui id -> the screen that opens for it: the one place where a screen is joined to its id. */
    private static final SparseArray<Supplier<ISAMPGUI>> SCREENS = new SparseArray<>();
    /** The one model of the game settings screen (53), kept between its openings. */
    private static final GameSettingsState GAME_SETTINGS = new GameSettingsState();
    static
    {
        SCREENS.put(13, KrNotification::newInstance);
        SCREENS.put(14, KrDialogMenu::newInstance);
        SCREENS.put(19, KrDialogGraphicsSettings::newInstance);
        SCREENS.put(53, () -> new GUIGameSettings(GAME_SETTINGS));
        SCREENS.put(GUIDonate.GUI_ID, GUIDonate::newInstance);
        SCREENS.put(GUIUsersInventory.GUI_ID, GUIUsersInventory::newInstance);
    }

    private final NvEventQueueActivity mActivity;
    /** The screen last opened for each gui id, until it closes through closeGUI. */
    private final SparseArray<ISAMPGUI> mOpen = new SparseArray<>();

    public KRGUIManager(NvEventQueueActivity activity)
    {
        mActivity = activity;
    }

    /**
     * A packet (windows-1251 JSON) for the screen guiId. No packet field says open or close, so the
     * rule is: a packet for a screen of that id that is open and showing goes to its
     * onPacketIncoming; any other packet opens a new screen of that id with the packet. A
     * notification (13) is one popup per packet, so each of its packets opens a new one. Screens
     * close themselves (closeGUI).
     */
    public void onJsonDataIncoming(int guiId, byte[] data)
    {
        JSONObject json;
        try
        {
            json = new JSONObject(new String(data, CP1251));
        } catch (JSONException e)
        {
            Log.e(TAG, "gui " + guiId + ": packet is not JSON", e);
            return;
        }
        ISAMPGUI gui = mOpen.get(guiId);
        if (gui != null && guiId != 13 && gui.isShowingGui())
        {
            gui.onPacketIncoming(json);
            return;
        }
        Supplier<ISAMPGUI> screen = SCREENS.get(guiId);
        if (screen == null)
        {
            Log.w(TAG, "no screen for gui " + guiId);
            return;
        }
        gui = screen.get();
        mOpen.put(guiId, gui);
        gui.show(json, this, mActivity);
    }

    public void sendJsonData(int guiId, JSONObject json)
    {
        mActivity.sendJsonData(guiId, json.toString().getBytes(CP1251));
    }

    /** Forgets the open screen of guiId and closes it; an id with no open screen is left alone. */
    public void closeGUI(JSONObject json, int guiId)
    {
        ISAMPGUI gui = mOpen.get(guiId);
        if (gui == null) return;
        mOpen.remove(guiId);
        gui.close(json);
    }

    /**
     * Touches that land outside the popup's content go on to the game under it; the popup handles
     * the rest.
     */
    public void setCustomTouchInterceptor(PopupWindow window)
    {
        window.setTouchInterceptor((v, event) ->
        {
            float x = event.getX();
            float y = event.getY();
            if (x >= 0 && x <= v.getWidth() && y >= 0 && y <= v.getHeight()) return false;
            mActivity.dispatchTouchEvent(event);
            return true;
        });
    }

    /** Text with {RRGGBB} colour tags as styled text. */
    public static Spanned transformColors(String text)
    {
        return KUtils.transformColors(text);
    }

    /** Width in pixels of the view's text in its own paint. */
    public static int getTextLength(TextView view)
    {
        return (int) view.getPaint().measureText(view.getText().toString());
    }
}
