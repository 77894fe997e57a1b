/*
 * Stand-in for the native krupdater library behind welreren.online.updater.KrNative: a Robolectric
 * shadow that does the same work in Java through served packages. Hashes are BLAKE3-256 in
 * lower-case hex (BouncyCastle), chunks are single zstd frames (aircompressor), signatures Ed25519
 * (BouncyCastle). The descriptor a ParcelFileDescriptor hands over under Robolectric is the real
 * descriptor of the JVM's file; it is written through /proc/self/fd/<fd>.
 */
package com.welreren.stubs.updater;

import io.airlift.compress.zstd.ZstdDecompressor;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.crypto.digests.Blake3Digest;
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import welreren.online.updater.KrNative;

@Implements(KrNative.class)
public class ShadowKrNative {

    @Implementation
    protected String hashFile(String path) {
        try (InputStream in = Files.newInputStream(Paths.get(path))) {
            Blake3Digest digest = new Blake3Digest(256);
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) > 0; ) digest.update(buffer, 0, n);
            return hex(digest);
        } catch (IOException e) {
            return "";
        }
    }

    @Implementation
    protected String[] hashChunks(String path, int chunkSize) {
        if (chunkSize <= 0) return null;
        try (InputStream in = Files.newInputStream(Paths.get(path))) {
            List<String> hashes = new ArrayList<>();
            byte[] chunk;
            while ((chunk = in.readNBytes(chunkSize)).length > 0) hashes.add(hashBytes(chunk));
            return hashes.toArray(new String[0]);
        } catch (IOException e) {
            return null;
        }
    }

    @Implementation
    protected byte[] decompress(byte[] src) {
        try {
            long size = ZstdDecompressor.getDecompressedSize(src, 0, src.length);
            if (size < 0 || size > Integer.MAX_VALUE) return null;
            byte[] out = new byte[(int) size];
            int n = new ZstdDecompressor().decompress(src, 0, src.length, out, 0, out.length);
            return n == out.length ? out : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Implementation
    protected String hashBytes(byte[] data) {
        Blake3Digest digest = new Blake3Digest(256);
        digest.update(data, 0, data.length);
        return hex(digest);
    }

    @Implementation
    protected boolean verifySig(byte[] message, byte[] sig, byte[] pubkey) {
        try {
            Ed25519Signer verifier = new Ed25519Signer();
            verifier.init(false, new Ed25519PublicKeyParameters(pubkey, 0));
            verifier.update(message, 0, message.length);
            return verifier.verifySignature(sig);
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Implementation
    protected int chunkWrite(int fd, long offset, byte[] compressed, String expectedB3, int expectedSize) {
        byte[] data = decompress(compressed);
        if (data == null || data.length != expectedSize || !hashBytes(data).equals(expectedB3)) {
            return KrNative.CHUNK_BAD_DATA;
        }
        try (FileChannel channel = FileChannel.open(descriptor(fd), StandardOpenOption.WRITE)) {
            ByteBuffer buffer = ByteBuffer.wrap(data);
            while (buffer.hasRemaining()) channel.write(buffer, offset + buffer.position());
            return KrNative.CHUNK_OK;
        } catch (IOException e) {
            return KrNative.CHUNK_WRITE_ERROR;
        }
    }

    @Implementation
    protected boolean preallocate(int fd, long size) {
        try (FileChannel channel = FileChannel.open(descriptor(fd), StandardOpenOption.WRITE)) {
            if (channel.size() < size) channel.write(ByteBuffer.allocate(1), size - 1);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * This stub reaches the descriptor by path, which works only where /proc/self/fd exists, such
     * as Linux. The native library writes to the descriptor number directly.
     */
    private static Path descriptor(int fd) {
        return Paths.get("/proc/self/fd/" + fd);
    }

    private static String hex(Blake3Digest digest) {
        byte[] out = new byte[32];
        digest.doFinal(out, 0);
        StringBuilder sb = new StringBuilder(64);
        for (byte b : out) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
