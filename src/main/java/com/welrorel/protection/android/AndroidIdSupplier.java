/*
 * Adapts the static AndroidSignals.getAndroidId lookup to the Supplier interface, keeping the SDK
 * environment and content resolver from construction so each get() call repeats the lookup with
 * them.
 */
package com.welrorel.protection.android;

import android.content.ContentResolver;

import app.tango.runtime.SdkEnvironment;

import com.welrorel.protection.functional.Supplier;

final class AndroidIdSupplier implements Supplier {
    private final SdkEnvironment handler;
    private final ContentResolver resolver;

    public AndroidIdSupplier(SdkEnvironment outline, ContentResolver contentResolver) {
        this.handler = outline;
        this.resolver = contentResolver;
    }

    @Override
    public final Object get() {
        return AndroidSignals.getAndroidId(handler, resolver);
    }
}
