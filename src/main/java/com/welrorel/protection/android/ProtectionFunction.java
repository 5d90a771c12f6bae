/*
 * Stateless Function that casts its argument to ProtectionParams and returns Protection.create for
 * it; because nothing is stored, the shared INSTANCE serves every caller.
 */
package com.welrorel.protection.android;

import com.welrorel.protection.functional.Function;
import com.welrorel.protection.model.ProtectionParams;

final class ProtectionFunction implements Function {
    public static final ProtectionFunction INSTANCE = new ProtectionFunction();

    public ProtectionFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return Protection.create((ProtectionParams) obj);
    }
}
