// The SDK's function type that may throw E (an HTTP client, a URL opener).
package com.welrorel.protection.functional;

public interface lambdaprotection4<A, B, E extends Exception> {
    B protection(A value) throws E;
}
