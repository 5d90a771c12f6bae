/*
 * Stateless function with one shared instance that casts its input to String and returns
 * removeErrorHandler.ErrorHandler applied to it.
 */
package com.welrorel.protection.android;

final class lambdaprotection1 implements com.welrorel.protection.functional.access100 {
    public static final lambdaprotection1 Protection = new lambdaprotection1();

    public lambdaprotection1() {
    }

    @Override
    public final Object BuildConfig(Object obj) {
        return removeErrorHandler.ErrorHandler((String) obj);
    }
}
