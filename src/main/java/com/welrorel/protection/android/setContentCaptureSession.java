/*
 * Captures the current thread's call stack and returns it as an array of values records, each
 * holding a frame's class name, file name, method name and line number. Every static path runs
 * through the Protection(Object[], int, int, int) selector, whose case equals the sum of its first
 * two int arguments. A sum of 2 creates an instance, 1 is the instance path used by BuildConfig(),
 * and any other sum, such as 0, builds the stack array. The static fields ErrorHandler and
 * protection are counters shared by all these paths.
 */
package com.welrorel.protection.android;

import app.tango.util.Defaults;

import java.util.ArrayList;

public final class setContentCaptureSession
        implements com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6<com.welrorel.protection.model.values[]> {
    private static int ErrorHandler = 1;
    private static int protection;

    // Selects the implementation from the key arguments.
    public static Object Protection(Object[] objArr, int i, int i1, int i2) {
        // The expression reduces to i + i1 whatever i2 holds. For example, protection() passes
        // -1464863372 and 1464863374, which sum to 2 and create an instance.
        int i3 = ~i;
        switch ((~(i | ~i1) | ~(i1 | i2)) * 302
                + (~(i3 | i1 | i2) * -604 + ((~(~i2 | i3 | i1) | ~(i | i1 | i2)) * -302 + (i1 * -301 + i * 303)))) {
            case 1:
                return ErrorHandler(objArr);
            case 2:
                return protection(objArr);
            default:
                return Protection(objArr);
        }
    }

    /**
     * Key 2 path: ignores objArr and returns a fresh instance; since the constructor is private,
     * this is the only way to get one.
     */
    private static Object protection(Object[] objArr) {
        setContentCaptureSession session = new setContentCaptureSession();
        int i = ErrorHandler;
        int i1 = i & ~0x63 | ~i & 0x63;
        int i2 = -(-((i & 0x63) << 1));
        int i3 = (i1 & i2) + (i2 | i1);
        protection = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
        return session;
    }

    /**
     * Default path: ignores objArr and builds the array from a new Exception's stack trace. The
     * frames are therefore those of the calling thread, innermost first, including this class's
     * own calls. An empty trace gives an empty array.
     */
    private static Object Protection(Object[] objArr) {
        ArrayList list = new ArrayList<>();
        // The trace goes through Defaults.dispatch with an empty StackTraceElement array, and the
        // StackTraceElement[] it returns is what the loop walks.
        StackTraceElement[] elements = (StackTraceElement[]) Defaults.dispatch(new Object[]{new Exception()
                .getStackTrace(), new StackTraceElement[0]}, 1882588268, -1882588268, (int) System.currentTimeMillis());
        int length = elements.length;
        int protection = setContentCaptureSession.protection;
        int i = protection & 0x3f;
        int i1 = i + (protection ^ 0x3f | i);
        ErrorHandler = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        // Walks every frame in order, so element k of the result matches frame k of the array.
        while (i3 < length) {
            StackTraceElement element = elements[i3];
            Object[] methodArgs = new Object[2];
            Object[] fileArgs = new Object[2];
            String className = (String) Defaults.dispatch(new Object[]{element.getClassName(), ""}, 1882588268,
                    -1882588268, (int) System.currentTimeMillis());
            // getFileName() returns null for frames without source file information, and that null
            // is what Defaults.dispatch then receives.
            fileArgs[0] = element.getFileName();
            fileArgs[1] = "";
            String fileName = (String) Defaults.dispatch(fileArgs, 1882588268, -1882588268,
                    (int) System.currentTimeMillis());
            methodArgs[0] = element.getMethodName();
            methodArgs[1] = "";
            String methodName = (String) Defaults.dispatch(methodArgs, 1882588268, -1882588268,
                    (int) System.currentTimeMillis());
            // getLineNumber() is negative when the frame has no line information, and -2 for
            // native methods; the value is stored as it is.
            int lineNumber = element.getLineNumber();
            list.add(new com.welrorel.protection.model.values(className, fileName, methodName, lineNumber));
            int i4 = i3 & 1;
            // Advances the index by exactly one: with i4 = i3 & 1, (i3 ^ 1 | i4) + i4 equals i3 +
            // 1. For example, i3 = 3 gives (2 | 1) + 1 = 4, and i3 = 2 gives (3 | 0) + 0 = 3.
            i3 = (i3 ^ 1 | i4) + i4;
            int i5 = ErrorHandler;
            int i6 = (i5 & ~0x2b | ~i5 & 0x2b) - ~((i5 & 0x2b) << 1) - 1;
            setContentCaptureSession.protection = i6 % 128;
            int i7 = i6 % 2;
        }
        // Copies the collected records into a typed array sized to the list.
        com.welrorel.protection.model.values[] valuesArr = (com.welrorel.protection.model.values[]) list.toArray(new com.welrorel.protection.model.values[0]);
        int i4 = ErrorHandler;
        int i5 = ((i4 | 0x3e) << 1) - (i4 ^ 0x3e) - 0 - 1;
        setContentCaptureSession.protection = i5 % 128;
        if ((i5 % 2 != 0 ? 6 : 74) == 6) {
            throw null;
        }
        return valuesArr;
    }

    public static setContentCaptureSession protection() {
        return (setContentCaptureSession) Protection(new Object[0], -1464863372, 1464863374,
                (int) System.currentTimeMillis());
    }

    private setContentCaptureSession() {
    }

    /**
     * Key 1 path: ignores the instance in objArr[0] and returns the key-0 stack array, so the
     * frames also include this method and its selector call.
     */
    private static Object ErrorHandler(Object[] objArr) {
        setContentCaptureSession session = (setContentCaptureSession) objArr[0];
        int i = ErrorHandler;
        int i1 = i & 0x65;
        int i2 = (i | 0x65) & ~i1;
        int i3 = -(-(i1 << 1));
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        protection = i4 % 128;
        int i5 = i4 % 2;
        com.welrorel.protection.model.values[] valuesArr = (com.welrorel.protection.model.values[]) Protection(new Object[0],
                -78220809, 78220809, (int) System.currentTimeMillis());
        int i6 = ErrorHandler;
        int i7 = (i6 ^ 0x79) + ((i6 & 0x79) << 1);
        protection = i7 % 128;
        if ((i7 % 2 != 0 ? 23 : 20) != 23) {
            return valuesArr;
        }
        int i8 = 43 / 0;
        return valuesArr;
    }

    /**
     * The keys sum to 0 and return the stack array directly, with fewer wrapper frames at the top
     * than BuildConfig() gives.
     */
    private static com.welrorel.protection.model.values[] getToken() {
        return (com.welrorel.protection.model.values[]) Protection(new Object[0], -78220809, 78220809,
                (int) System.currentTimeMillis());
    }

    @Override
    public final Object BuildConfig() {
        // The keys sum to 1, reaching ErrorHandler, which in turn asks for the key-0 stack array.
        return Protection(new Object[]{this}, -985632693, 985632694, System.identityHashCode(this));
    }
}
