/*
 * The Application class. It keeps the running instance for code without a context, a copy of the
 * server list that ServerConfig refreshes after a selection, and a nickname that waits until the
 * game save exists. reportEvent records named events with their properties as Sentry breadcrumbs.
 */
package welreren.online;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.sentry.Breadcrumb;
import io.sentry.Sentry;

import welreren.online.model.Servers;
import welreren.online.other.Lists;

public class App extends Application {
    private static App instance;

    private String tempNik;
    private List<Servers> serverList;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }

    public String getTempNik() {
        return tempNik;
    }

    public void setTempNik(String nick) {
        tempNik = nick;
    }

    public List<Servers> getServerList() {
        return serverList;
    }

    // Called after a server is selected: takes a copy of the list the splash screen loaded.
    public void refreshClientData() {
        serverList = new ArrayList<Servers>(Lists.servers);
    }

    public static void reportEvent(String name) {
        reportEvent(name, Collections.<String, Object>emptyMap());
    }

    public static void reportEvent(String name, Map<String, Object> props) {
        Breadcrumb crumb = new Breadcrumb(name);
        for (Map.Entry<String, Object> e : props.entrySet()) {
            crumb.setData(e.getKey(), e.getValue());
        }
        Sentry.addBreadcrumb(crumb);
    }

    public static boolean isExternalStorageAvailable(Context context) {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    // The text of the field that has the focus in the activity, or an empty string.
    public static String getInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        return focus instanceof TextView ? ((TextView) focus).getText().toString() : "";
    }
}
