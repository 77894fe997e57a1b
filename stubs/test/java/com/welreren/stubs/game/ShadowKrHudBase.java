/*
 * Stand-in for the native game library: the natives of the HUD base KrHudBase (HUD setup and the
 * radar rectangles). Each call is recorded in NativeCalls.
 */
package com.welreren.stubs.game;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.welreren.game.ui.KrHudBase")
public class ShadowKrHudBase {
    @Implementation protected void hudInit() { NativeCalls.record("hudInit"); }
    @Implementation protected void setRadarPos(float x, float y, float w, float h) { NativeCalls.record("setRadarPos", x, y, w, h); }
    @Implementation protected void setRadarBgPos(float x, float y, float w, float h) { NativeCalls.record("setRadarBgPos", x, y, w, h); }
}
