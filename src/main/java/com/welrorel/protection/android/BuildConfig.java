package com.welrorel.protection.android;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.tango.o.setClipBounds;
import app.tango.o.setRenderEffect;

import java.lang.reflect.Method;
import java.util.Map;

public final class BuildConfig {
    private static byte[] $$a = null;
    private static int $$b = 0;
    private static char BuildConfig;
    private static char Protection;
    private static char getToken;
    private static char protection;
    private static int $10;
    private static int $11;
    private static int ErrorHandler;
    private static int handleToken;
    public static final String VERSION_NAME;

    static {
        init$0();
        $10 = 0;
        $11 = 1;
        ErrorHandler = 0;
        handleToken = 1;
        BuildConfig();
        int i = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] os = new Object[1];
        a("", i, os);
        VERSION_NAME = ((String) os[0]).intern();
        int i1 = ErrorHandler + 61;
        handleToken = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) == 1) {
            int i2 = 98 / 0;
        }
    }

    private BuildConfig() {}

    public static void BuildConfig() {
        getToken = '\u3e3e';
        BuildConfig = '\u919e';
        protection = '\u64d1';
        Protection = '\u6542';
    }

    // Decodes the encoded character pairs of s with reflectively resolved helpers and stores the first i chars in os[0].
    private static void a(String s, int i, Object[] os) {
        try {
            Object o;
            if ((s != null ? 53 : 88) != 53) {
                o = s;
            } else {
                o = s.toCharArray();
                int i1 = $10 + 69;
                $11 = i1 % 128;
                int i2 = i1 % 2;
            }
            char[] cs = (char[]) o;
            setRenderEffect effect = new setRenderEffect();
            char[] cs1 = new char[cs.length];
            effect.ErrorHandler = 0;
            char[] cs2 = new char[2];
            l1: while (true) {
                int i1 = effect.ErrorHandler;
                if (i1 >= cs.length) {
                    break;
                }
                cs2[0] = cs[i1];
                i1++;
                cs2[1] = cs[i1];
                int i2 = 58224;
                int i3 = 0;
                Throwable e;
                while (true) {
                    if (i3 < 16) {
                        int i4 = $11 + 19;
                        $10 = i4 % 128;
                        int i5 = i4 % 2;
                        char c = cs2[1];
                        char c1 = cs2[0];
                        int i6 = c1 + i2 ^ (c1 << 4) + (char) (int) (protection ^ 0xcb0ebd70b7e5deaL);
                        int i7 = c1 >>> 5;
                        char c2 = Protection;
                        Map map;
                        char charValue;
                        try {
                            Object[] os1 = new Object[4];
                            os1[3] = (int) c2;
                            os1[2] = i7;
                            os1[1] = i6;
                            os1[0] = (int) c;
                            map = setClipBounds.Receiver;
                            Object o1 = map.get(169902668);
                            if (o1 == null) {
                                char c3 = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                                int i8 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 732;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class c4 = (Class) setClipBounds.Protection(c3, i8,
                                        45 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                Object[] os2 = new Object[1];
                                b(b, b1, (byte) (b1 + 1), os2);
                                String s1 = (String) os2[0];
                                Class[] cs3 = new Class[4];
                                Class<Integer> c5 = int.class;
                                cs3[0] = c5;
                                cs3[1] = c5;
                                cs3[2] = c5;
                                cs3[3] = c5;
                                o1 = c4.getMethod(s1, cs3);
                                map.put(169902668, o1);
                            }
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        cs2[1] = charValue;
                        char c3 = cs2[0];
                        int i8 = charValue + i2 ^ (charValue << 4) + (char) (int) (getToken ^ 0xcb0ebd70b7e5deaL);
                        int i9 = charValue >>> 5;
                        char c4 = BuildConfig;
                        char charValue1;
                        try {
                            Object[] os1 = new Object[4];
                            os1[3] = (int) c4;
                            os1[2] = i9;
                            os1[1] = i8;
                            os1[0] = (int) c3;
                            Object o1 = map.get(169902668);
                            if (o1 == null) {
                                char c5 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class c6 = (Class) setClipBounds.Protection(c5,
                                        732 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        TextUtils.indexOf("", "", 0) + 44);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                Object[] os2 = new Object[1];
                                b(b, b1, (byte) (b1 + 1), os2);
                                String s1 = (String) os2[0];
                                Class[] cs3 = new Class[4];
                                Class<Integer> c7 = int.class;
                                cs3[0] = c7;
                                cs3[1] = c7;
                                cs3[2] = c7;
                                cs3[3] = c7;
                                o1 = c6.getMethod(s1, cs3);
                                map.put(169902668, o1);
                            }
                            charValue1 = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        cs2[0] = charValue1;
                        i2 -= 40503;
                        i3++;
                        continue;
                    }
                    int i4 = effect.ErrorHandler;
                    cs1[i4] = cs2[0];
                    cs1[i4 + 1] = cs2[1];
                    try {
                        Object[] os1 = {effect, effect};
                        Map map = setClipBounds.Receiver;
                        Object o1 = map.get(-513506051);
                        if (o1 == null) {
                            o1 = ((Class) setClipBounds.Protection((char) (-1
                                    - ExpandableListView.getPackedPositionChild(0L)), 234 - Color.red(0),
                                    KeyEvent.normalizeMetaState(0) + 44)).getMethod("", Object.class, Object.class);
                            map.put(-513506051, o1);
                        }
                        ((Method) o1).invoke(null, os1);
                        continue l1;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                    break;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            os[0] = new String(cs1, 0, i);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Builds a string from the $$a byte table, starting at the given offsets, and stores it in os[0].
    private static void b(short s, byte b, byte b1, Object[] os) {
        byte[] bs = $$a;
        int i = b + 4;
        int i1 = 101 - b1 * 3;
        int i2 = 1 - s * 2;
        byte[] bs1 = new byte[i2];
        int i3 = i2 - 1;
        int i4;
        if (bs == null) {
            i4 = 0;
            i1 = -i + i1;
        } else {
            i4 = 0;
        }
        while (true) {
            bs1[i4] = (byte) i1;
            i++;
            int i5 = i4 + 1;
            if (i4 == i3) {
                os[0] = new String(bs1, 0);
                return;
            }
            byte b2 = bs[i];
            i4 = i5;
            i1 = -b2 + i1;
        }
    }

    public static void init$0() {
        $$a = new byte[]{};
        $$b = 186;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
