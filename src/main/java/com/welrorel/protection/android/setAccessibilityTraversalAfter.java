/*
 * Runs a supplied lambdahandleToken5 action and narrows its failures. InternalFailureException and
 * NetworkFailureException pass through unchanged, while any other ProtectionException is wrapped
 * in an InternalFailureException built from the original and its ErrorHandler and protection
 * values. The public getToken(lambdahandleToken5) goes through BuildConfig, which ignores its key
 * arguments, to the private worker, and returns the action's result cast to the caller's type.
 */
package com.welrorel.protection.android;

final class setAccessibilityTraversalAfter {
    private static int getToken = 1;
    private static int protection;

    /**
     * Expects the action in objArr[0]; it is copied into a one-element array that becomes the
     * argument list for lambdahandleToken5.Protection.
     */
    private static Object getToken(Object[] objArr) {
        try {
            Object[] args = new Object[1];
            com.welrorel.protection.functional.lambdahandleToken5 token = (com.welrorel.protection.functional.lambdahandleToken5) (args[0] = (com.welrorel.protection.functional.lambdahandleToken5) objArr[0]);
            int getToken = setAccessibilityTraversalAfter.getToken;
            int i = getToken & 0x6f;
            int i1 = -(-(getToken ^ 0x6f | i));
            int i2 = (i ^ i1) + ((i1 & i) << 1);
            setAccessibilityTraversalAfter.protection = i2 % 128;
            int i3 = i2 % 2;
            Object o;
            try {
                // Keeps the checked catch clauses below valid for the compiler.
                if (false) {
                    throw (com.welrorel.protection.model.InternalFailureException) null;
                }
                if (false) {
                    throw (com.welrorel.protection.model.NetworkFailureException) null;
                }
                o = com.welrorel.protection.functional.lambdahandleToken5.Protection(args, -931507945, 931507946,
                        System.identityHashCode(token));
            } catch (com.welrorel.protection.model.InternalFailureException | com.welrorel.protection.model.NetworkFailureException e) {
                // These two types are rethrown as they are, so callers see exactly the types
                // listed in the public method's throws clause.
                throw e;
            } catch (com.welrorel.protection.model.ProtectionException e) {
                // Any other ProtectionException becomes an InternalFailureException built from the
                // original exception together with its ErrorHandler and protection fields.
                throw new com.welrorel.protection.model.InternalFailureException(e, e.ErrorHandler, e.protection);
            }
            int protection = setAccessibilityTraversalAfter.protection;
            int i4 = (protection ^ 3) - ~-(-((protection & 3) << 1)) - 1;
            setAccessibilityTraversalAfter.getToken = i4 % 128;
            if ((i4 % 2 == 0 ? 93 : 2) != 2) {
                throw null;
            }
            return o;
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so its RuntimeException return type only lets this line
            // read as a throw statement the compiler accepts.
            throw sneakyThrow(thrown);
        }
    }

    public static <T> T getToken(com.welrorel.protection.functional.lambdahandleToken5<T, com.welrorel.protection.model.ProtectionException> token)
            throws com.welrorel.protection.model.NetworkFailureException,
            com.welrorel.protection.model.InternalFailureException {
        // BuildConfig ignores the key arguments. The unchecked cast gives the result the caller's
        // type parameter, so a type mismatch surfaces as a ClassCastException where the caller
        // uses the value.
        return (T) BuildConfig(new Object[]{token}, -744937521, 744937521, (int) System.currentTimeMillis());
    }

    /**
     * Accepts the same four-argument shape as the other selectors but always runs the single
     * worker, whatever the keys.
     */
    public static Object BuildConfig(Object[] objArr, int i, int i1, int i2) {
        return getToken(objArr);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
