/*
 * The side that owns the game settings: GUIGameSettings sends it every change of the settings
 * screen under the id of the session that show() opened. GameSettingsNative hands the calls to the
 * native game library.
 */
package com.welreren.game.ui.settings;

public interface GameSettingsBackend {
    /** Opens a session; map tells whether the screen starts on the map. */
    void open(int session, boolean map);
    void close(int session);
    /** A setting (by its id) took a new value. */
    void setValue(int session, int id, int value);
    /** Asks for the defaults of a section (by its ordinal). */
    void reset(int session, int section);
    void showMap(int session, boolean visible);
    /** A gesture on the map: kind and values as GameSettingsMapView sends them. */
    void mapGesture(int session, int kind, float dx, float dy, float radians);
    /** A control-layout editor action with its button index, centre and height. */
    void controlLayout(int session, int action, int arg, float x, float y, float height);
}
