/*
 * Single-method interface, usable as a lambda, for a value source whose get may throw the checked
 * type E.
 */
package com.welrorel.protection.functional;

public interface ThrowingSupplier<T, E extends Exception> {
    T get() throws E;
}
