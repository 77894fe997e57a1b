/*
 * The shop screen: a header rail of layouts (goods, services, pass, cases) and a footer rail of
 * pages with two section tabs, over the donate layout in the game's UI frame. The rails' arrows step
 * through their tabs; a page chosen on the footer and a layout chosen on either rail are sent to the
 * native side, the exit button closes the screen. Each change of one rail is handed on to the other:
 * a header layout highlights the footer's matching section tab (or none), and a section chosen on
 * the footer clears the header's highlight.
 */
package com.welreren.game.ui;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nvidia.devtech.NvEventQueueActivity;
import com.welreren.game.ISAMPGUI;
import com.welreren.game.KRGUIManager;
import com.welreren.game.adapters.DonateFooterAdapter;
import com.welreren.game.adapters.DonateHeaderAdapter;
import com.welreren.game.databinding.DonateBinding;

import org.json.JSONException;
import org.json.JSONObject;

public class GUIDonate implements ISAMPGUI {
    public static final int GUI_ID = 36;

    private KRGUIManager mManager;
    private NvEventQueueActivity mActivity;
    private DonateBinding mBinding;
    private DonateHeaderAdapter mHeader;
    private DonateFooterAdapter mFooter;
    /** The footer page shown now; the footer's first tab (page 0) at the start. */
    private int mCurrentPage;

    public static ISAMPGUI newInstance() {
        return new GUIDonate();
    }

    @Override
    public void show(JSONObject data, KRGUIManager manager, NvEventQueueActivity activity) {
        mManager = manager;
        mActivity = activity;
        mBinding = DonateBinding.inflate(LayoutInflater.from(activity), activity.getAndroidUI(), true);
        mHeader = new DonateHeaderAdapter(this, this::onHeaderLayoutChanged);
        mFooter = new DonateFooterAdapter(this, this::onPageChanged);
        mBinding.headerRV.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        mBinding.headerRV.setAdapter(mHeader);
        mBinding.footerRV.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        mBinding.footerRV.setAdapter(mFooter);
        mBinding.headerLeft.setOnClickListener(v -> mHeader.previous());
        mBinding.headerRight.setOnClickListener(v -> mHeader.next());
        mBinding.footerLeft.setOnClickListener(v -> mFooter.previous());
        mBinding.footerRight.setOnClickListener(v -> mFooter.next());
        mBinding.headerExit.setOnClickListener(v -> mManager.closeGUI(null, GUI_ID));
        onPacketIncoming(data);
    }

    /** Coins and rubles in the header. */
    @Override
    public void onPacketIncoming(JSONObject data) {
        if (data.has("coins")) mBinding.headerCoins.setText(data.optString("coins"));
        if (data.has("rubles")) mBinding.headerRubles.setText(data.optString("rubles"));
    }

    @Override
    public void close(JSONObject data) {
        if (mBinding == null) return;
        mActivity.getAndroidUI().removeView(mBinding.getRoot());
        mBinding = null;
    }

    @Override
    public boolean isShowingGui() {
        return mBinding != null;
    }

    @Override
    public int getGuiId() {
        return GUI_ID;
    }

    public NvEventQueueActivity getNvEvent() {
        return mActivity;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    /** A section tab of the footer. */
    public void onLayoutChanged(int layoutId) {
        mHeader.deselectItem();
        send("layout", layoutId);
    }

    private void onHeaderLayoutChanged(int layoutId) {
        mFooter.selectSection(layoutId);
        send("layout", layoutId);
    }

    private void onPageChanged(int pageId) {
        mCurrentPage = pageId;
        send("page", pageId);
    }

    private void send(String key, int value) {
        try {
            mManager.sendJsonData(GUI_ID, new JSONObject().put(key, value));
        } catch (JSONException ignored) {
        }
    }
}
