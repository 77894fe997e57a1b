/*
 * Stand-in for the native game library (engine and network client), part 1: the one list in which
 * the Robolectric shadows of this folder record every call the app makes into the library (method
 * name and arguments, windows-1251 byte arrays decoded for reading). Runs and tests read, print and
 * clear it. The stand-in does not play the game: every native returns its default value.
 * A shadow for another class with natives of the library records through record() the same way
 * and is listed in src/test/resources/robolectric.properties (shadows=).
 */
package com.welreren.stubs.game;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class NativeCalls {
    private static final Charset CP1251 = Charset.forName("windows-1251");
    private static final List<Call> CALLS = Collections.synchronizedList(new ArrayList<>());

    private NativeCalls() {
    }

    /** One call into the native library. */
    public static final class Call {
        public final String name;
        public final List<Object> args;

        Call(String name, List<Object> args) {
            this.name = name;
            this.args = args;
        }

        public Object arg(int i) {
            return args.get(i);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(name).append('(');
            for (int i = 0; i < args.size(); i++) {
                if (i > 0) sb.append(", ");
                Object a = args.get(i);
                sb.append(a instanceof String ? "\"" + a + "\"" : String.valueOf(a));
            }
            return sb.append(')').toString();
        }
    }

    /** Records a call; byte arrays are kept as the windows-1251 text they carry. */
    public static void record(String name, Object... args) {
        List<Object> list = new ArrayList<>(args.length);
        for (Object a : args) {
            if (a instanceof byte[]) a = new String((byte[]) a, CP1251);
            else if (a instanceof float[]) a = Arrays.toString((float[]) a);
            else if (a instanceof int[]) a = Arrays.toString((int[]) a);
            list.add(a);
        }
        Call call = new Call(name, Collections.unmodifiableList(list));
        CALLS.add(call);
        if (Boolean.getBoolean("nativecalls.print")) System.out.println("native: " + call);
    }

    /** A copy of every call recorded so far, oldest first. */
    public static List<Call> all() {
        synchronized (CALLS) {
            return new ArrayList<>(CALLS);
        }
    }

    /** The recorded calls of one native method, oldest first. */
    public static List<Call> named(String name) {
        List<Call> out = new ArrayList<>();
        for (Call c : all()) if (c.name.equals(name)) out.add(c);
        return out;
    }

    /** The last recorded call of one native method, or null. */
    public static Call last(String name) {
        List<Call> calls = named(name);
        return calls.isEmpty() ? null : calls.get(calls.size() - 1);
    }

    /** The JSON texts the screens sent to the native side (sendJsonData) under guiId, oldest first. */
    public static List<String> jsonSent(int guiId) {
        List<String> out = new ArrayList<>();
        for (Call c : named("sendJsonData")) if ((int) c.arg(0) == guiId) out.add(c.arg(1).toString());
        return out;
    }

    /** The names of all recorded calls, oldest first. */
    public static List<String> names() {
        List<String> out = new ArrayList<>();
        for (Call c : all()) out.add(c.name);
        return out;
    }

    public static void clear() {
        CALLS.clear();
    }
}
