/*
 * Loads server logos with Glide and falls back to the bundled logokrtest drawable.
 */
package welreren.online.other;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welreren.game.R;

public final class ServerLogo {

    private ServerLogo() {
    }

    public static void prefetch(Context context, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        // Uses the application context so the download is not tied to an activity. DATA caching
        // keeps the original bytes, so a later into call for the same URL can reuse them.
        Glide.with(context.getApplicationContext())
                .download(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .preload();
    }

    public static void into(ImageView view, String url) {
        if (url == null || url.isEmpty()) {
            // A null or empty URL shows the default logo directly, without a Glide request.
            view.setImageResource(R.drawable.logokrtest);
            return;
        }
        Glide.with(view)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.logokrtest)
                .error(R.drawable.logokrtest)
                .into(view);
    }
}
