/*
 * Stand-in for the native game library: the native of the speedometer base KrSpeedBase (taps on
 * the speedometer). Each call is recorded in NativeCalls. KrSpeedBase is a FrameLayout, so its
 * shadow extends the view group shadow.
 */
package com.welreren.stubs.game;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(className = "com.welreren.game.ui.KrSpeedBase")
public class ShadowKrSpeedBase extends ShadowViewGroup {
    @Implementation protected void specialSpeedometerCall(int callType) { NativeCalls.record("specialSpeedometerCall", callType); }
}
