/*
 * The activity the native game runs in. Its static initialiser loads the native client library;
 * onCreate publishes the static instance and sets the main_render_screen layout, whose ui_layout
 * frame holds the Android overlays. JSON packets for the GUI screens arrive from the native side
 * in onJsonDataIncoming and go back through sendJsonData. Subclasses answer the native side's
 * back and pause events.
 */
package com.nvidia.devtech;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.welreren.game.GameRender;
import com.welreren.game.KRGUIManager;
import com.welreren.game.databinding.MainRenderScreenBinding;
import com.welreren.game.ui.KrHudBase;
import com.welreren.game.webview.KrWebViewManager;

import welreren.online.GraphicsVersionSettings;

public abstract class NvEventQueueActivity extends AppCompatActivity implements KrWebViewManager.EventSink {
    static {
        System.loadLibrary("samp");
    }

    private static NvEventQueueActivity instance;

    protected MainRenderScreenBinding mMainRenderScreen;
    private FrameLayout mAndroidUI;
    private KRGUIManager mGuiManager;
    private final GameRender mGameRender = new GameRender();
    private KrWebViewManager mWebViewManager;

    public static NvEventQueueActivity getInstance() {
        return instance;
    }

    public static int dpToPx(float dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        mMainRenderScreen = MainRenderScreenBinding.inflate(getLayoutInflater());
        setContentView(mMainRenderScreen.getRoot());
        mAndroidUI = mMainRenderScreen.uiLayout;
        mGuiManager = new KRGUIManager(this);
        // The web overlay over the UI frame. Its sink is this activity: the page's events and the
        // touch state reach the game library through the two natives onWebViewEvent/onTouchChanged.
        mWebViewManager = new KrWebViewManager(this, mAndroidUI, this);
    }

    /** The frame the Android overlays of the game are added to. */
    public FrameLayout getAndroidUI() {
        return mAndroidUI;
    }

    public FrameLayout getParentLayout() {
        return mAndroidUI;
    }

    /** A JSON packet (windows-1251) from the native side for the GUI screen guiId. */
    public void onJsonDataIncoming(int guiId, byte[] data) {
        runOnUiThread(() -> mGuiManager.onJsonDataIncoming(guiId, data));
    }

    public native void sendJsonData(int guiId, byte[] data);

    /** Opens the game settings screen (gui 53); the native side fills it once its session opens. */
    public void showClientSettings() {
        onJsonDataIncoming(53, "{}".getBytes());
    }

    /** Stores the graphics version the game settings screen reports. */
    public void rememberGraphicsVersion(int version) {
        GraphicsVersionSettings.rememberGameVersion(this, version);
    }

    /** The HUD preview shown by the control-layout editor; null while there is no HUD. */
    public View createControlLayoutHudPreview() {
        KrHudBase<?> hud = KrHudBase.Companion.getInstance();
        return hud == null ? null : hud.createControlLayoutPreview();
    }

    /** The renderer of model snapshots for the web overlay. */
    public GameRender getGameRender() {
        return mGameRender;
    }

    /** The web overlay, for the native side: create(zip), dispatch, setTouch, openBrowser, restart. */
    public KrWebViewManager getWebViewManager() {
        return mWebViewManager;
    }

    /** The page's events (KingNative.emit, browserClosed) go straight to the game library. */
    @Override
    public native void onWebViewEvent(String name, String dataJson);

    /** Whether the web overlay or its popup browser takes touches, for the game library. */
    @Override
    public native void onTouchChanged(boolean active);

    @Override
    protected void onPause() {
        super.onPause();
        mWebViewManager.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebViewManager.resume();
    }

    @Override
    protected void onDestroy() {
        mWebViewManager.destroy();
        super.onDestroy();
    }

    public void setPauseState(boolean pause) {
    }

    public native void onEventBackPressed();

    @Override
    public void onBackPressed() {
        onEventBackPressed();
    }
}
