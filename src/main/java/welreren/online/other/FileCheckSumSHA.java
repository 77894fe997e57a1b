/*
 * Streams an existing file through the caller's MessageDigest and returns the finished digest as a
 * string built one formatted byte at a time, or null when nothing exists at the path.
 */
package welreren.online.other;

import com.joom.paranoid.Deobfuscator$libs$DirectProdRelease;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

public class FileCheckSumSHA {

    /**
     * The digest is updated without being reset first, so any bytes it already holds are hashed
     * too; pass a fresh one. Calling digest() resets it afterwards.
     */
    public static String getCheckSum(String filepath, MessageDigest digest) throws IOException {

        File f = new File(filepath);
        if(f.exists()) {
            // feed the file contents into the digest
            try (BufferedInputStream stream = new BufferedInputStream(new FileInputStream(filepath))) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = stream.read(buffer)) > 0) {
                    digest.update(buffer, 0, read);
                }
            }

            // bytes to hex
            StringBuilder result = new StringBuilder();
            for (byte b : digest.digest()) {
                result.append(String.format(Deobfuscator$libs$DirectProdRelease.getString(-14992999397094L), b));
            }
            return result.toString();
        }
        else{
            return null;
        }
    }

}
