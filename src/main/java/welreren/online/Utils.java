/*
 * Static helpers used across the launcher: edge-to-edge window setup, free-space lookup, byte-size
 * formatting, and a check that the game's required files exist. It also covers recursive deletion,
 * opening a URL in an external app, and loading a drawable resource as a view background with
 * Glide. getFreeMemory and isGameInstalled go through App.getInstance() and
 * Settings.getGameDataPath. They therefore depend on the application object being set, and they
 * share the directory choice Settings makes.
 */
package welreren.online;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.StatFs;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.joom.paranoid.Deobfuscator$libs$DirectProdRelease;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Utils {
    /**
     * Binary multiples: KB is 1024, MB is 1,048,576 and GB is 1,073,741,824 bytes.
     */
    public static final long KB = 1024;
    public static final long MB = KB * 1024;
    public static final long GB = MB * 1024;

    /**
     * Enables edge-to-edge and, on Android P and newer, lets the window
     * extend into the display cutout on the short edges.
     */
    public static void applyLauncherFullscreen(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(lp);
        }
    }

    /**
     * Enables edge-to-edge and pads the root content view by the system bar
     * and display cutout insets so content is not drawn under system UI.
     */
    public static void applyEdgeToEdge(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
        ViewGroup root = activity.findViewById(android.R.id.content);
        // This pads the first child of the content frame, which is the view set by setContentView.
        // Before content is set, the frame itself is padded.
        View container = root.getChildCount() > 0 ? root.getChildAt(0) : root;
        // The base padding is captured once, so every inset pass adds to the original values. For
        // example, a base top of 16 with a 24 status bar gives 40 on every pass, instead of
        // growing on repeated passes.
        final int left = container.getPaddingLeft();
        final int top = container.getPaddingTop();
        final int right = container.getPaddingRight();
        final int bottom = container.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(container, (view, insets) -> {
            Insets sys = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            view.setPadding(left + sys.left, top + sys.top, right + sys.right, bottom + sys.bottom);
            // The insets are returned unconsumed, so child views still receive them.
            return insets;
        });
    }

    /**
     * Free bytes on the game data volume are divided by 1024*1024, giving megabytes with integer
     * division. For example, 1,000,000 available blocks of 4096 bytes is 4,096,000,000 bytes,
     * which yields 3906.
     */
    public static long getFreeMemory() {
        try {
            String path = App.getInstance() != null
                    ? Settings.getGameDataPath(App.getInstance())
                    : Deobfuscator$libs$DirectProdRelease.getString(-20662356227814L);
            StatFs fs = new StatFs(path);
            return (fs.getAvailableBlocksLong() * fs.getBlockSizeLong()) / MB;
        } catch (Exception e) {
            // Any failure returns the fixed number 268,435,455, with no unit conversion applied.
            return 256 * 1024 * 1024 - 1;
        }
    }

    public static String bytesIntoHumanReadable(long bytes) {
        // Sizes go from largest to smallest, so the first size the value reaches picks the unit.
        // For example, 1536 is below GB and MB but reaches KB, so it becomes format(1536, 1024,
        // units[2]) and formats 1.5.
        long[] sizes = {GB, MB, KB, 1};
        String[] units = {
                Deobfuscator$libs$DirectProdRelease.getString(-20688126031590L),
                Deobfuscator$libs$DirectProdRelease.getString(-20701010933478L),
                Deobfuscator$libs$DirectProdRelease.getString(-20713895835366L),
                Deobfuscator$libs$DirectProdRelease.getString(-20726780737254L)
        };

        // Negative input is clamped to 0.
        if (bytes < 1) {
            bytes = 0;
        }

        for (int i = 0; i < sizes.length; i++) {
            if (bytes >= sizes[i]) {
                return format(bytes, sizes[i], units[i]);
            }
        }

        // Only 0 gets here, because any value of at least 1 matches the last size of 1. So 0 or
        // negative input is formatted as 0 of the smallest unit.
        return format(bytes, 1, units[units.length - 1]);
    }

    public static boolean isGameInstalled() {
        final App app = App.getInstance();
        // Without the application instance there is no data path to check, so the game counts as
        // not installed.
        if (app == null) {
            return false;
        }

        final String basePath = Settings.getGameDataPath(app) + Deobfuscator$libs$DirectProdRelease.getString(-20735370671846L);
        final File requiredFile1 = new File(basePath + Deobfuscator$libs$DirectProdRelease.getString(-20743960606438L));
        final File requiredFile2 = new File(basePath + Deobfuscator$libs$DirectProdRelease.getString(-20769730410214L));
        final File requiredFile3 = new File(basePath + Deobfuscator$libs$DirectProdRelease.getString(-20799795181286L));
        final File requiredFile4 = new File(basePath + Deobfuscator$libs$DirectProdRelease.getString(-20825564985062L));
        final File requiredFile5 = new File(basePath + Deobfuscator$libs$DirectProdRelease.getString(-20859924723430L));

        // The sixth file uses the two-argument File constructor, which joins its directory and
        // name with a separator. The other five are plain string concatenation onto basePath.
        final File requiredFile6 = new File(basePath + Deobfuscator$libs$DirectProdRelease.getString(-20889989494502L), Deobfuscator$libs$DirectProdRelease.getString(-20915759298278L));

        // Only existence is checked, not file size or contents, and all six paths must exist.
        return requiredFile1.exists() &&
                requiredFile2.exists() &&
                requiredFile3.exists() &&
                requiredFile4.exists() &&
                requiredFile5.exists() &&
                requiredFile6.exists();
    }

    private static String format(long bytes, long unit, String name) {
        // A unit of 1 keeps the raw count. Larger units divide as a double, and the DecimalFormat
        // pattern decides how many decimals are shown.
        double value = unit > 1 ? (double) bytes / unit : bytes;
        return new DecimalFormat(Deobfuscator$libs$DirectProdRelease.getString(-20971593873126L))
                .format(value) + Deobfuscator$libs$DirectProdRelease.getString(-21005953611494L) + name;
    }

    /**
     * Deletion is depth-first, because a directory must be empty before File.delete can remove it.
     */
    public static void delete(File f) {
        if (f.exists()) {
            if (f.isDirectory()) {
                for (File c : f.listFiles())
                    delete(c);
            }
            f.delete();
        }
    }

    public static boolean openStorePage(Context context, String url) {
        ArrayList<String> candidates = new ArrayList<>();
        // The candidate list holds at most the given URL. With a null or empty url the loop never
        // runs and the method returns false without starting anything.
        if (url != null && !url.isEmpty()) candidates.add(url);
        String pkg = context.getPackageName();
        for (String uri : candidates) {
            try {
                Intent intent = new Intent(Deobfuscator$libs$DirectProdRelease.getString(-21014543546086L), Uri.parse(uri));
                // NEW_TASK lets the launch work when context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                // The first activity that starts successfully ends the search. An exception, such
                // as no app handling the intent, moves on to the next candidate.
                return true;
            } catch (Exception e) {
                // Не нашли — идём дальше.
            }
        }
        return false;
    }

    public static void setBackground(Activity activity, int resId, View view) {
        Glide.with(activity)
                .load(resId)
                .signature(new ObjectKey(System.currentTimeMillis()))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        view.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }
}
