// The SDK's two-argument function type.
package com.welrorel.protection.functional;

public interface BuildConfig<A, B, R> {
    R getToken(A first, B second);
}
