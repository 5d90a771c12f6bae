// The SDK's function type: maps one value to another.
package com.welrorel.protection.functional;

public interface access100<A, B> {
    B BuildConfig(A value);
}
