/*
 * Registers app-wide Glide components so that every image loaded from a URL is fetched through an
 * OkHttp client whose host lookups go through KrDns.shared. Manifest parsing is off, so modules
 * listed in the manifest are not picked up.
 */
package welreren.online.network;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import welreren.online.updater.KrDns;

import okhttp3.OkHttpClient;

public final class KrGlideModule extends AppGlideModule
{
    // Setting this to false disables Android manifest parsing, which otherwise might be performed
    // in order to find modules.
    @Override
    public boolean isManifestParsingEnabled()
    {
        return false;
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry)
    {
        final OkHttpClient client = new OkHttpClient.Builder().dns(KrDns.shared).build();
        // replace removes the default URL loaders, so no URL image load bypasses this client.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
