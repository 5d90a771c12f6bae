/*
 * Runs a function that may throw a checked exception and returns its result; runtime exceptions
 * propagate unchanged, while any other exception is wrapped in a RuntimeException.
 */
package com.welrorel.protection.functional;

public final class Unchecked {

    private static int errorSlot;
    private static int slot = 1;

    /**
     * Expects the function at index 0 and its single argument at index 1 of the array.
     */
    private static Object invoke(Object[] objArr) {
        ThrowingFunction function = (ThrowingFunction) objArr[0];
        Object arg = objArr[1];
        int i = errorSlot;
        int i1 = i & ~73 | ~i & 73;
        int i2 = (i & 73) << 1;
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        slot = i3 % 128;
        int i4 = i3 % 2 == 0 ? 55 : 10;
        try {
            if (i4 != 55) {
                return function.apply(arg);
            }
            function.apply(arg);
            throw null;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // Checked exceptions are rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * The array goes through dispatch, which ignores its three int arguments and always calls
     * invoke.
     */
    public static <F, T, E extends Exception> T applyFunction(ThrowingFunction<? super F, T, E> function, F f) {
        return (T) dispatch(new Object[]{function, f}, -1067216119, 1067216119, (int) System.currentTimeMillis());
    }

    public static Object dispatch(Object[] objArr, int i, int i1, int i2) {
        return invoke(objArr);
    }
}
