/*
 * Transformer wrapping AndroidSignals.getPackageInfoFor with a fixed AndroidSignals instance; its
 * input must be a String or the cast throws ClassCastException.
 */
package com.welrorel.protection.android;

import com.welrorel.protection.functional.Transformer;

final class PackageInfoLookup implements Transformer {
    private final AndroidSignals handler;

    public PackageInfoLookup(AndroidSignals handler) {
        this.handler = handler;
    }

    @Override
    public final Object transform(Object obj) {
        return AndroidSignals.getPackageInfoFor(handler, (String) obj);
    }
}
