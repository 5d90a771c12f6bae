/*
 * Stateless Function that casts its input to ApplicationInfo and returns
 * AndroidSignals.getSourceInfo for it; the shared INSTANCE can serve every caller because no
 * fields exist.
 */
package com.welrorel.protection.android;

import android.content.pm.ApplicationInfo;

import com.welrorel.protection.functional.Function;

final class SourceInfoFunction implements Function {
    public static final SourceInfoFunction INSTANCE = new SourceInfoFunction();

    public SourceInfoFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return AndroidSignals.getSourceInfo((ApplicationInfo) obj);
    }
}
