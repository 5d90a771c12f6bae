package com.welrorel.protection.android;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.tango.runtime.Counter;
import app.tango.runtime.Dispatcher;
import app.tango.runtime.ReflectionCache;
import app.tango.runtime.StreamReader;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Map;

public final class TokenProvider implements com.welrorel.protection.functional.Supplier {
    private static byte[] encodedBytes;
    private static char[] chars;
    private static int counterA;
    private static int counterB;
    private static int index;
    private static int phase;
    private static int seed;
    private static long key;

    static {
        initStatics();
        counterA = 0;
        counterB = 1;
        index = 0;
        phase = 1;
        chars = new char[]{};
        key = 5450140678770349084L;
    }

    private TokenProvider() {
    }

    public static TokenProvider create() {
        TokenProvider tokenProvider = new TokenProvider();
        int i = index + 25;
        phase = i % 128;
        if ((i % 2 == 0 ? 66 : 38) == 66) {
            throw null;
        }
        return tokenProvider;
    }

    // Decodes an obfuscated string of the given length into dst[0].
    private static void decodeString(int kind, int start, char keyChar, Object[] dst) {
        try {
            Counter counter = new Counter();
            long[] values = new long[kind];
            counter.value = 0;
            Throwable error;
            while (true) {
                int position = counter.value;
                if ((position < kind ? 0 : 1) != 0) {
                    char[] decoded = new char[kind];
                    counter.value = 0;
                    while (true) {
                        int charPosition = counter.value;
                        if ((charPosition < kind ? 1 : 0) != 1) {
                            dst[0] = new String(decoded);
                            return;
                        }
                        int i2 = counterA + 103;
                        counterB = i2 % 128;
                        if (i2 % 2 == 0) {
                            decoded[charPosition] = (char) (int) values[charPosition];
                            try {
                                Object[] args = {counter, counter};
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(-230890394);
                                if (method == null) {
                                    char c = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                                    int i3 = 203 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.loadClass(c, i3,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 30))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(-230890394, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                            throw null;
                        }
                        decoded[charPosition] = (char) (int) values[charPosition];
                        try {
                            Object[] args = {counter, counter};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-230890394);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        203 - Gravity.getAbsoluteGravity(0, 0), KeyEvent.getDeadChar(0, 0) + 31))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-230890394, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                int i2 = counterA + 97;
                counterB = i2 % 128;
                if (i2 % 2 == 0) {
                    char ch = chars[start * position];
                    Map cache;
                    long longValue;
                    try {
                        Object[] args = {(int) ch};
                        cache = ReflectionCache.methods;
                        Object method = cache.get(-392448378);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0')),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 393, 30 - TextUtils.indexOf("", ""));
                            byte zero = 0;
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, zero, (byte) (zero + 1), nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class);
                            cache.put(-392448378, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    long counterValue = counter.value;
                    long mixKey = key;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyChar;
                        args[2] = mixKey;
                        args[1] = counterValue;
                        args[0] = longValue;
                        Object method = cache.get(902625936);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass((char) Color.green(0),
                                    1005 - View.resolveSize(0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 34);
                            byte zero = 0;
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, zero, (byte) zero, nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[4];
                            types[0] = long.class;
                            types[1] = long.class;
                            types[2] = long.class;
                            types[3] = int.class;
                            method = cls.getMethod(name, types);
                            cache.put(902625936, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    values[position] = mixed;
                    try {
                        Object[] args = {counter, counter};
                        Object method = cache.get(-230890394);
                        if (method == null) {
                            char c = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            int i3 = TextUtils.indexOf("", "", 0, 0) + 203;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(c, i3,
                                    32 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-230890394, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                } else {
                    char ch = chars[start + position];
                    Map cache;
                    long longValue;
                    try {
                        Object[] args = {(int) ch};
                        cache = ReflectionCache.methods;
                        Object method = cache.get(-392448378);
                        if (method == null) {
                            char c = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            int i3 = 393 - Color.blue(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class cls = (Class) ReflectionCache.loadClass(c, i3,
                                    31 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            byte zero = 0;
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, zero, (byte) (zero + 1), nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class);
                            cache.put(-392448378, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    long counterValue = counter.value;
                    long mixKey = key;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyChar;
                        args[2] = mixKey;
                        args[1] = counterValue;
                        args[0] = longValue;
                        Object method = cache.get(902625936);
                        if (method == null) {
                            char c = (char) Color.green(0);
                            int i3 = (ViewConfiguration.getTouchSlop() >> 8) + 1005;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class cls = (Class) ReflectionCache.loadClass(c, i3,
                                    35 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            byte zero = 0;
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, zero, (byte) zero, nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[4];
                            types[0] = long.class;
                            types[1] = long.class;
                            types[2] = long.class;
                            types[3] = int.class;
                            method = cls.getMethod(name, types);
                            cache.put(902625936, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    values[position] = mixed;
                    try {
                        Object[] args = {counter, counter};
                        Object method = cache.get(-230890394);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0') + 1),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 204,
                                    31 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-230890394, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Builds a short name from the encoded byte table into dst[0].
    private static void decodeBytes(int indexSeed, byte lengthSeed, int valueSeed, Object[] dst) {
        int position = 4 - indexSeed * 2;
        int value = valueSeed * 2 + 102;
        byte[] table = encodedBytes;
        int length = 1 - lengthSeed * 2;
        byte[] result = new byte[length];
        int written;
        if (table == null) {
            int step = position;
            written = 0;
            position++;
            value += step;
        } else {
            written = 0;
        }
        while (true) {
            result[written] = (byte) value;
            if (++written == length) {
                dst[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value += delta;
        }
    }

    // Runs the decoded command and returns its processed output, or "" when it cannot be run.
    private static String readToken() {
        String s;
        done: {
            try {
                Runtime runtime = Runtime.getRuntime();
                int noStream = 0;
                int length = KeyEvent.normalizeMetaState(0) + 16;
                int offset = KeyEvent.normalizeMetaState(0);
                char c = (char) (MotionEvent.axisFromString("") + 1);
                Object[] out = new Object[1];
                decodeString(length, offset, c, out);
                Process process = runtime.exec(((String) out[0]).intern());
                InputStream inputStream = process.getInputStream();
                int closeNeeded;
                try {
                    process.waitFor();
                    s = (String) Dispatcher.dispatch(new Object[]{StreamReader.INSTANCE.read(inputStream)},
                            338736344, -338736343, (int) System.currentTimeMillis());
                    closeNeeded = inputStream != null ? 1 : noStream;
                } catch (Throwable e) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Throwable e1) {
                            e.addSuppressed(e1);
                        }
                    }
                    throw e;
                }
                if (closeNeeded == 0) {
                    break done;
                }
                inputStream.close();
            } catch (InterruptedException | IOException e) {
                return "";
            }
            int i = phase + 101;
            index = i % 128;
            int i1 = i % 2;
        }
        int i = index + 51;
        phase = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return s;
    }

    public static void initStatics() {
        encodedBytes = new byte[]{};
        seed = 142;
    }

    @Override
    public final Object get() {
        int i = phase + 7;
        index = i % 128;
        int i1 = i % 2;
        String readToken = readToken();
        int i2 = phase + 13;
        index = i2 % 128;
        int i3 = i2 % 2;
        return readToken;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
