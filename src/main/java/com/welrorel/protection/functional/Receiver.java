// The SDK's consumer type: takes a value and returns nothing.
package com.welrorel.protection.functional;

public interface Receiver<T> {
    void accept(T value);
}
