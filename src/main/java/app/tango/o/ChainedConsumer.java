/*
 * Passes each accepted value through transform and hands the result to a downstream Receiver.
 * Every entry point (accept, BuildConfig and mapped) calls the static dispatch with the instance
 * in args[0], a fixed key pair and the instance's identity hash. dispatch folds these into a
 * selector that picks one of three static helpers. createInner builds a result from mapSupplier
 * and reverse, acceptValue does the transform and hand-off, and dispatchSupplier re-enters
 * dispatch with mapped's keys. The helpers also rewrite the static sCounter and sCursor, which
 * every instance shares.
 */
package app.tango.o;

import com.welrorel.protection.functional.isSubclassErrorHandlingOn;

import unnamed.Utils;

/**
 * Receiver that transforms each value and passes it on to a downstream receiver.
 */
public final class ChainedConsumer<T, S, D> implements com.welrorel.protection.functional.Receiver<T>, com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6 {

    /**
     * Static and shared by all instances; the helpers store values reduced modulo 128 here and in
     * sCursor and test their parity.
     */
    private static int sCounter = 1;

    private static int sCursor;

    /**
     * Asked for a fresh source on each createInner call; that source is passed along with reverse.
     */
    private final com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6<isSubclassErrorHandlingOn<D>> mapSupplier;

    /**
     * Receives transform's output for each accepted value.
     */
    private final com.welrorel.protection.functional.Receiver<S> downstream;

    private final com.welrorel.protection.functional.access100<T, S> transform;

    private final com.welrorel.protection.functional.access100<D, isSubclassErrorHandlingOn<T>> reverse;

    public ChainedConsumer(com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6<isSubclassErrorHandlingOn<D>> mapFunction,
                    com.welrorel.protection.functional.Receiver<S> nextConsumer, com.welrorel.protection.functional.access100<T, S> transformFunction,
                    com.welrorel.protection.functional.access100<D, isSubclassErrorHandlingOn<T>> reverseFunction) {
        mapSupplier = mapFunction;
        downstream = nextConsumer;
        transform = transformFunction;
        reverse = reverseFunction;
    }

    private isSubclassErrorHandlingOn<T> mapped() {
     return (isSubclassErrorHandlingOn<T>) dispatch(new Object[]{this}, -1753746713, 1753746714, System.identityHashCode(this));
    }

    /**
     * Runs the implementation picked by an arithmetic selector over the three keys.
     */
    public static Object dispatch(Object[] args, int x, int y, int hash) {
        int notY = ~y;
        int notX = ~x;
        // Mixes x, y and hash with bitwise terms and fixed weights. Only 1 and 2 have their own
        // helper; every other value, including overflowed ones, goes to acceptValue.
        int selector = ~(notX | ~hash | y) * 501
                + (~(notY | notX) * 1002 + ((~(notY | x) | ~(notX | y | hash)) * 501 + (y * -500 + x * -500)));
        switch (selector) {
            case 1:
                return createInner(args);
            case 2:
                return dispatchSupplier(args);
            default:
                return acceptValue(args);
        }
    }

    private static Object dispatchSupplier(Object[] args) {
        // args[0] must be a ChainedConsumer, or this cast throws ClassCastException.
        ChainedConsumer chainedConsumer = (ChainedConsumer) args[0];
        int sum = sCursor + 99 - 1;
        int next = ~sum + ((sum & ~0) << 1);
        sCounter = next % 128;
        if (next % 2 == 0) {
            isSubclassErrorHandlingOn inner = (isSubclassErrorHandlingOn) dispatch(new Object[]{chainedConsumer}, -1753746713, 1753746714, System.identityHashCode(chainedConsumer));
            throw null;
        }
        // Goes back through dispatch with the same keys that mapped uses, so the result depends on
        // the selector those keys produce.
        return (isSubclassErrorHandlingOn) dispatch(new Object[]{chainedConsumer}, -1753746713, 1753746714, System.identityHashCode(chainedConsumer));
    }

    private static Object acceptValue(Object[] args) {
        ChainedConsumer chainedConsumer = (ChainedConsumer) args[0];
        // args[1] is the value given to accept; only transform interprets it.
        Object value = args[1];
        int cursor = sCursor;
        int sum = (cursor & 0x3b) + (cursor | 0x3b);
        sCounter = sum % 128;
        if (sum % 2 == 0) {
            chainedConsumer.downstream.accept(chainedConsumer.transform.BuildConfig(value));
            throw null;
        }
        // transform runs before downstream.accept, so an exception from transform leaves
        // downstream untouched.
        chainedConsumer.downstream.accept(chainedConsumer.transform.BuildConfig(value));
        int counter = sCounter;
        int next = Utils.addThenSubtract(counter ^ 0x46, (counter & 0x46) << 1, 0, 1);
        sCursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }

    private static Object createInner(Object[] args) {
        ChainedConsumer chainedConsumer = (ChainedConsumer) args[0];
        int cursor = sCursor;
        int common = cursor & 0x31;
        int doubled = (cursor ^ 0x31 | common) << 1;
        int negated = -((cursor | 0x31) & ~common);
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        sCounter = next % 128;
        if (next % 2 != 0) {
            isSubclassErrorHandlingOn source = (isSubclassErrorHandlingOn) chainedConsumer.mapSupplier.BuildConfig();
            // The source and reverse go to isSubclassErrorHandlingOn.BuildConfig under its own key
            // triple, with the source's identity hash as the third key.
            return (isSubclassErrorHandlingOn) isSubclassErrorHandlingOn.BuildConfig(new Object[]{source, chainedConsumer.reverse}, -1967158466, 1967158468, System.identityHashCode(source));
        }
        isSubclassErrorHandlingOn source = (isSubclassErrorHandlingOn) chainedConsumer.mapSupplier.BuildConfig();
        isSubclassErrorHandlingOn inner = (isSubclassErrorHandlingOn) isSubclassErrorHandlingOn.BuildConfig(new Object[]{source, chainedConsumer.reverse}, -1967158466, 1967158468, System.identityHashCode(source));
        throw null;
    }

    @Override
    public final Object BuildConfig() {
        return dispatch(new Object[]{this}, -989219849, 989219851, System.identityHashCode(this));
    }

    @Override
    public final void accept(T value) {
        // accept discards whatever dispatch returns.
        dispatch(new Object[]{this, value}, 1321455822, -1321455822, System.identityHashCode(this));
    }
}
