/*
 * Stand-in for the native game library: the natives of NativeGui's companion (packets of the UI
 * screens and the HUD/chat state). Each call is recorded in NativeCalls.
 */
package com.welreren.stubs.game;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.welreren.game.ui.NativeGui$Companion")
public class ShadowNativeGuiCompanion {
    @Implementation protected void nativeSendPacket(int uiId, int actionId, String data) { NativeCalls.record("nativeSendPacket", uiId, actionId, data); }
    @Implementation protected void nativeUpdateHudState(boolean hud, boolean chat) { NativeCalls.record("nativeUpdateHudState", hud, chat); }
}
