/*
 * Reports the height of the space the soft keyboard takes; listeners get the height and the
 * screen orientation.
 */
package com.welreren.game;

public class HeightProvider {

    public interface HeightListener {
        void onHeightChanged(int height, int orientation);
    }
}
