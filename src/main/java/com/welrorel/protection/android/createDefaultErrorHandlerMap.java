/*
 * Gathers three Boolean-or-Exception results and offers static Context checks, sending every entry
 * point through one four-int dispatcher. The constructor wraps three Context-bound tasks.
 * BuildConfig() then hands three runnables to the supplied Executor, each with its own
 * PendingResult, and bundles those three PendingResults into a model.getToken that is returned
 * without waiting for them. The Context checks find a static method by reflection, cache it in
 * ReflectionCache.methods, call it with the Context and 257292287, and turn the reply into a
 * Boolean by comparing it with that number. Two static counters, reduced modulo 128, are rewritten
 * on many paths, and their parity picks some branches.
 */
package com.welrorel.protection.android;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.tango.runtime.PendingResult;
import app.tango.runtime.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Implements the interface whose single BuildConfig() is overridden below; all other public and
 * private methods here are thin wrappers that pack their arguments into an Object[] for the
 * dispatcher.
 */
public final class createDefaultErrorHandlerMap
        implements com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6 {
    /**
     * Byte table that a() reads as a running sequence of deltas when it builds method names; it is
     * assigned by init$0 from the static initializer.
     */
    private static byte[] $$a = null;
    private static int $$b;
    /**
     * One of two static counters shared by every dispatch path; each update stores some value
     * modulo 128, and branches test whether a freshly computed value is even.
     */
    private static int BuildConfig;
    /**
     * Second shared counter, updated alternately with BuildConfig; nothing synchronizes the two,
     * so tasks running on the executor can interleave their updates.
     */
    private static int internalFailureToken;
    /**
     * Wrapper built from an addErrorHandler task; dispatcher case 3 calls its BuildConfig() and
     * passes the result to a PendingResult.
     */
    private final com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6<com.welrorel.protection.functional.lambdahandleToken5<Boolean, Exception>> getToken;
    /**
     * Wrapper built from a handleToken task; read only by dispatcher case 1.
     */
    private final com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6<com.welrorel.protection.functional.lambdahandleToken5<Boolean, Exception>> protection;
    /**
     * Wrapper built from a blockingGetToken task; read only by dispatcher case 7.
     */
    private final com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6<com.welrorel.protection.functional.lambdahandleToken5<Boolean, Exception>> Protection;
    /**
     * Executor that receives the three runnables in case 5; its threading decides whether those
     * tasks run concurrently with the caller.
     */
    private final Executor ErrorHandler;

    static {
        // Must run before the counters are seeded so that $$a is set before any dispatch can call
        // a(); the counters start at 0 and 1.
        init$0();
        BuildConfig = 0;
        internalFailureToken = 1;
    }

    // Dispatcher: the three keys select which operation runs on the packed arguments.
    public static Object BuildConfig(Object[] args, int i, int i1, int i2) {
        // A single outer try turns anything thrown inside, including checked exceptions, into an
        // undeclared throw via rethrow$.
        try {
            int i3 = ~i;
            int i4 = ~i2;
            int i5 = ~i1;
            int i6 = ~(i | i5 | i2);
            // Passed as the second argument of each reflective call, and the call's int result is
            // compared against this same number to pick the branch.
            Integer expected = 257292287;
            boolean result = false;
            Object o;
            Throwable e;
            // Simplifying the expression bit by bit shows the selector equals i + i1 with int
            // wrap-around, and i2 has no effect. The per-bit table gives 0 when both i and i1 bits
            // are 0, 1 when one is set, and 2 when both are, whatever i2 is. Example: getToken()
            // passes 336334330 and -336334325, giving 5. BuildConfig() passes 1108846577 and its
            // negation, giving 0, which is the default.
            switch (~(i5 | i4) * 713 + (i6 * 1426 + ((~(i3 | i1) | ~(i3 | i4) | i6) * -713 + (i1 * -712 + i * 714)))) {
                case 1:
                    return Protection(args);
                case 2:
                    {
                        // Case 2 serves getToken(Context) and Protection(Context); the counter
                        // update below makes internalFailureToken equal to (BuildConfig + 115) mod
                        // 128 before the reflective call.
                        Context context = (Context) args[0];
                        int i7 = BuildConfig;
                        int i8 = (i7 ^ 0x73) + ((i7 & 0x73) << 1);
                        createDefaultErrorHandlerMap.internalFailureToken = i8 % 128;
                        int i9 = i8 % 2;
                        int i10;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = expected;
                            callArgs[0] = context;
                            // The Method lookup is done once per key; later calls reuse the cached
                            // entry, so a stale entry under this key would be reused without any
                            // check.
                            Map methodCache = ReflectionCache.methods;
                            Object method = methodCache.get(-1439844592);
                            if (method == null) {
                                // The three computed arguments given to ReflectionCache.loadClass
                                // come from platform calls that return fixed values for the inputs
                                // shown, so the same arguments are used each time.
                                Class target = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getDoubleTapTimeout()
                                        >> 16) + 1912), 618 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        29 - ExpandableListView.getPackedPositionType(0L));
                                byte[] table = $$a;
                                byte b = table[4];
                                byte b1 = (byte) table[19];
                                Object[] nameHolder = new Object[1];
                                // a() writes the decoded method name into nameHolder[0]; table[4]
                                // and table[19] supply both its start value and its length and
                                // offset parameters.
                                a((byte) b, b1, (byte) b, nameHolder);
                                // The target must declare a public method taking (Context, int);
                                // getMethod throws NoSuchMethodException otherwise, and that is
                                // caught at the next catch.
                                method = target.getMethod((String) nameHolder[0], Context.class, int.class);
                                methodCache.put(-1439844592, method);
                            }
                            // Static invocation with a null receiver. 57 marks a reply that
                            // differs from 257292287, and 50 marks an exact match.
                            i10 = ((Integer) ((Method) method).invoke(null, callArgs)).intValue() != 257292287 ? 57 : 50;
                        } catch (Throwable e1) {
                            // Saving the throwable and breaking out of the switch sends it to the
                            // shared cause-unwrapping code after the switch rather than to a local
                            // handler.
                            e = e1;
                            break;
                        }
                        // A matching reply leaves result false. Only the mismatch branch can set
                        // it true, and only when the counter value is right.
                        if (i10 != 57) {
                            int i11 = BuildConfig;
                            int i12 = i11 & 0x57;
                            int i13 = i12 - ~(i11 ^ 0x57 | i12) - 1;
                            createDefaultErrorHandlerMap.internalFailureToken = i13 % 128;
                            int i14 = i13 % 2;
                        } else {
                            int internalFailureToken = createDefaultErrorHandlerMap.internalFailureToken;
                            int i11 = internalFailureToken & 0x11;
                            int i12 = (internalFailureToken ^ 0x11 | i11) << 1;
                            int i13 = -((internalFailureToken | 0x11) & ~i11);
                            int i14 = ((i12 | i13) << 1) - (i13 ^ i12);
                            BuildConfig = i14 % 128;
                            // The else branch computes internalFailureToken + 17. Example: with
                            // the counter at 1, the value is 18, which is even, so result becomes
                            // true and BuildConfig becomes 18. An odd counter gives an even sum
                            // and the answer true, while an even counter leaves the answer false.
                            if ((i14 % 2 != 0 ? 0 : 1) == 1) {
                                result = true;
                            }
                        }
                        // Autoboxes the primitive flag; the counter update that follows does not
                        // change the returned value.
                        o = result;
                        int internalFailureToken = createDefaultErrorHandlerMap.internalFailureToken;
                        int i11 = internalFailureToken & 0x7b;
                        int i12 = (internalFailureToken ^ 0x7b | i11) << 1;
                        int i13 = -((internalFailureToken | 0x7b) & ~i11);
                        int i14 = ((i12 | i13) << 1) - (i13 ^ i12);
                        BuildConfig = i14 % 128;
                        int i15 = i14 % 2;
                        return o;
                    }
                case 3:
                    return BuildConfig(args);
                case 4:
                    {
                        // Case 4 serves BuildConfig(Context) and handleToken(Context); the two
                        // lines below work out to BuildConfig = (internalFailureToken + 79) mod
                        // 128.
                        Context context = (Context) args[0];
                        int internalFailureToken = createDefaultErrorHandlerMap.internalFailureToken;
                        int i7 = ((internalFailureToken | 0x50) << 1) - (internalFailureToken ^ 0x50);
                        int i8 = (i7 & ~0) + (i7 | 0xffffffff);
                        BuildConfig = i8 % 128;
                        int i9 = i8 % 2;
                        int i10;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = expected;
                            callArgs[0] = context;
                            Map methodCache = ReflectionCache.methods;
                            Object method = methodCache.get(933269382);
                            if (method == null) {
                                // Same lookup-and-cache pattern as case 2, but with a different
                                // cache key, a different loadClass argument set and the two table
                                // bytes swapped for a().
                                Class target = (Class) ReflectionCache.loadClass((char) TextUtils.getOffsetAfter("", 0),
                                        556 - Color.red(0), KeyEvent.normalizeMetaState(0) + 27);
                                byte[] table = $$a;
                                byte b = table[19];
                                byte b1 = (byte) table[4];
                                Object[] nameHolder = new Object[1];
                                a((byte) b, b1, (byte) b, nameHolder);
                                method = target.getMethod((String) nameHolder[0], Context.class, int.class);
                                methodCache.put(933269382, method);
                            }
                            // Here 96 marks a mismatching reply and 41 a match, so the branch test
                            // below has the opposite sense from case 2.
                            i10 = ((Integer) ((Method) method).invoke(null, callArgs)).intValue() != 257292287 ? 96 : 41;
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        // A matching reply leaves result false and sets BuildConfig to
                        // (internalFailureToken + 97) mod 128.
                        if (i10 != 96) {
                            int i11 = createDefaultErrorHandlerMap.internalFailureToken + 99 - 1;
                            int i12 = (i11 & ~0) + (i11 | 0xffffffff);
                            BuildConfig = i12 % 128;
                            int i13 = i12 % 2;
                        } else {
                            int internalFailureToken1 = createDefaultErrorHandlerMap.internalFailureToken;
                            int i11 = ((internalFailureToken1 ^ 1 | internalFailureToken1 & 1) << 1)
                                    - ~-(~internalFailureToken1 & 1 | internalFailureToken1 & ~1) - 1;
                            int i12 = i11 % 128;
                            BuildConfig = i12;
                            int i13 = i11 % 2;
                            int i14 = i12 & 0x15;
                            int i15 = i14 + (i12 ^ 0x15 | i14);
                            createDefaultErrorHandlerMap.internalFailureToken = i15 % 128;
                            int i16 = i15 % 2;
                            // Unlike case 2, a mismatching reply sets result true without
                            // depending on counter parity.
                            result = true;
                        }
                        o = result;
                        int internalFailureToken1 = createDefaultErrorHandlerMap.internalFailureToken;
                        int i11 = (internalFailureToken1 & 0x29) + (internalFailureToken1 | 0x29);
                        BuildConfig = i11 % 128;
                        int i12 = i11 % 2;
                        return o;
                    }
                case 5:
                    {
                        // Case 5 serves getToken() and the default path. args[0] must be an
                        // instance, since its executor is read directly.
                        createDefaultErrorHandlerMap instance = (createDefaultErrorHandlerMap) args[0];
                        PendingResult<com.welrorel.protection.functional.lambdahandleToken5<Boolean, Exception>> pending = new PendingResult<>();
                        // Each runnable is given the instance and a fresh PendingResult, and
                        // execute may return before the task runs, so the PendingResults can still
                        // be empty when the token is built.
                        instance.ErrorHandler.execute(new lambdacreateDefaultErrorHandlerMap6(instance, pending));
                        PendingResult<com.welrorel.protection.functional.lambdahandleToken5<Boolean, Exception>> pending1 = new PendingResult<>();
                        instance.ErrorHandler.execute(new isSubclassErrorHandlingOn(instance, pending1));
                        PendingResult<com.welrorel.protection.functional.lambdahandleToken5<Boolean, Exception>> pending2 = new PendingResult<>();
                        instance.ErrorHandler.execute(new lambdahandleToken5(instance, pending2));
                        // The token holds the three PendingResults in submission order; callers
                        // read the outcomes through it rather than from this method.
                        com.welrorel.protection.model.getToken token = new com.welrorel.protection.model.getToken(pending,
                                pending1, pending2);
                        int identityHashCode = System.identityHashCode(instance);
                        int i7 = identityHashCode & 0;
                        int i8 = ~identityHashCode & ~0;
                        int i9 = i7 ^ i8 | i7 & i8;
                        int i10 = 0x6ced8aa3 & i9;
                        int i11 = (i9 | 0x6ced8aa3) & ~i10;
                        int i12 = i11 & i10 | i11 ^ i10;
                        int i13 = i12 & ~0;
                        int i14 = (~i12 | i13) & (i13 & 0 | ~i13 & ~0);
                        int i15 = -(-((i14 & 0x4a0bc8cb | 0x4a0bc8cb ^ i14) * -933));
                        int i16 = 0x283f3458 & i15;
                        int i17 = i16 - ~(i15 ^ 0x283f3458 | i16) - 1;
                        int i18 = (identityHashCode & 0 | i8) & ~0 | i7;
                        int i19 = 0x4a0bc8cb ^ i18;
                        int i20 = i18 & 0x4a0bc8cb;
                        int i21 = i20 & i19 | i19 ^ i20;
                        int i22 = (~i21 & ~0 | i21 & 0 | 0x24e40220) * 933;
                        int i23 = (i17 ^ i22 | i17 & i22) << 1;
                        int i24 = -(i22 & ~i17 | ~i22 & i17);
                        int i25 = (i23 ^ i24) + ((i24 & i23) << 1);
                        int i26 = i25 & 0x8abe856f;
                        int i27 = 0x8abe856f ^ i25 | i26;
                        int i28 = (i26 ^ i27) + ((i27 & i26) << 1);
                        int identityHashCode1 = System.identityHashCode(instance);
                        int i29 = 0xce2cb40 ^ identityHashCode1;
                        int i30 = 0xce2cb40 & identityHashCode1;
                        int i31 = i30 & i29 | i29 ^ i30;
                        int i32 = i31 & ~0;
                        int i33 = (~i31 | i32) & (i32 & 0 | ~i32 & ~0);
                        int i34 = identityHashCode1 & 0x7ef7fb6b
                                | (~identityHashCode1 & 0x7ef7fb6b | 0x81080494 & identityHashCode1);
                        int i35 = i34 & 0;
                        int i36 = (~i34 & ~0 | i34 & 0) & ~0;
                        int i37 = (i36 & i35 | i35 ^ i36) * -1504
                                + ((i33 & 0x7215302b | 0x7215302b ^ i33) * 1504 - 1989183030);
                        int i38 = i37 & 0xa02a2ec0;
                        int i39 = i38 + (i37 ^ 0xa02a2ec0 | i38);
                        // The arithmetic on the identity hash above only writes locals and does
                        // not change the returned token.
                        return token;
                    }
                case 6:
                    return getToken(args);
                case 7:
                    return protection(args);
                default:
                    // Selector 0, reached only from BuildConfig(), goes to ErrorHandler(Object[]),
                    // which re-enters the dispatcher as case 5.
                    return ErrorHandler(args);
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is thrown when one is present to expose the target's own failure.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable t) {
            // rethrow$ always throws, so this throw statement is never reached. It is there so the
            // compiler sees the method end.
            throw rethrow$(t);
        }
    }

    /**
     * Builds the token by calling the dispatcher with keys that sum to 5. The identity hash goes
     * in as the ignored third key.
     */
    private static Object ErrorHandler(Object[] args) {
        createDefaultErrorHandlerMap instance = (createDefaultErrorHandlerMap) args[0];
        int i = BuildConfig;
        // Equivalent to BuildConfig + 61, which is stored modulo 128 into internalFailureToken.
        int i1 = (i & 0x3d) + (i | 0x3d);
        internalFailureToken = i1 % 128;
        com.welrorel.protection.model.getToken token;
        // Both branches make the same dispatcher call, so the token is the same whatever the
        // parity.
        if ((i1 % 2 == 0 ? 15 : 58) != 58) {
            token = (com.welrorel.protection.model.getToken) BuildConfig(new Object[]{instance}, 336334330, -336334325,
                    System.identityHashCode(instance));
            int i2 = 9 / 0;
        } else {
            token = (com.welrorel.protection.model.getToken) BuildConfig(new Object[]{instance}, 336334330, -336334325,
                    System.identityHashCode(instance));
        }
        int i2 = BuildConfig;
        int i3 = (i2 & 0x54) + (i2 | 0x54);
        int i4 = ~i3 + ((i3 & ~0) << 1);
        internalFailureToken = i4 % 128;
        if ((i4 % 2 == 0 ? 63 : 64) != 64) {
            throw null;
        }
        return token;
    }

    /**
     * Case 1. args[1] receives the result of the protection wrapper.
     */
    private static Object Protection(Object[] args) {
        createDefaultErrorHandlerMap instance = (createDefaultErrorHandlerMap) args[0];
        PendingResult pending = (PendingResult) args[1];
        int i = BuildConfig;
        int i1 = i & 0x17;
        // i1 + ((i ^ 0x17) | i1) simplifies to BuildConfig + 23.
        int i2 = i1 + (i ^ 0x17 | i1);
        internalFailureToken = i2 % 128;
        if ((i2 % 2 == 0 ? 92 : 23) == 92) {
            pending.accept((com.welrorel.protection.functional.lambdahandleToken5<Boolean, Exception>) instance.protection.BuildConfig());
            throw null;
        }
        // The value is cast without checking, so a wrapper returning another type fails only when
        // the consumer uses it.
        pending.accept((com.welrorel.protection.functional.lambdahandleToken5<Boolean, Exception>) instance.protection.BuildConfig());
        return null;
    }

    /**
     * Case 6, which serves ErrorHandler(Context) and protection(Context), follows the same
     * reflective pattern as case 2 but unwraps failures locally.
     */
    private static Object getToken(Object[] args) {
        try {
            Context context = (Context) args[0];
            int i = BuildConfig;
            int i1 = i & 0x25;
            int i2 = (i | 0x25) & ~i1;
            int i3 = 1;
            int i4 = -(-(i1 << 1));
            // Adds up to BuildConfig + 37, stored modulo 128 into internalFailureToken.
            int i5 = (i2 ^ i4) + ((i2 & i4) << 1);
            createDefaultErrorHandlerMap.internalFailureToken = i5 % 128;
            int i6 = i5 % 2;
            int i7;
            try {
                Object[] callArgs = new Object[2];
                callArgs[1] = 257292287;
                callArgs[0] = context;
                Map methodCache = ReflectionCache.methods;
                // Third cache key. Each check case uses its own key, so the three lookups never
                // share a Method entry.
                Object method = methodCache.get(-951959859);
                if (method == null) {
                    char c = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                    int i8 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 505;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class target = (Class) ReflectionCache.loadClass(c, i8,
                            23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    byte[] table = $$a;
                    byte b = table[4];
                    byte b1 = (byte) table[19];
                    Object[] nameHolder = new Object[1];
                    a((byte) b, b1, (byte) b, nameHolder);
                    method = target.getMethod((String) nameHolder[0], Context.class, int.class);
                    methodCache.put(-951959859, method);
                }
                // Here 68 marks a mismatching reply and 97 a match.
                i7 = ((Integer) ((Method) method).invoke(null, callArgs)).intValue() != 257292287 ? 68 : 97;
            } catch (Throwable e) {
                // Unlike cases 2 and 4, the cause is unwrapped right here and then passes through
                // the outer catch at the end of the method.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean result;
            // A match yields false. A mismatch yields true and updates both counters, with
            // BuildConfig set to (internalFailureToken + 77) mod 128.
            if (i7 != 68) {
                int i8 = createDefaultErrorHandlerMap.internalFailureToken + 41;
                BuildConfig = i8 % 128;
                int i9 = i8 % 2;
                result = false;
            } else {
                int internalFailureToken = createDefaultErrorHandlerMap.internalFailureToken;
                int i8 = ((internalFailureToken | 0x4d) << 1)
                        - (~internalFailureToken & 0x4d | internalFailureToken & ~0x4d);
                int i9 = i8 % 128;
                BuildConfig = i9;
                int i10 = i8 % 2;
                int i11 = ((i9 | 0xd) << 1) - (i9 ^ 0xd);
                createDefaultErrorHandlerMap.internalFailureToken = i11 % 128;
                int i12 = i11 % 2;
                result = true;
            }
            Boolean value = result;
            int internalFailureToken = createDefaultErrorHandlerMap.internalFailureToken;
            int i8 = internalFailureToken & 0x1b;
            int i9 = internalFailureToken ^ 0x1b | i8;
            int i10 = (i8 ^ i9) + ((i9 & i8) << 1);
            BuildConfig = i10 % 128;
            if ((i10 % 2 == 0 ? 0 : i3) != 0) {
                int i11 = 36 / 0;
            }
            return value;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Case 7. args[1] receives the result of the Protection wrapper, the one built from
     * blockingGetToken.
     */
    private static Object protection(Object[] args) {
        createDefaultErrorHandlerMap instance = (createDefaultErrorHandlerMap) args[0];
        PendingResult pending = (PendingResult) args[1];
        int i = internalFailureToken + 70;
        // Adding i | 0xffffffff is adding -1, so BuildConfig becomes (internalFailureToken + 69)
        // mod 128.
        int i1 = (i & ~0) + (i | 0xffffffff);
        BuildConfig = i1 % 128;
        int i2 = i1 % 2;
        pending.accept((com.welrorel.protection.functional.lambdahandleToken5<Boolean, Exception>) instance.Protection.BuildConfig());
        int i3 = BuildConfig + 15 - 1;
        int i4 = ~i3 + ((i3 & ~0) << 1);
        internalFailureToken = i4 % 128;
        if ((i4 % 2 == 0 ? 1 : 0) != 1) {
            return null;
        }
        int i5 = 85 / 0;
        return null;
    }

    /**
     * Keys sum to 3, so this runs BuildConfig(Object[]) and fills pending from the getToken
     * wrapper.
     */
    public static void ErrorHandler(createDefaultErrorHandlerMap instance, PendingResult pending) {
        BuildConfig(new Object[]{instance, pending}, 1125388688, -1125388685, System.identityHashCode(instance));
    }

    /**
     * Keys sum to 2 (case 2). The current time is passed only as the third key, which does not
     * affect the selector.
     */
    public static Boolean getToken(Context context) {
        return (Boolean) BuildConfig(new Object[]{context}, -707959060, 707959062, (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to 6, the check in getToken(Object[]).
     */
    private static Boolean ErrorHandler(Context context) throws Exception {
        return (Boolean) BuildConfig(new Object[]{context}, -710700798, 710700804, (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to 7, so pending is filled from the Protection field.
     */
    private void getToken(PendingResult pending) {
        BuildConfig(new Object[]{this, pending}, 752995222, -752995215, System.identityHashCode(this));
    }

    private void ErrorHandler(PendingResult pending) {
        BuildConfig(new Object[]{this, pending}, 1125388688, -1125388685, System.identityHashCode(this));
    }

    /**
     * Keys sum to 1, so pending is filled from the protection field.
     */
    public static void Protection(createDefaultErrorHandlerMap instance, PendingResult pending) {
        BuildConfig(new Object[]{instance, pending}, 745059550, -745059549, System.identityHashCode(instance));
    }

    private com.welrorel.protection.model.getToken getToken() {
        return (com.welrorel.protection.model.getToken) BuildConfig(new Object[]{this}, 336334330, -336334325,
                System.identityHashCode(this));
    }

    /**
     * Same keys as ErrorHandler(Context), so both reach case 6.
     */
    public static Boolean protection(Context context) {
        return (Boolean) BuildConfig(new Object[]{context}, -710700798, 710700804, (int) System.currentTimeMillis());
    }

    /**
     * Same keys as getToken(Context), so both reach case 2.
     */
    private static Boolean Protection(Context context) throws Exception {
        return (Boolean) BuildConfig(new Object[]{context}, -707959060, 707959062, (int) System.currentTimeMillis());
    }

    /**
     * Case 3. It feeds pending from the getToken field and then advances both counters.
     */
    private static Object BuildConfig(Object[] args) {
        createDefaultErrorHandlerMap instance = (createDefaultErrorHandlerMap) args[0];
        PendingResult pending = (PendingResult) args[1];
        int i = BuildConfig;
        // These three lines simplify to BuildConfig + 105, stored modulo 128 into
        // internalFailureToken.
        int i1 = (i | 0x69) << 1;
        int i2 = -(~i & 0x69 | i & ~0x69);
        int i3 = (i1 & i2) + (i2 | i1);
        internalFailureToken = i3 % 128;
        int i4 = i3 % 2;
        pending.accept((com.welrorel.protection.functional.lambdahandleToken5<Boolean, Exception>) instance.getToken.BuildConfig());
        int i5 = BuildConfig + 23;
        internalFailureToken = i5 % 128;
        if ((i5 % 2 != 0 ? 1 : 0) == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Keys sum to 7, the same route as getToken(PendingResult).
     */
    public static void BuildConfig(createDefaultErrorHandlerMap instance, PendingResult pending) {
        BuildConfig(new Object[]{instance, pending}, 752995222, -752995215, System.identityHashCode(instance));
    }

    /**
     * Keys sum to 4 (case 4), which returns true when the reflective reply differs from 257292287.
     */
    public static Boolean BuildConfig(Context context) {
        return (Boolean) BuildConfig(new Object[]{context}, 1593159552, -1593159548, (int) System.currentTimeMillis());
    }

    private void BuildConfig(PendingResult pending) {
        BuildConfig(new Object[]{this, pending}, 745059550, -745059549, System.identityHashCode(this));
    }

    @Override
    public final Object BuildConfig() {
        // Selector 0 takes the default path, which builds the token with three fresh
        // PendingResults each time it is called, so repeated calls submit new tasks.
        return BuildConfig(new Object[]{this}, 1108846577, -1108846577, System.identityHashCode(this));
    }

    public createDefaultErrorHandlerMap(Context context, Executor executor) {
        // Each wrapper comes from lambdaprotection1.Protection, given a Context-bound task and
        // Exception.class; the result is cast to the interface, and a different return type would
        // fail here.
        getToken = (com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6) com.welrorel.protection.functional.lambdaprotection1.Protection(new Object[]{new addErrorHandler(context),
                Exception.class}, 1557059382, -1557059374, (int) System.currentTimeMillis());
        protection = (com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6) com.welrorel.protection.functional.lambdaprotection1.Protection(new Object[]{new handleToken(context),
                Exception.class}, 1557059382, -1557059374, (int) System.currentTimeMillis());
        Protection = (com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6) com.welrorel.protection.functional.lambdaprotection1.Protection(new Object[]{new blockingGetToken(context),
                Exception.class}, 1557059382, -1557059374, (int) System.currentTimeMillis());
        // Stored last; the executor is read only in case 5.
        ErrorHandler = executor;
    }

    // Decodes a string from the $$a table into out[0].
    private static void a(int i, short s, short s1, Object[] out) {
        // The output length is s1 * 2 + 8, the first byte is i * 9 + 103, and the table index
        // starts at 10 - s * 7. Example: s1 = 1 gives 10 bytes.
        byte[] table = $$a;
        int i1 = s1 * 2 + 8;
        int i2 = i * 9 + 103;
        int i3 = 10 - s * 7;
        byte[] bytes = new byte[i1];
        int i4;
        if (table == null) {
            i4 = 0;
            // With no table, the first byte becomes length + start index - 2 instead of the value
            // from i.
            i2 = i1 + i3 - 2;
        } else {
            i4 = 0;
        }
        while (true) {
            int i5 = i4 + 1;
            // Each byte is stored before the index advances, so the first output byte never reads
            // the table.
            bytes[i4] = (byte) i2;
            i3++;
            // The loop stops as soon as the last byte is written, so the table is read exactly
            // length - 1 times.
            if (i5 == i1) {
                // This String(byte[], int) constructor sets each char's high byte to 0, so every
                // char keeps its byte's low 8 bits.
                out[0] = new String(bytes, 0);
                return;
            }
            byte b = table[i3];
            i4 = i5;
            // Each next byte is the previous one plus the table entry minus 2, with int arithmetic
            // truncated to a byte on the next store.
            i2 = i2 + b - 2;
        }
    }

    /**
     * Keys sum to 4, the same as BuildConfig(Context).
     */
    private static Boolean handleToken(Context context) throws Exception {
        return (Boolean) BuildConfig(new Object[]{context}, 1593159552, -1593159548, (int) System.currentTimeMillis());
    }

    /**
     * Called from the static initializer before the counters are seeded.
     */
    public static void init$0() {
        $$a = new byte[]{};
        $$b = 14;
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, checked or not, is thrown without a
     * throws clause; the declared return type lets callers write throw rethrow$(t).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
