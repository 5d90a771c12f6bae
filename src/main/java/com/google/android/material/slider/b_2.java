package com.google.android.material.slider;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The null checks, equality and error helpers that the compiled code calls under this short name; each hands on to
 * Kotlin's own runtime (Intrinsics) or to kotlinx.serialization.
 */
public final class b_2 {
    private b_2() {
    }

    /** A parameter that must not be null. */
    public static void s(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** An expression's value that must not be null. */
    public static void r(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void t(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void o(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void i0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** String concatenation: the prefix comes second. */
    public static String d0(Object value, String prefix) {
        return prefix + value;
    }

    public static void g0(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void f0(int[] seen, int[] goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwArrayMissingFieldException(seen, goldenMask, descriptor);
    }

    /** Intrinsics.throwJavaNpe: a value the code required was null. */
    public static void h0() {
        Intrinsics.throwJavaNpe();
    }
}
