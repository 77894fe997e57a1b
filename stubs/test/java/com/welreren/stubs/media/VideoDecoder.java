/*
 * Stand-in for the device's video decoder under Robolectric, whose MediaPlayer opens only the data
 * sources it has been told about. open(file) tells it that the file at that path can be opened
 * whenever it holds an MP4 (an ftyp box at its start); the player then prepares and plays it as
 * a clip of DURATION_MS. Anything else at that path fails to open, as on a device.
 */
package com.welreren.stubs.media;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class VideoDecoder {
    public static final int DURATION_MS = 500;

    private VideoDecoder() {
    }

    public static void open(File file) {
        DataSource source = DataSource.toDataSource(file.getAbsolutePath());
        ShadowMediaPlayer.setMediaInfoProvider(
                dataSource -> dataSource.equals(source) && isMp4(file) ? new ShadowMediaPlayer.MediaInfo(DURATION_MS, 0) : null);
    }

    private static boolean isMp4(File file) {
        byte[] head = new byte[8];
        try (InputStream in = new FileInputStream(file)) {
            return in.read(head) == 8 && "ftyp".equals(new String(head, 4, 4, StandardCharsets.US_ASCII));
        } catch (IOException e) {
            return false;
        }
    }
}
