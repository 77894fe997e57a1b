/*
 * Stand-in for the native game library: the native of the speedometer base KrSpeedBase (taps on
 * the speedometer). Each call is recorded in NativeCalls.
 */
package com.welreren.stubs.game;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.welreren.game.ui.KrSpeedBase")
public class ShadowKrSpeedBase {
    @Implementation protected void specialSpeedometerCall(int callType) { NativeCalls.record("specialSpeedometerCall", callType); }
}
