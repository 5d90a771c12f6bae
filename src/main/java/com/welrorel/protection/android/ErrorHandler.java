/*
 * A single-method callback that receives a Throwable and returns a boolean; @Keep preserves it
 * through shrinking.
 */
package com.welrorel.protection.android;

import proguard.annotation.Keep;

@FunctionalInterface
@Keep
public interface ErrorHandler {
    boolean BuildConfig(Throwable throwable);
}
