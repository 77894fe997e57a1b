/*
 * A broadcast receiver whose onReceive ignores every intent, so delivering a broadcast to it has
 * no effect.
 */
package welreren.online;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationDismissedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
