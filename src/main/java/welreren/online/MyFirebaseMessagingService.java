/*
 * Turns incoming Firebase data messages into a system notification that opens SplashActivity when
 * tapped. onMessageReceived drops messages with an empty data map and hands the rest to
 * sendNotification. sendNotification reads the title, the text and an optional image URL from that
 * map, builds the notification, registers a high-importance channel, and posts the notification
 * unless a stored preference turns it off. getBitmapFromURL fetches the large icon over HTTP on
 * the calling thread.
 */
package welreren.online;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.joom.paranoid.Deobfuscator$libs$DirectProdRelease;
import com.welreren.game.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import welreren.online.activities.SplashActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    // The channel the builder posts to and the one created below are one value.
    private static final String CHANNEL_ID = Deobfuscator$libs$DirectProdRelease.getString(-14327279466214L);

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        // A message with no data entries, such as one carrying only a notification section, posts
        // nothing through this method.
        if (message.getData().size() > 0) {
            sendNotification(message);
        }
    }

    private void sendNotification(RemoteMessage message) {
        Map<String, String> data = message.getData();

        Intent intent = new Intent(this, SplashActivity.class);
        // With CLEAR_TOP, if SplashActivity is already in the task, the activities above it are
        // closed and that instance gets the intent instead of a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Title and text come straight from the data map, so a missing key passes null. With
        // request code 0 and FLAG_ONE_SHOT, the tap intent can be sent only once. FLAG_IMMUTABLE
        // is required for targets on Android 12 and newer.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(data.get(Deobfuscator$libs$DirectProdRelease.getString(-14370229139174L)))
                .setContentText(data.get(Deobfuscator$libs$DirectProdRelease.getString(-14395998942950L)))
                .setAutoCancel(true)
                .setSound(android.provider.Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE));
        // A null or empty URL falls back to the launcher icon. Any other value is downloaded
        // before the notification is posted. If that download fails, getBitmapFromURL returns null
        // and the large icon is set to null.
        final String imageUrl = data.get(Deobfuscator$libs$DirectProdRelease.getString(-14417473779430L));
        if (imageUrl == null) {
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        } else if (imageUrl.isEmpty()) {
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        } else {
            builder.setLargeIcon(MyFirebaseMessagingService.getBitmapFromURL(imageUrl));
        }
        // The channel is created on every message. Creating a channel whose id already exists only
        // updates its name and description, so repeated calls do not reset settings the user has
        // changed.
        NotificationManager manager = (NotificationManager) getSystemService(Deobfuscator$libs$DirectProdRelease.getString(-14443243583206L));
        NotificationChannel channel = new NotificationChannel(
                CHANNEL_ID,
                Deobfuscator$libs$DirectProdRelease.getString(-14542027831014L),
                NotificationManager.IMPORTANCE_HIGH
        );
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();
        channel.setDescription(Deobfuscator$libs$DirectProdRelease.getString(-14584977503974L));
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        channel.enableVibration(true);
        channel.setSound(android.provider.Settings.System.DEFAULT_NOTIFICATION_URI, attributes);

        manager.createNotificationChannel(channel);

        // The preference defaults to true, so notifications show until the flag is stored as
        // false. The fixed id 0 means each new message replaces the previous one still on screen.
        if (Preferences.getBoolean(getApplicationContext(), Deobfuscator$libs$DirectProdRelease.getString(-14653696980710L), true)) {
            manager.notify(0, builder.build());
        }
    }

    /**
     * Decodes the HTTP response body as a bitmap. It returns null when the body is not a decodable
     * image, and also on any IOException, which includes a malformed URL.
     */
    public static Bitmap getBitmapFromURL(String strUrl) {
        try {
            URL url = new URL(strUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream stream = connection.getInputStream()) {
                return BitmapFactory.decodeStream(stream);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
