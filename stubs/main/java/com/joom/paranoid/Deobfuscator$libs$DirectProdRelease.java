package com.joom.paranoid;

/**
 * Stand-in for the string obfuscator's generated decoder (Paranoid), whose table is not part of this
 * project. It decodes nothing: each id gives a short token made from the id alone, the same token for
 * the same id, so that a value written and read under one id meets itself.
 */
public final class Deobfuscator$libs$DirectProdRelease {
    private Deobfuscator$libs$DirectProdRelease() {
    }

    public static String getString(long id) {
        return "s" + Long.toHexString(id);
    }
}
