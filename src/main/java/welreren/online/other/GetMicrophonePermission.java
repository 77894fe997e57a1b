/*
 * Checks for and requests the RECORD_AUDIO runtime permission through the AndroidX compat helpers.
 */
package welreren.online.other;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class GetMicrophonePermission {
    public static boolean hasPermission(Context context) {
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO);
        // True only for PERMISSION_GRANTED; a denied permission yields false.
        return result == PackageManager.PERMISSION_GRANTED;

    }

    public static void requestPermission(Activity activity, int requestCode) {
        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO);
        String[] perms = {"android.permission.RECORD_AUDIO"};
        // The request code comes back in the activity's onRequestPermissionsResult, which lets the
        // caller match the answer to this request.
        ActivityCompat.requestPermissions(activity, perms, requestCode);
    }
}
