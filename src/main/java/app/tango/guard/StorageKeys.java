/*
 * Builds storage keys for a KeySubject. keyFor joins a prefix from decode with the text that
 * Encoder.dispatch returns for the UTF-8 bytes of the subject id, then wraps that string in a
 * createDefaultErrorHandlerMap. decode turns each input character into a long through a method
 * found by reflection, XORs it with a key mix and keeps the low 16 bits. It calls a second
 * reflected method to advance a DecodeState. The names of both methods come from decodeName, which
 * reads nameTable, and the resolved Method objects are cached in ReflectionCache.methods under
 * fixed integer ids. The static initializer must fill nameTable before any decode call.
 */
package app.tango.guard;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class StorageKeys {
    /**
     * Filled by initNameTable; decodeName reads it with increasing indexes.
     */
    private static byte[] nameTable = null;
    private static int nameSeed;
    /**
     * decodeStateOut and decodeStateIn feed only parity checks inside decode.
     */
    private static int decodeStateOut;
    private static int decodeStateIn;
    private static int branchState;
    private static int branchSeed;
    /**
     * Mixed with a second constant before each XOR in decode, never used alone.
     */
    private static long xorKey;

    static {
        // initNameTable runs here and overwrites the nameSeed just set to 0, before the counters
        // below are set.
        nameSeed = 0;
        initNameTable();
        decodeStateOut = 0;
        decodeStateIn = 1;
        branchState = 0;
        branchSeed = 1;
        xorKey = 5427073852393856161L;
    }

    public static com.welrorel.protection.model.createDefaultErrorHandlerMap<KeySubject> keyFor(KeySubject subject) {
        StringBuilder builder = new StringBuilder();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime counts up from boot, so its sign is normally 1 and the seed normally
        // 59771.
        int i = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 59770;
        Object[] os = new Object[1];
        decode("", i, os);
        // The prefix comes first and the encoded id second; the interned prefix lets repeated
        // calls share one String instance.
        String s = builder.append(((String) os[0]).intern())
                .append((String) Encoder.dispatch(new Object[]{subject.id.getBytes(StandardCharsets.UTF_8)},
                338736344, -338736343, (int) System.currentTimeMillis())).toString();
        // The built string becomes the map's key or name, and each call makes a new map.
        com.welrorel.protection.model.createDefaultErrorHandlerMap<KeySubject> map = new com.welrorel.protection.model.createDefaultErrorHandlerMap<>(s);
        // Updates only the branch counters; the returned map does not depend on them.
        int i1 = branchState + 11;
        branchSeed = i1 % 128;
        if ((i1 % 2 == 0 ? 78 : 29) != 29) {
            int i2 = 97 / 0;
        }
        return map;
    }

    /**
     * Decodes an obfuscated string with the given seed and stores the result in os[0].
     */
    private static void decode(String s, int seed, Object[] os) {
        // Every Throwable raised here leaves through sneakyThrow, unchecked and unwrapped, so
        // callers see no declared exceptions.
        try {
            Object o;
            if ((s != null ? 50 : 28) != 28) {
                int i = decodeStateIn + 101;
                decodeStateOut = i % 128;
                int i1 = i % 2;
                o = s.toCharArray();
            } else {
                o = s;
            }
            char[] cs = (char[]) o;
            // One DecodeState carries the seed and the shared index through both passes; the
            // reflected methods read and change it.
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = cs.length;
            // Holds one long per input character until the second pass narrows them.
            long[] ls = new long[length];
            state.index = 0;
            Throwable e;
            while (true) {
                // The loop never increments state.index itself; it only moves forward because the
                // method cached under -1656296973 advances it.
                int i = state.index;
                if ((i < cs.length ? 1 : 0) != 1) {
                    // Second pass: narrows each stored long to a char and advances the state the
                    // same way.
                    char[] cs1 = new char[length];
                    state.index = 0;
                    while (true) {
                        int i1 = state.index;
                        if ((i1 < cs.length ? 1 : 0) != 1) {
                            os[0] = new String(cs1);
                            return;
                        }
                        // The cast keeps only the low 16 bits of the long.
                        cs1[i1] = (char) (int) ls[i1];
                        try {
                            Object[] os1 = {state, state};
                            Map map = ReflectionCache.methods;
                            // Reuses the Method found earlier. Both lookup sites store the same
                            // id, so whichever runs first fills the cache for the other.
                            Object o1 = map.get(-1656296973);
                            if (o1 == null) {
                                Class c = (Class) ReflectionCache.loadClass((char) (52350 - Drawable.resolveOpacity(0, 0)),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1328,
                                        35 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                // The name arguments come from nameSeed's low three bits, so they
                                // stay fixed once the static initializer has run.
                                byte b = (byte) (nameSeed & 7);
                                byte b1 = (byte) (b - 1);
                                Object[] os2 = new Object[1];
                                decodeName(b, b1, (byte) b1, os2);
                                o1 = c.getMethod((String) os2[0], Object.class, Object.class);
                                map.put(-1656296973, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    break;
                }
                int i1 = decodeStateOut + 35;
                decodeStateIn = i1 % 128;
                int i2 = i1 % 2;
                char c = cs[i];
                Map map;
                long longValue;
                try {
                    Object[] os1 = new Object[3];
                    os1[2] = state;
                    os1[1] = state;
                    // The character goes in as an int, followed by the state twice; the method
                    // must return a Long, or the unboxing cast fails.
                    os1[0] = (int) c;
                    map = ReflectionCache.methods;
                    Object o1 = map.get(1370118019);
                    if (o1 == null) {
                        Class c1 = (Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionType(0L),
                                ExpandableListView.getPackedPositionChild(0L) + 1006,
                                34 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] os2 = new Object[1];
                        decodeName(b, b1, (byte) b1, os2);
                        o1 = c1.getMethod((String) os2[0], int.class, Object.class, Object.class);
                        map.put(1370118019, o1);
                    }
                    longValue = (Long) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                // The key mix is the same for every character, so equal outputs of the reflected
                // method give equal results.
                ls[i] = longValue ^ (StorageKeys.xorKey ^ 0x6ce50dbd5e958285L);
                try {
                    Object[] os1 = {state, state};
                    Object o1 = map.get(-1656296973);
                    if (o1 == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char c1 = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 52349);
                        int i3 = 1327 - TextUtils.indexOf("", '0', 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class c2 = (Class) ReflectionCache.loadClass(c1, i3,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 34);
                        byte b = (byte) (nameSeed & 7);
                        byte b1 = (byte) (b - 1);
                        Object[] os2 = new Object[1];
                        decodeName(b, b1, (byte) b1, os2);
                        o1 = c2.getMethod((String) os2[0], Object.class, Object.class);
                        map.put(-1656296973, o1);
                    }
                    ((Method) o1).invoke(null, os1);
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            // Reflection wraps a failure inside the called method in InvocationTargetException;
            // rethrowing its cause passes the original exception on.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a method name from the name table and stores it in os[0].
     */
    private static void decodeName(int i, short s, int i1, Object[] os) {
        // Length and start index come from s and i1. For example, s = -2 gives 1 + 6 = 7 bytes,
        // and i1 = 1 starts reading after index 0.
        int i2 = 3 - i1 * 3;
        int i3 = 1 - s * 3;
        byte[] bs = nameTable;
        // The first byte is 121 - i; each later byte subtracts the next nameTable entry from the
        // one before it.
        int i4 = 121 - i;
        byte[] bs1 = new byte[i3];
        int i5 = -1;
        int i6 = i3 - 1;
        if (bs == null) {
            i4 = -i4 + i2;
            i5 = -1;
        }
        while (true) {
            i5++;
            bs1[i5] = (byte) i4;
            if (i5 == i6) {
                // This deprecated String constructor puts each byte in a char's low 8 bits and 0
                // in its high byte, so each byte maps straight to one character.
                os[0] = new String(bs1, 0);
                return;
            }
            i2++;
            i4 = -bs[i2] + i4;
        }
    }

    public static void initNameTable() {
        // Also sets nameSeed, which decode reads when it derives name arguments.
        nameTable = new byte[]{};
        nameSeed = 153;
    }

    /**
     * Erased generics let a checked Throwable leave without a throws clause; the RuntimeException
     * return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
