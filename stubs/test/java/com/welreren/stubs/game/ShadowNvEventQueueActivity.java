/*
 * Stand-in for the native game library: the natives of the base game activity. Each call is
 * recorded in NativeCalls and returns the default value.
 */
package com.welreren.stubs.game;

import com.nvidia.devtech.NvEventQueueActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(NvEventQueueActivity.class)
public class ShadowNvEventQueueActivity extends ShadowActivity {
    @Implementation protected void sendJsonData(int guiId, byte[] data) { NativeCalls.record("sendJsonData", guiId, data); }
    @Implementation protected void onEventBackPressed() { NativeCalls.record("onEventBackPressed"); }
    @Implementation protected void onWebViewEvent(String name, String dataJson) { NativeCalls.record("onWebViewEvent", name, dataJson); }
    @Implementation protected void onTouchChanged(boolean active) { NativeCalls.record("onTouchChanged", active); }
}
