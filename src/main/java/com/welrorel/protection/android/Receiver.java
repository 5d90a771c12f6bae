/*
 * A deferred call holding one setClipToOutline. BuildConfig passes it to the single-argument
 * removeErrorHandler.Protection and returns whatever that yields, and nothing runs at
 * construction.
 */
package com.welrorel.protection.android;

import app.tango.o.setClipToOutline;

final class Receiver implements com.welrorel.protection.functional.lambdaprotection2 {
    private final setClipToOutline Protection;

    public Receiver(setClipToOutline outline) {
        this.Protection = outline;
    }

    @Override // com.welrorel.protection.functional.lambdaprotection2
    public final Object BuildConfig() {
        return removeErrorHandler.Protection(this.Protection);
    }
}
