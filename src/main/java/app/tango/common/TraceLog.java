/*
 * Writes messages to Android's log, tagged with the calling class, method and line. debug, error
 * and the private log and tag helpers all go through dispatch, which picks a branch from the
 * wrapped sum of its first two keys: 1 for debug, 2 for logging at a given level, 3 for finding
 * the caller, and 0 for error. Logging at a level calls back into dispatch for the tag, which
 * walks a fresh stack trace to the first frame outside this class. The shared counters sequence
 * and parity are advanced on most paths, and debug picks its log level from their parity.
 */
package app.tango.common;

import android.util.Log;

public final class TraceLog {
    // Junk state updated by the control-flow obfuscation.
    private static int sequence;
    private static int parity = 1;

    private static Object debugImpl(Object[] args) {
        String message = (String) args[0];
        int i = sequence;
        int i1 = i & ~0x6b | ~i & 0x6b;
        int i2 = (i & 0x6b) << 1;
        // i3 is sequence + 107. From the start value 0 this is 107, which is odd, so the message
        // goes out at level 3 (Log.DEBUG); an even result would use level 5 (Log.WARN).
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        parity = i3 % 128;
        if ((i3 % 2 == 0 ? 35 : 3) != 3) {
            dispatch(new Object[]{5, message}, -676309900, 676309902, 5);
        } else {
            dispatch(new Object[]{3, message}, -676309900, 676309902, 3);
        }
        int i4 = sequence;
        int i5 = i4 & 0x35;
        int i6 = ((i4 | 0x35) & ~i5) + (i5 << 1);
        parity = i6 % 128;
        if ((i6 % 2 == 0 ? 68 : 12) != 12) {
            int i7 = 27 / 0;
        }
        return null;
    }

    // Returns "class:method:line" of the first stack frame outside this class, or "" if none.
    private static Object findCaller(Object[] args) {
        // Throwing and catching a new exception yields the current call stack. Frame 0 is this
        // method, and the frames through dispatch also belong to this class, so the first other
        // frame is the code that called debug or error.
        try {
            throw new Exception();
        } catch (Exception e) {
            StackTraceElement[] stackTrace = e.getStackTrace();
            int length = stackTrace.length;
            int i = 0;
            // Scans frames in order and returns at the first whose class name differs from
            // TraceLog's.
            while ((i < length ? 1 : 0) == 1) {
                int current = parity;
                int i1 = current & 0x49;
                int i2 = ((current | 0x49) & ~i1) - ~-(-(i1 << 1)) - 1;
                sequence = i2 % 128;
                if ((i2 % 2 != 0 ? 29 : 76) == 29) {
                    stackTrace[i].getClassName().equals(TraceLog.class.getName());
                    throw null;
                }
                StackTraceElement element = stackTrace[i];
                if (!element.getClassName().equals(TraceLog.class.getName())) {
                    // Produces, for example, "com.example.Foo:onCreate:42"; getLineNumber gives a
                    // negative number when the line is unknown.
                    String s = new StringBuilder().append(element.getClassName()).append(':')
                            .append(element.getMethodName()).append(':').append(element.getLineNumber()).toString();
                    int i3 = sequence;
                    int i4 = i3 & 0x2d;
                    int i5 = i4 + (i3 ^ 0x2d | i4);
                    parity = i5 % 128;
                    int i6 = i5 % 2;
                    return s;
                }
                // The steps down to the assignment of i add one to i: for i = 0 they give i3 =
                // -18, i6 = -18, i7 = -3 and i8 = 4, so i becomes 1.
                int i3 = i ^ 0xffffffee;
                int i4 = (i & ~0x11 | i3) << 1;
                int i5 = -i3;
                int i6 = ((i4 | i5) << 1) - (i4 ^ i5);
                int i7 = i6 & ~0x13 | ~i6 & 0x13;
                int i8 = (i6 & 0x13) << 1;
                i = ((i7 & i8) << 1) + (i7 ^ i8);
                int latest = parity;
                int i9 = (latest ^ 0x62) + ((latest & 0x62) << 1) - 1;
                sequence = i9 % 128;
                int i10 = i9 % 2;
            }
            int current = parity;
            int i1 = ((current | 0x6c) << 1) - (current ^ 0x6c);
            int i2 = ~i1 + ((i1 & ~0) << 1);
            sequence = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : 0) != 1) {
                return "";
            }
            int i3 = 12 / 0;
            return "";
        }
    }

    private static void log(int logLevel, String message) {
        // Keys sum to 2: log at logLevel with the caller tag.
        dispatch(new Object[]{logLevel, message}, -676309900, 676309902, logLevel);
    }

    public static void debug(String message) {
        dispatch(new Object[]{message}, -370341509, 370341510, (int) System.currentTimeMillis());
    }

    // Runs the implementation selected by the two keys.
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        int notSecond = ~second;
        // The weighted bitwise terms cancel, for every bit combination, to 301 times (first -
        // second). The index is therefore first + second, and salt never matters; debug's keys
        // give 1.
        int index = (~(~first | salt) | notSecond) * 301
                + ((~(notSecond | salt) | ~(~salt | first)) * -301
                + (~(first | second | salt) * -301 + (second * 302 + first * -300)));
        Object result;
        if (index != 1) {
            result = null;
            if (index != 2) {
                if (index != 3) {
                    // Index 0, reached from error, logs the message at level 5 through index 2.
                    Object[] logArgs = new Object[2];
                    String message = (String) args[0];
                    int i5 = sequence + 106;
                    int i6 = ~i5 + ((i5 & ~0) << 1);
                    parity = i6 % 128;
                    int i7 = i6 % 2;
                    logArgs[0] = 5;
                    logArgs[1] = message;
                    dispatch(logArgs, -676309900, 676309902, 5);
                    int i8 = sequence;
                    int i9 = i8 & 0x2f;
                    int i10 = (i8 | 0x2f) & ~i9;
                    int i11 = -(-(i9 << 1));
                    int i12 = (i10 ^ i11) + ((i10 & i11) << 1);
                    parity = i12 % 128;
                    int i13 = i12 % 2;
                } else {
                    result = findCaller(args);
                }
            } else {
                int logLevel = ((Number) args[0]).intValue();
                String message = (String) args[1];
                int i5 = parity + 67;
                sequence = i5 % 128;
                int i6 = i5 % 2;
                // Log.println takes the priority, the tag and the message; the tag comes from
                // index 3, the caller lookup.
                Log.println(logLevel,
                        (String) dispatch(new Object[0], -1638600324, 1638600327, (int) System.currentTimeMillis()),
                        message);
                int current = parity;
                int i7 = current & 0x4b;
                int i8 = ((current | 0x4b) & ~i7) - ~-(-(i7 << 1)) - 1;
                sequence = i8 % 128;
                int i9 = i8 % 2;
            }
        } else {
            result = debugImpl(args);
        }
        return result;
    }

    public static void error(String message) {
        // Keys sum to 0, which logs the message at level 5.
        dispatch(new Object[]{message}, -1476202159, 1476202159, (int) System.currentTimeMillis());
    }

    private static String tag() {
        // Keys sum to 3: returns the caller's "class:method:line", or "" when no frame outside
        // this class is found.
        return (String) dispatch(new Object[0], -1638600324, 1638600327, (int) System.currentTimeMillis());
    }
}
