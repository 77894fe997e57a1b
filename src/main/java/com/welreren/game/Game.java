/*
 * The game activity's layer between the native event activity and Multiplayer. It answers the
 * accelerometer callbacks that Multiplayer registers for when it wants them; the game reads no
 * sensor values here, so both callbacks do nothing.
 */
package com.welreren.game;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.nvidia.devtech.NvEventQueueActivity;

public abstract class Game extends NvEventQueueActivity {

    public void onSensorChanged(SensorEvent event) {
    }

    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
