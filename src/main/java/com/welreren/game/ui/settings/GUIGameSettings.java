/*
 * Hosts the game settings screen in a full-screen transparent Android dialog and bridges it to a
 * native backend. show() resets the shared GameSettingsState and applies the opening JSON packet.
 * It then attaches a listener that forwards every user change to the backend under a fresh session
 * id, builds the dialog around GameSettingsView, and opens the backend session last. Later packets
 * arrive through onPacketIncoming, are filtered by that session id, are applied to the state, and
 * the view is refreshed. close() and the dialog's own dismiss path both save the scroll position,
 * end the backend session and drop the back-navigation callback; the dismiss path also tells the
 * manager to close the GUI.
 */
package com.welreren.game.ui.settings;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.welreren.game.ISAMPGUI;
import com.welreren.game.KRGUIManager;
import com.nvidia.devtech.NvEventQueueActivity;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public final class GUIGameSettings implements ISAMPGUI {
    /**
     * Process-wide counter; incrementAndGet makes the first session 1, so a session value of 0
     * means no backend session is open.
     */
    private static final AtomicInteger NEXT_SESSION = new AtomicInteger();
    private final GameSettingsBackend backend;
    private final GameSettingsState state;
    private KRGUIManager manager;
    private Dialog dialog;
    private GameSettingsView view;
    private Runnable unregisterBack;
    private NvEventQueueActivity activity;
    /**
     * Id of the backend session opened by the latest show(); every backend call and the filter in
     * onPacketIncoming use it, and releaseSession sets it back to 0 after closing it.
     */
    private int session;
    /**
     * Set by close() before it dismisses the dialog; the dismiss listener returns early while it
     * is set, and show() clears it for the next opening.
     */
    private boolean closing;

    public GUIGameSettings(GameSettingsState state) {
        this(state, new GameSettingsNative());
    }

    public GUIGameSettings(GameSettingsState state, GameSettingsBackend backend) {
        this.state = state;
        this.backend = backend;
    }

    @Override
    public boolean isShowingGui() { return dialog != null && dialog.isShowing(); }

    @Override
    public void show(JSONObject json, KRGUIManager manager, NvEventQueueActivity activity) {
        this.manager = manager;
        this.activity = activity;
        closing = false;
        // A fresh id per opening lets packets tagged with an older id be told apart from the
        // current screen.
        session = NEXT_SESSION.incrementAndGet();
        // Сбросить состояние прежней сессии до применения пакета.
        state.setListener(null);
        state.setReady(false);
        state.receiveControlLayout(null);
        state.setMapVisible(false);
        applyPacket(json);
        // The listener is attached only after the reset and the first packet, so those writes
        // happen while no listener is set; each callback then forwards to the backend with the
        // current session id.
        state.setListener(new GameSettingsState.Listener() {
            @Override public void onValueChanged(GameSettingsState.Setting s, int value) {
                // Changing the graphics or HUD version clears the ready flag before the value is
                // sent to the backend.
                if (s.id == GameSettingsState.GRAPHICS_VERSION || s.id == GameSettingsState.HUD_VERSION)
                    GUIGameSettings.this.state.setReady(false);
                backend.setValue(session, s.id, value);
            }

            @Override public void onReset(GameSettingsState.Section section) {
                backend.reset(session, section.ordinal());
            }

            @Override public void onMapVisible(boolean visible) {
                backend.showMap(session, visible);
            }

            @Override public void onMapGesture(int gesture, float dx, float dy, float radians) {
                backend.mapGesture(session, gesture, dx, dy, radians);
            }

            @Override public void onControlLayout(int action, int arg, float x, float y, float height) {
                backend.controlLayout(session, action, arg, x, y, height);
            }
        });
        // The view gets requestClose as its exit action, which goes through the manager rather
        // than dismissing the dialog directly.
        view = new GameSettingsView(activity, state, this::requestClose);
        // System back is overridden to step back within the view's own navigation instead of
        // dismissing; regaining window focus re-applies the immersive flags.
        dialog = new Dialog(activity, android.R.style.Theme_Material_NoActionBar_Fullscreen) {
            @Override public void onBackPressed() {
                if (view != null) view.navigateBack();
            }

            @Override public void onWindowFocusChanged(boolean hasFocus) {
                super.onWindowFocusChanged(hasFocus);
                if (hasFocus) applyFullscreen(getWindow());
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Escape is consumed on both key down and key up, but it navigates back only once, on an
        // up event that was not canceled.
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_ESCAPE) return false;
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) view.navigateBack();
            return true;
        });
        // Runs when the dialog is dismissed by anything other than close(), because close()
        // removes this listener first; it performs the same teardown and then tells the manager
        // the GUI is gone.
        dialog.setOnDismissListener(d -> {
            if (closing) return;
            // Сохраняем прокрутку до обнуления view.
            if (view != null) view.saveScroll();
            releaseSession();
            releaseBack();
            dialog = null;
            view = null;
            manager.closeGUI(null, getGuiId());
        });
        final Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setFormat(PixelFormat.TRANSLUCENT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
            window.setAttributes(attributes);
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // When the system shows the navigation bar again, fullscreen is re-applied on a later
        // frame; the posted check skips this if the dialog has since been replaced or hidden.
        window.getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
            if ((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0) return;
            window.getDecorView().post(() -> {
                if (dialog != null && dialog.getWindow() == window && dialog.isShowing())
                    applyFullscreen(window);
            });
        });
        dialog.show();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        applyFullscreen(window);
        view.requestFocus();
        // On API 33 and later, back gestures go through OnBackInvokedDispatcher; registration is
        // posted so the view is attached first, and it is skipped if the dialog closed before the
        // post ran.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) view.post(() -> {
            if (isShowingGui()) unregisterBack = BackNavigation.register(view);
        });
        // The backend session is opened last, with the map flag as left by the opening packet.
        backend.open(session, state.isMapVisible());
    }

    /**
     * Closing is delegated to the manager; before show() or after close() the manager is null and
     * this does nothing.
     */
    private void requestClose() {
        if (manager != null) manager.closeGUI(null, getGuiId());
    }

    /**
     * Hides the status and navigation bars with sticky immersive mode and lays the content out
     * behind them.
     */
    private static void applyFullscreen(Window window) {
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * Teardown order: the backend session and back callback are released, then the system UI and
     * dismiss listeners are removed before dismiss so that neither reacts to this close.
     */
    @Override
    public void close(JSONObject json) {
        closing = true;
        // Сохранить прокрутку до dismiss.
        if (view != null) view.saveScroll();
        releaseSession();
        releaseBack();
        if (dialog != null) {
            dialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(null);
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
        dialog = null;
        view = null;
        manager = null;
        activity = null;
    }

    /**
     * Handles the null that BackNavigation.register may return, and the case where nothing was
     * registered below API 33; repeated calls are harmless.
     */
    private void releaseBack() {
        if (unregisterBack == null) return;
        unregisterBack.run();
        unregisterBack = null;
    }

    /**
     * The listener is cleared first so no change reaches the backend after its session closes; the
     * check for 0 makes repeated calls from close() and the dismiss path close the backend only
     * once.
     */
    private void releaseSession() {
        state.setListener(null);
        if (session == 0) return;
        backend.close(session);
        session = 0;
    }

    @Override
    public void onPacketIncoming(JSONObject json) {
        // A packet is dropped only when it carries a session key with a different value; packets
        // without the key always apply to the current screen.
        if (json != null && json.has("session") && json.optInt("session") != session) return;
        // A layoutError of "save" shows the save-failure message and any other value shows the
        // unavailable message; processing continues afterwards.
        if (json != null && json.has("layoutError") && view != null) Toast.makeText(view.getContext(),
                "save".equals(json.optString("layoutError"))
                        ? "Не удалось сохранить раскладку. Попробуйте ещё раз."
                        : "Раскладка управления пока недоступна", Toast.LENGTH_LONG).show();
        // An error packet shows a notice and closes through the manager, and none of its other
        // keys are applied.
        if (json != null && json.has("error")) {
            if (view != null) Toast.makeText(view.getContext(),
                    "Настройки будут доступны после загрузки игры", Toast.LENGTH_LONG).show();
            // Настройки недоступны: закрываем обычным путём выхода.
            requestClose();
            return;
        }
        // Сохранить прокрутку перед обновлением списка.
        if (view != null) view.saveScroll();
        applyPacket(json);
        if (view != null) view.refresh();
        // After the packet is applied, openControlLayout switches to the controls section and
        // sends control-layout action 0 with zero arguments.
        if (json != null && json.optBoolean("openControlLayout")) {
            state.setSection(GameSettingsState.Section.CONTROLS);
            state.controlLayout(0, 0, 0f, 0f, 0f);
        }
    }

    /** Применить пакет к state. Секция и переключение map/main меняются
     * только при наличии соответствующих ключей. */
    private void applyPacket(JSONObject json) {
        // Every key is optional; an absent key leaves the matching state untouched.
        if (json == null) return;
        if (json.has("layout")) state.receiveControlLayout(json.optJSONObject("layout"));
        // Версии читаем только когда ключи реально пришли.
        if (json.has("hudVersion")) {
            int v = json.optInt("hudVersion");
            state.setHudVersions(v, json.optInt("activeHudVersion", v));
        }
        if (json.has("graphicsVersion")) {
            int v = json.optInt("graphicsVersion");
            state.setGraphicsVersions(v, json.optInt("activeGraphicsVersion", v));
            // The graphics version is also passed to the activity once show() has set it.
            if (activity != null) activity.rememberGraphicsVersion(v);
        }
        String s = json.optString("section", "");
        if (!s.isEmpty()) {
            // Section names are matched against the enum after Locale.ROOT upper-casing; an
            // unknown name is ignored and the current section is kept.
            try { state.setSection(GameSettingsState.Section.valueOf(s.toUpperCase(Locale.ROOT))); }
            catch (IllegalArgumentException ignored) {}
        }
        // Any screen value other than "map", compared ignoring case, hides the map.
        if (json.has("screen"))
            state.setMapVisible("map".equalsIgnoreCase(json.optString("screen")));
        // Called on every packet; when "settings" is absent, optJSONArray yields null and that
        // null is what gets passed.
        state.receive(json.optJSONArray("settings"));
    }

    @Override
    public int getGuiId() { return 53; }

    private static final class BackNavigation {
        /**
         * Only called under the API 33 check in show(); it returns an undo action for releaseBack,
         * or null when the view has no dispatcher.
         */
        static Runnable register(final GameSettingsView view) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            if (dispatcher == null) return null;
            OnBackInvokedCallback callback = view::navigateBack;
            dispatcher.registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
            // The returned runnable unregisters the same callback instance that was registered.
            return () -> dispatcher.unregisterOnBackInvokedCallback(callback);
        }
    }
}
