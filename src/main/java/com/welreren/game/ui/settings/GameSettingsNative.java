/*
 * The settings backend of the game: each call goes to the native game library (loaded by the game
 * activity), which applies the setting and answers with packets for gui id 53.
 */
package com.welreren.game.ui.settings;

public final class GameSettingsNative implements GameSettingsBackend {
    @Override public native void open(int session, boolean map);
    @Override public native void close(int session);
    @Override public native void setValue(int session, int id, int value);
    @Override public native void reset(int session, int section);
    @Override public native void showMap(int session, boolean visible);
    @Override public native void mapGesture(int session, int kind, float dx, float dy, float radians);
    @Override public native void controlLayout(int session, int action, int arg, float x, float y, float height);
}
