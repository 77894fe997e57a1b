/*
 * Stand-in for the native game library: the native of the new HUD KrNewHud (chat position).
 * Extends the HUD base's shadow, as KrNewHud extends KrHudBase. Each call is recorded in NativeCalls.
 */
package com.welreren.stubs.game;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.welreren.game.ui.KrNewHud")
public class ShadowKrNewHud extends ShadowKrHudBase {
    @Implementation protected void setChatPos(float x, float y) { NativeCalls.record("setChatPos", x, y); }
}
