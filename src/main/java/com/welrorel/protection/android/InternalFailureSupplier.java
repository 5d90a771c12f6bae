/*
 * Producer that defers AndroidSignals.internalFailureToken until produce() is called, using the
 * SDK environment and Context captured at construction; each call repeats the computation rather
 * than caching a result.
 */
package com.welrorel.protection.android;

import android.content.Context;

import app.tango.runtime.SdkEnvironment;

import com.welrorel.protection.functional.Producer;

final class InternalFailureSupplier implements Producer {
    private final Context context;
    private final SdkEnvironment outline;

    public InternalFailureSupplier(SdkEnvironment outline, Context context) {
        this.outline = outline;
        this.context = context;
    }

    @Override
    public final Object produce() {
        return AndroidSignals.internalFailureToken(outline, context);
    }
}
