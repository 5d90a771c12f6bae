// The SDK's supplier type whose call may throw (a device check run under a guard).
package com.welrorel.protection.functional;

public interface lambdaprotection2<T> {
    T BuildConfig() throws Exception;
}
