/*
 * Fetches a URL with HttpURLConnection and writes the body to a file only on HTTP 200, replacing
 * any file already there. The status code, or -1 on an I/O failure, tells the caller what
 * happened.
 */
package welreren.online.other;

import com.joom.paranoid.Deobfuscator$libs$DirectProdRelease;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HTMLFileDownloader {
    public static int startDownload(String url, String savePath)
    {
        try
        {
            HttpURLConnection connection;
            InputStream stream;
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.connect();
            int responseCode = connection.getResponseCode();
            if (responseCode == 200)
            {
                // Any old file is deleted and missing parent folders are created before the copy
                // starts.
                File f = new File(savePath);
                if(f.exists())
                    f.delete();
                f.getParentFile().mkdirs();
                f.createNewFile();

                stream = connection.getInputStream();
                try (stream; FileOutputStream fileOutputStream = new FileOutputStream(savePath)) {
                    byte[] buffer = new byte[4096];
                    int read;

                    // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
                    while ((read = stream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, read);
                    }
                }

            } else {
                System.out.println(Deobfuscator$libs$DirectProdRelease.getString(-15014474233574L) + responseCode);
            }
            connection.disconnect();
            // Any status other than 200, for example 404, leaves the file untouched and is
            // returned as is.
            return responseCode;
        }
        catch (IOException ioException)
        {
            System.out.println(Deobfuscator$libs$DirectProdRelease.getString(-15267877304038L) + ioException.getMessage());
            ioException.printStackTrace();
            // A malformed URL also lands here, because MalformedURLException is an IOException.
            return -1;
        }

    }
}
