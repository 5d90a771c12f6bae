/*
 * Turns calls that may throw into Result values. Each public entry packs its arguments into an
 * Object array and calls dispatch, whose first two keys sum to the case that picks a private
 * worker. Workers for suppliers, one-argument functions and two-argument functions run the call
 * and wrap a normal return with Result.success. A caught exception goes to a conversion case that
 * returns Result.failure when the exception is an instance of the requested type, and otherwise
 * rethrows it or wraps it in a RuntimeException. Other cases only build wrapper objects
 * (GuardedMapper, GuardedBiMapper, GuardedProducer, TokenSupplier) that hold the callable and the
 * type for later use.
 */
package com.welrorel.protection.functional;

public final class TokenFactory {

    /**
     * Converts any Throwable into a Result: if it is an instance of the given type it is cast to
     * Exception and returned as Result.failure, otherwise a new RuntimeException with it as cause
     * is thrown. Reached through dispatch with keys summing to 9, from every checked-exception
     * catch block and from fromThrowable.
     */
    private static Object toFailure(Object[] objArr) {
        Class type = (Class) objArr[0];
        Throwable exception = (Throwable) objArr[1];
        int i = cursor;
        int i1 = (i & 0x78) + (i | 0x78);
        int i2 = ((i1 | 0xffffffff) << 1) - ~i1;
        sequence = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            type.isAssignableFrom(exception.getClass());
            throw null;
        }
        // isAssignableFrom on the runtime class is an instanceof test against type, so subclasses
        // also match; e.g. with type IOException a FileNotFoundException becomes a failure, while
        // an SQLException ends up as the cause of a thrown RuntimeException.
        if ((type.isAssignableFrom(exception.getClass()) ? 99 : 59) != 99) {
            throw new RuntimeException(exception);
        }
        int i3 = cursor;
        int i4 = (i3 ^ 0x3d) + ((i3 & 0x3d) << 1);
        sequence = i4 % 128;
        int i5 = i4 % 2;
        // Only reached when the check above matched, so for callers passing an Exception subtype
        // the cast holds.
        Result token = Result.failure((Exception) exception);
        int i6 = sequence;
        int i7 = i6 & 0x79;
        int i8 = i6 ^ 0x79 | i7;
        int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
        cursor = i9 % 128;
        int i10 = i9 % 2;
        return token;
    }

    /**
     * Runs the supplier once and wraps its value with Result.success; reached from evaluate and
     * tryEvaluate with keys summing to 6. A RuntimeException goes to case 7, which returns a
     * failure only when it matches type and otherwise rethrows it unchanged; any other Exception
     * goes to toFailure. Errors are not caught and propagate to the caller.
     */
    private static Object resolve(Object[] objArr) {
        ThrowingSupplier supplier = (ThrowingSupplier) objArr[0];
        Class type = (Class) objArr[1];
        int i = sequence;
        int i1 = ((i ^ 0x7b | i & 0x7b) << 1) - ~-(~i & 0x7b | i & ~0x7b) - 1;
        cursor = i1 % 128;
        int i2 = i1 % 2;
        Object token;
        try {
            token = Result.success(supplier.get());
        } catch (RuntimeException error) {
            return (Result) dispatch(new Object[]{type, error}, -979130735, 979130742, (int) System.currentTimeMillis());
        } catch (Exception error) {
            return (Result) dispatch(new Object[]{type, error}, 1921305693, -1921305684, (int) System.currentTimeMillis());
        }
        int i3 = sequence;
        int i4 = (i3 & 0x6d) + (i3 | 0x6d);
        cursor = i4 % 128;
        if ((i4 % 2 != 0 ? 1 : 0) != 1) {
            return token;
        }
        int i5 = 89 / 0;
        return token;
    }

    /**
     * Same flow as resolve, reached from fetch, tryFetch and TokenSupplier.produce with keys
     * summing to 4, but it also catches ExceptionInInitializerError, which the JVM throws when a
     * static initializer fails during the supplier call, and converts its cause instead of the
     * error.
     */
    private static Object handleError(Object[] objArr) {
        ThrowingSupplier handler = (ThrowingSupplier) objArr[0];
        Class type = (Class) objArr[1];
        int i = cursor;
        int i1 = ((i | 0x1a) << 1) - (i ^ 0x1a);
        int i2 = ~i1 + ((i1 & ~0) << 1);
        sequence = i2 % 128;
        int i3 = i2 % 2;
        Object token;
        try {
            token = Result.success(handler.get());
        } catch (RuntimeException error) {
            return (Result) dispatch(new Object[]{type, error}, -979130735, 979130742, (int) System.currentTimeMillis());
        } catch (Exception error) {
            return (Result) dispatch(new Object[]{type, error}, 1921305693, -1921305684, (int) System.currentTimeMillis());
        } catch (ExceptionInInitializerError error) {
            Throwable cause = error.getCause();
            // An ExceptionInInitializerError with no cause has nothing to convert, so the error
            // itself propagates.
            if (cause == null) {
                throw error;
            }
            // The cause goes through toFailure even when it is unchecked: a cause matching type
            // becomes a failure, any other ends up wrapped in a thrown RuntimeException.
            Result failure = (Result) dispatch(new Object[]{type, cause}, 1921305693, -1921305684, (int) System.currentTimeMillis());
            int i4 = cursor;
            int i5 = i4 & 0x75;
            int i6 = i4 | 0x75;
            int i7 = (i5 & i6) + (i6 | i5);
            sequence = i7 % 128;
            if ((i7 % 2 == 0 ? 47 : 49) == 47) {
                throw null;
            }
            return failure;
        }
        int i4 = cursor;
        int i5 = i4 & 0x65;
        int i6 = (i4 | 0x65) & ~i5;
        int i7 = -(-(i5 << 1));
        int i8 = (i6 ^ i7) + ((i6 & i7) << 1);
        sequence = i8 % 128;
        int i9 = i8 % 2;
        return token;
    }

    /**
     * Applies a one-argument function to item, with objArr holding function, error type and item
     * in that order, and converts the outcome as resolve does; reached from apply and tryApply
     * with keys summing to 1.
     */
    private static Object buildToken(Object[] objArr) {
        ThrowingFunction tasker = (ThrowingFunction) objArr[0];
        Class errorType = (Class) objArr[1];
        Object item = objArr[2];
        int i = sequence;
        int i1 = i & ~0x39 | ~i & 0x39;
        int i2 = (i & 0x39) << 1;
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        cursor = i3 % 128;
        int i4 = i3 % 2 != 0 ? 1 : 0;
        Result token;
        try {
            token = Result.success(tasker.apply(item));
            if (i4 != 0) {
                int i5 = 39 / 0;
            }
        } catch (RuntimeException error) {
            return (Result) dispatch(new Object[]{errorType, error}, -979130735, 979130742, (int) System.currentTimeMillis());
        } catch (Exception error) {
            return (Result) dispatch(new Object[]{errorType, error}, 1921305693, -1921305684, (int) System.currentTimeMillis());
        }
        int l = cursor;
        int i6 = l & 0x43;
        int i7 = (l | 0x43) & ~i6;
        int i8 = -(-(i6 << 1));
        int i9 = (i7 & i8) + (i7 | i8);
        sequence = i9 % 128;
        int i10 = i9 % 2;
        return token;
    }

    /**
     * Two-argument form of buildToken: objArr holds the function, error type and both arguments in
     * order, and tasker.apply(item1, item2) becomes a success or is routed by exception kind;
     * reached from applyBoth and tryApplyBoth with keys summing to 2.
     */
    private static Object fetchToken(Object[] objArr) {
        ThrowingBiFunction tasker = (ThrowingBiFunction) objArr[0];
        Class errorType = (Class) objArr[1];
        Object item1 = objArr[2];
        int i = 3;
        Object item2 = objArr[3];
        int i1 = cursor;
        int i2 = i1 & 0x19;
        int i3 = (i1 ^ 0x19 | i2) << 1;
        int i4 = -((i1 | 0x19) & ~i2);
        int i5 = (i3 & i4) + (i4 | i3);
        sequence = i5 % 128;
        int i6 = i5 % 2;
        Result token;
        try {
            token = Result.success(tasker.apply(item1, item2));
        } catch (RuntimeException error) {
            return (Result) dispatch(new Object[]{errorType, error}, -979130735, 979130742, (int) System.currentTimeMillis());
        } catch (Exception error) {
            return (Result) dispatch(new Object[]{errorType, error}, 1921305693, -1921305684, (int) System.currentTimeMillis());
        }
        int l = sequence;
        int i8 = l ^ 0x2b;
        int i9 = (l & 0x2b) << 1;
        int i10 = (i8 & i9) + (i9 | i8);
        cursor = i10 % 128;
        if ((i10 % 2 == 0 ? 51 : i) != 51) {
            throw null;
        }
        return token;
    }

    /**
     * Builds a TokenSupplier without calling the supplier; its produce later runs the supplier
     * through fetch. Reached from wrap, keys summing to 8.
     */
    private static Object createTokenSupplier(Object[] objArr) {
        Object supplier = new TokenSupplier((ThrowingSupplier) objArr[0], (Class) objArr[1]);
        int i = sequence;
        int i1 = (i ^ 0xb) + ((i & 0xb) << 1);
        cursor = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
        return supplier;
    }

    /**
     * Builds a GuardedProducer around the supplier and type without calling the supplier; reached
     * from handle, keys summing to 3.
     */
    private static Object createProducer(Object[] objArr) {
        ThrowingSupplier protectable = (ThrowingSupplier) objArr[0];
        Class type = (Class) objArr[1];
        Object producer = new GuardedProducer(protectable, type);
        int l = cursor;
        int i1 = (l ^ 3 | l & 3) << 1;
        int i2 = -(~l & 3 | l & ~3);
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        sequence = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) != 0) {
            int i4 = 56 / 0;
        }
        return producer;
    }

    /**
     * Keys sum to 5: returns a GuardedMapper holding the function and type; the function is not
     * run here.
     */
    public static <F, T, E extends Exception> Mapper<F, Result<T, E>> build(ThrowingFunction<F, T, E> protectable, Class<E> type) {
        return (Mapper) dispatch(new Object[]{protectable, type}, 219923653, -219923648, (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to 3, giving the GuardedProducer from createProducer.
     */
    public static <T, E extends Exception> Producer<Result<T, E>> handle(ThrowingSupplier<T, E> supplier, Class<E> type) {
        return (Producer) dispatch(new Object[]{supplier, type}, 552877009, -552877006, (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to 8, giving a TokenSupplier whose every produce goes through fetch, so
     * initializer-error causes are converted too.
     */
    public static <T, E extends Exception> Producer<Result<T, E>> wrap(ThrowingSupplier<T, E> supplier, Class<E> type) {
        return (Producer) dispatch(new Object[]{supplier, type}, 1557059382, -1557059374, (int) System.currentTimeMillis());
    }

    /**
     * Runs the function on item right away; keys sum to 1, reaching buildToken.
     */
    public static Result apply(ThrowingFunction tasker, Class errorType, Object item) {
        return (Result) dispatch(new Object[]{tasker, errorType, item}, 414424178, -414424177, (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to 2, reaching fetchToken; item1 and item2 reach the function in this order.
     */
    public static Result applyBoth(ThrowingBiFunction tasker, Class errorType, Object item1, Object item2) {
        return (Result) dispatch(new Object[]{tasker, errorType, item1, item2}, -1876706398, 1876706400, (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to 4, reaching handleError, the supplier variant that also converts the cause of an
     * ExceptionInInitializerError.
     */
    public static Result fetch(ThrowingSupplier tasker, Class errorType) {
        return (Result) dispatch(new Object[]{tasker, errorType}, -189632795, 189632799, (int) System.currentTimeMillis());
    }

    /**
     * Private twin of fetch with the same keys, so it behaves identically.
     */
    private static Result tryFetch(ThrowingSupplier tasker, Class errorType) {
        return (Result) dispatch(new Object[]{tasker, errorType}, -189632795, 189632799, (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to 6, reaching resolve: like fetch, except an ExceptionInInitializerError from the
     * supplier propagates.
     */
    public static Result evaluate(ThrowingSupplier tasker, Class errorType) {
        return (Result) dispatch(new Object[]{tasker, errorType}, 2101778958, -2101778952, (int) System.currentTimeMillis());
    }

    /**
     * Private twin of evaluate with the same keys.
     */
    private static Result tryEvaluate(ThrowingSupplier tasker, Class errorType) {
        return (Result) dispatch(new Object[]{tasker, errorType}, 2101778958, -2101778952, (int) System.currentTimeMillis());
    }

    /**
     * Private twin of apply with the same keys.
     */
    private static Result tryApply(ThrowingFunction tasker, Class errorType, Object item) {
        return (Result) dispatch(new Object[]{tasker, errorType, item}, 414424178, -414424177, (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to 9, reaching toFailure: a matching throwable becomes a failure, any other is
     * wrapped in a thrown RuntimeException.
     */
    private static <T, E extends Exception> Result<T, E> fromThrowable(Class<E> type, Throwable exception) {
        return (Result) dispatch(new Object[]{type, exception}, 1921305693, -1921305684, (int) System.currentTimeMillis());
    }

    /**
     * Private twin of applyBoth with the same keys.
     */
    private static Result tryApplyBoth(ThrowingBiFunction tasker, Class errorType, Object item1, Object item2) {
        return (Result) dispatch(new Object[]{tasker, errorType, item1, item2}, -1876706398, 1876706400, (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to 0, which no case lists, so the default branch builds a GuardedBiMapper.
     */
    public static <A, B, T, E extends Exception> BiMapper<A, B, Result<T, E>> buildBi(ThrowingBiFunction<A, B, T, E> tasker, Class<E> type) {
        return (BiMapper) dispatch(new Object[]{tasker, type}, 560365025, -560365025, (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to 7: an unmatched RuntimeException is rethrown unchanged rather than wrapped.
     */
    private static <T, E extends Exception> Result<T, E> fromRuntimeException(Class<E> type, RuntimeException exception) {
        return (Result) dispatch(new Object[]{type, exception}, -979130735, 979130742, (int) System.currentTimeMillis());
    }

    // The operation is selected by the sum of the first two keys.
    public static Object dispatch(Object[] objArr, int i, int i1, int i2) {
        // The switch value equals i + i1 for every input, checked bit by bit; e.g. i = 1, i1 = 0,
        // i2 = 0 gives 0 + 840 - 420 + 0 - 419 = 1. The third key, fed the current time by
        // callers, never changes which case runs.
        int i3 = ~i;
        int i4 = 0;
        Object result;
        switch ((~(i3 | ~i1) | ~(i1 | ~i2)) * 420 + ((i1 | i3) * -420 + (~(i1 | i2) * 420 + (i1 * 421 + i * -419)))) {
            case 1:
                result = buildToken(objArr);
                break;
            case 2:
                result = fetchToken(objArr);
                break;
            case 3:
                result = createProducer(objArr);
                break;
            case 4:
                result = handleError(objArr);
                break;
            case 5: {
                // Builds a GuardedMapper around the function and type; reached from build.
                ThrowingFunction tasker = (ThrowingFunction) objArr[0];
                Class type = (Class) objArr[1];
                result = new GuardedMapper(tasker, type);
                int i5 = sequence;
                int i6 = i5 & 0x4f;
                int i7 = i5 | 0x4f;
                int i8 = (i6 & i7) + (i7 | i6);
                cursor = i8 % 128;
                int i9 = i8 % 2;
                break;
            }
            case 6:
                result = resolve(objArr);
                break;
            case 7: {
                // Converts a RuntimeException: an instance of type becomes Result.failure, any
                // other is rethrown as is, keeping its own stack trace.
                Class type = (Class) objArr[0];
                RuntimeException exception = (RuntimeException) objArr[1];
                int i5 = cursor;
                int i6 = (i5 ^ 8) + ((i5 & 8) << 1);
                int i7 = (i6 & ~0) + (i6 | 0xffffffff);
                sequence = i7 % 128;
                int i8 = i7 % 2;
                // i4 is still 0 here, so this branch is taken exactly when the exception is not an
                // instance of type.
                if ((!type.isAssignableFrom(exception.getClass()) ? 1 : i4) == 1) {
                    throw exception;
                }
                int i9 = cursor;
                int i10 = i9 & 0x37;
                int i11 = i9 ^ 0x37 | i10;
                int i12 = (i10 & i11) + (i11 | i10);
                sequence = i12 % 128;
                int i13 = i12 % 2;
                result = Result.failure(exception);
                int i14 = sequence;
                int i15 = i14 & 0x65;
                int i16 = -(-(i14 | 0x65));
                int i17 = (i15 & i16) + (i16 | i15);
                cursor = i17 % 128;
                int i18 = i17 % 2;
                break;
            }
            case 8:
                result = createTokenSupplier(objArr);
                break;
            case 9:
                result = toFailure(objArr);
                break;
            default: {
                // Reached by key sum 0 from buildBi: builds a GuardedBiMapper from the function
                // and type.
                ThrowingBiFunction tasker = (ThrowingBiFunction) objArr[0];
                Class type = (Class) objArr[1];
                result = new GuardedBiMapper(tasker, type);
                int i5 = cursor;
                int i6 = i5 & 0x7d;
                int i7 = -(-(i5 | 0x7d));
                int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
                sequence = i8 % 128;
                int i9 = i8 % 2;
                break;
            }
        }
        return result;
    }

    /**
     * sequence and cursor are shared by every static method here; each update stores a remainder
     * by 128, so both stay within -127..127.
     */
    private static int sequence = 1;
    private static int cursor = 0;
}
