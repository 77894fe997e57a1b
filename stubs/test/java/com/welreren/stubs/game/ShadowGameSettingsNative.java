/*
 * Stand-in for the native game library: the natives of the game settings backend
 * GameSettingsNative. Each call is recorded in NativeCalls under its method name with "settings."
 * in front; the stand-in sends no packets back.
 */
package com.welreren.stubs.game;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.welreren.game.ui.settings.GameSettingsNative")
public class ShadowGameSettingsNative {
    @Implementation protected void open(int session, boolean map) { NativeCalls.record("settings.open", session, map); }
    @Implementation protected void close(int session) { NativeCalls.record("settings.close", session); }
    @Implementation protected void setValue(int session, int id, int value) { NativeCalls.record("settings.setValue", session, id, value); }
    @Implementation protected void reset(int session, int section) { NativeCalls.record("settings.reset", session, section); }
    @Implementation protected void showMap(int session, boolean visible) { NativeCalls.record("settings.showMap", session, visible); }
    @Implementation protected void mapGesture(int session, int kind, float dx, float dy, float radians) { NativeCalls.record("settings.mapGesture", session, kind, dx, dy, radians); }
    @Implementation protected void controlLayout(int session, int action, int arg, float x, float y, float height) { NativeCalls.record("settings.controlLayout", session, action, arg, x, y, height); }
}
