/*
 * The inventory screen: the packet's "array" of slots (ItemsList) in a grid in the game's UI
 * frame, slots past "blocked" drawn locked. A tap selects a slot; a hold uses its item, which goes
 * to the native side as the code with the item id and the slot position. Its close button, in the
 * top right corner over the grid, closes the screen.
 */
package com.welreren.game.ui.inventory;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.nvidia.devtech.NvEventQueueActivity;
import com.welreren.game.ISAMPGUI;
import com.welreren.game.KRGUIManager;
import com.welreren.game.adapters.InventoryItemsAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import welreren.online.network.ItemsList;

public class GUIUsersInventory implements ISAMPGUI {
    public static final int GUI_ID = 37;

    private KRGUIManager mManager;
    private NvEventQueueActivity mActivity;
    private UILayoutUsersInventory mLayout;
    private InventoryItemsAdapter mAdapter;
    private Button mClose;

    public static ISAMPGUI newInstance() {
        return new GUIUsersInventory();
    }

    @Override
    public void show(JSONObject data, KRGUIManager manager, NvEventQueueActivity activity) {
        mManager = manager;
        mActivity = activity;
        mLayout = new UILayoutUsersInventory(activity);
        activity.getAndroidUI().addView(mLayout.getGrid());
        mClose = new Button(activity);
        mClose.setText("Закрыть");
        mClose.setOnClickListener(v -> mManager.closeGUI(null, GUI_ID));
        activity.getAndroidUI().addView(mClose, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        onPacketIncoming(data);
    }

    /** A new set of slots replaces the grid's. */
    @Override
    public void onPacketIncoming(JSONObject data) {
        ItemsList items = new Gson().fromJson(data.toString(), ItemsList.class);
        if (items == null || items.getArrayItems() == null) return;
        int blocked = data.optInt("blocked", items.getArrayItems().size());
        mAdapter = new InventoryItemsAdapter(this, items.getArrayItems(),
                (item, position) -> mAdapter.setCheckOnlyElement(position), mLayout, blocked);
        mLayout.getGrid().setAdapter(mAdapter);
    }

    @Override
    public void close(JSONObject data) {
        if (mLayout == null) return;
        mActivity.getAndroidUI().removeView(mLayout.getGrid());
        mActivity.getAndroidUI().removeView(mClose);
        mLayout = null;
    }

    @Override
    public boolean isShowingGui() {
        return mLayout != null;
    }

    @Override
    public int getGuiId() {
        return GUI_ID;
    }

    public Context getMainContext() {
        return mActivity;
    }

    public void sendIdAndPositionToServer(int code, int id, int position) {
        try {
            mManager.sendJsonData(GUI_ID, new JSONObject().put("type", code).put("id", id).put("position", position));
        } catch (JSONException ignored) {
        }
    }
}
