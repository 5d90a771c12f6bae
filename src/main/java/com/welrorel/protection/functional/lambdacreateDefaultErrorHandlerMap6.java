// The SDK's supplier type: hands out a value on each call.
package com.welrorel.protection.functional;

public interface lambdacreateDefaultErrorHandlerMap6<T> {
    T BuildConfig();
}
