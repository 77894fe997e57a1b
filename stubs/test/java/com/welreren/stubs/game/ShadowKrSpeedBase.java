/*
 * Stand-in for the native game library: the native of the speedometer base KrSpeedBase (taps on
 * the speedometer). Extends the view-group shadow, as KrSpeedBase is a FrameLayout. Each call is
 * recorded in NativeCalls.
 */
package com.welreren.stubs.game;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(className = "com.welreren.game.ui.KrSpeedBase")
public class ShadowKrSpeedBase extends ShadowViewGroup {
    @Implementation protected void specialSpeedometerCall(int callType) { NativeCalls.record("specialSpeedometerCall", callType); }
}
