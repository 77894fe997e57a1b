/*
 * Keeps a Context and a map from sound names to MediaPlayer instances. Both are set once in the
 * constructor, and the map starts empty.
 */
package com.welreren.game;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;
import java.util.HashMap;

public class SoundAPI {
    private Context mContext;
    private HashMap<String, MediaPlayer> mPlayers;

    public SoundAPI(Context context) {
        mContext = context;
        mPlayers = new HashMap<>();
    }

    public void addSound(String name, int resourceId) throws IOException {
    }

    public void playSound(String name) {
    }
}
