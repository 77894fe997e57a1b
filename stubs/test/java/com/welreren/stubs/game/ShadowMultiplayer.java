/*
 * Stand-in for the native game library: the natives of the game activity Multiplayer. Each call
 * is recorded in NativeCalls and returns the default value.
 */
package com.welreren.stubs.game;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.welreren.game.Multiplayer")
public class ShadowMultiplayer extends ShadowNvEventQueueActivity {
    @Implementation protected void sendHudMenuClick() { NativeCalls.record("sendHudMenuClick"); }
    @Implementation protected void sendServer(int port) { NativeCalls.record("sendServer", port); }
    @Implementation protected static void setServerAddress(String ip, int port, int sampleRate) { NativeCalls.record("setServerAddress", ip, port, sampleRate); }
    @Implementation protected static void setGameStoragePath(String path) { NativeCalls.record("setGameStoragePath", path); }
    @Implementation protected void sendG() { NativeCalls.record("sendG"); }
    @Implementation protected void sendDialogResponse(int dialogid, int button, int listItem, byte[] input) { NativeCalls.record("sendDialogResponse", dialogid, button, listItem, input); }
    @Implementation protected void specialCall(int i) { NativeCalls.record("specialCall", i); }
    @Implementation protected void sendCommand(byte[] message) { NativeCalls.record("sendCommand", message); }
    @Implementation protected void togglePlayer(int toggle) { NativeCalls.record("togglePlayer", toggle); }
    @Implementation protected void jniVoicePermission(boolean granted) { NativeCalls.record("jniVoicePermission", granted); }
    @Implementation protected void jniVoiceShutdown() { NativeCalls.record("jniVoiceShutdown"); }
    @Implementation protected void toggleRadar(int toggle) { NativeCalls.record("toggleRadar", toggle); }
    @Implementation protected void toggleHud(int toggle) { NativeCalls.record("toggleHud", toggle); }
    @Implementation protected void toggleChat(int toggle) { NativeCalls.record("toggleChat", toggle); }
    @Implementation protected void jniAudioSuspend() { NativeCalls.record("jniAudioSuspend"); }
    @Implementation protected void jniAudioResume() { NativeCalls.record("jniAudioResume"); }
    @Implementation protected void jniDestroy() { NativeCalls.record("jniDestroy"); }
    @Implementation protected void displayAccessState(boolean bEnabled) { NativeCalls.record("displayAccessState", bEnabled); }
    @Implementation protected void initializeClient(int something) { NativeCalls.record("initializeClient", something); }
    @Implementation protected void onInputEnd(byte[] string) { NativeCalls.record("onInputEnd", string); }
    @Override @Implementation protected void onEventBackPressed() { NativeCalls.record("onEventBackPressed"); }
}
