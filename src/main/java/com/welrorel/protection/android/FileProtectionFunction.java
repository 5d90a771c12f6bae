/*
 * Stateless Function that casts its input to File and passes it to AndroidSignals.fromFile; the
 * shared INSTANCE can serve every caller because it holds no fields.
 */
package com.welrorel.protection.android;

import com.welrorel.protection.functional.Function;

import java.io.File;

final class FileProtectionFunction implements Function {
    public static final FileProtectionFunction INSTANCE = new FileProtectionFunction();

    public FileProtectionFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return AndroidSignals.fromFile((File) obj);
    }
}
