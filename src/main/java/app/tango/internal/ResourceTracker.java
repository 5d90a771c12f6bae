package app.tango.internal;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6;
import com.welrorel.protection.model.access100;

/**
 * Tracks elapsed time for keyed operations.
 *
 * <p>Use {@link TimedScope} (an {@link AutoCloseable}) to bracket any
 * measured code region.  The elapsed time is stored under the key
 * supplied at construction.</p>
 */
public final class ResourceTracker {

    /**
     * Shared by all trackers, and each operation overwrites it with a value modulo 128.
     */
    private static int guardState;

    private static int guardCounter = 1;

    /**
     * Holds one value per key. Recording the same key again replaces the earlier elapsed time.
     */
    private final HashMap<access100, Long> timings;

    /**
     * Each reading is cast to Long, so any other type throws ClassCastException.
     */
    private final lambdacreateDefaultErrorHandlerMap6<Long> factory;

    /**
     * @return the tracker's mutable timings map
     */
    private static Object timingsFor(Object[] args) {
        ResourceTracker tracker = (ResourceTracker) args[0];
        int state = guardState;
        int flipped = state & ~0x53 | ~state & 0x53;
        int doubled = -(-((state & 0x53) << 1));
        // flipped is state ^ 0x53 and doubled is twice state & 0x53, so next is state + 0x53.
        int next = (flipped ^ doubled) + ((doubled & flipped) << 1);
        guardCounter = next % 128;
        int marker = next % 2 == 0 ? 66 : 74;
        // This is the live map, so changes made through it change the tracker.
        HashMap<access100, Long> result = tracker.timings;
        // An even next throws ArithmeticException.
        if (marker != 74) {
            int crash = 84 / 0;
        }
        return result;
    }

    /**
     * Selects the operation to run from the opcode, operand and seed.
     */
    public static Object dispatch(Object[] args, int opcode, int operand, int seed)
    {
        int notOpcode = ~opcode;
        int notSeed = ~seed;
        int notOperand = ~operand;
        int eitherNot = notOpcode | notOperand;
        // This always equals opcode + operand, with seed cancelling out. For example, 334025213 +
        // (-334025209) = 4 creates a TimedScope.
        int selector = (~(opcode | notOperand | seed) | (~(operand | notOpcode | seed) | ~(eitherNot | notSeed))) * 867
                + ((~eitherNot | ~(notOpcode | seed) | ~(notOperand | seed)) * -1734
                + ((~(notOpcode | notSeed) | ~(notOperand | notSeed)) * -867 + (operand * 868 + opcode * 868)));

        return switch (selector)
        {
            case 1
                    -> getFactory
                    (args);
            case 2
                    -> timingsFor
                    (args);
            case 3
                    -> unmodifiableTimings(args);
            case 4
                    -> {
                ResourceTracker tracker = (ResourceTracker) args[0];
                access100 key = (access100) args[1];
                // The baseline is read here, so timing starts when scope() is called, not when the
                // scope is first used.
                TimedScope instance = tracker.new TimedScope(key, (byte) 0);
                int counter = guardCounter;
                int next = (counter & 0x1f) + (counter | 0x1f);
                guardState = next % 128;
                int parity = next % 2;
                yield instance;
            }
            default
                    -> create(args);
        };
    }

    /**
     * @return a new tracker using the default time source
     */
    private static Object create(Object[] args)
    {
        ResourceTracker tracker = new ResourceTracker(TimeSources.DEFAULT);
        int counter = guardCounter;
        // This reduces to counter + 0x77, and an odd result throws.
        int next = (counter & ~0x77 | ~counter & 0x77) - ~((counter & 0x77) << 1) - 1;
        guardState = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 0) {
            throw null;
        }
        return tracker;
    }

    /**
     * @return a read-only view of the tracker's timings
     */
    private static Object unmodifiableTimings(Object[] args)
    {
        int zero = 0;
        ResourceTracker tracker = (ResourceTracker) args[0];
        int state = guardState;
        int mixed = state ^ 0x2d;
        int shifted = (state & 0x2d | mixed) << 1;
        int negated = -mixed;
        int next = (shifted & negated) + (shifted | negated);
        guardCounter = next % 128;
        int parity = next % 2;
        // The view reflects later recordings, and writing through it throws
        // UnsupportedOperationException.
        Map map = Collections.unmodifiableMap(tracker.timings);
        int counter = guardCounter;
        int after = ((counter | 0x1d) << 1) - (counter ^ 0x1d);
        guardState = after % 128;
        if ((after % 2 != 0 ? 1 : zero) == 1) {
            throw null;
        }
        return map;
    }

    /**
     * @param tracker the tracker to read
     * @return the time source of the tracker
     */
    public static lambdacreateDefaultErrorHandlerMap6 factoryOf(ResourceTracker tracker)
    {
        // The constants sum to 1, so this runs getFactory.
        return (lambdacreateDefaultErrorHandlerMap6) dispatch(
                new Object[]{tracker}, 451839175, -451839174, (int) System.currentTimeMillis()
        );
    }

    /**
     * @param key the key under which the elapsed time is stored
     * @return a scope that records the elapsed time when closed
     */
    public final TimedScope scope(access100 key)
    {
        // The constants sum to 4, so this creates a TimedScope.
        return (TimedScope) dispatch(new Object[]{this, key}, 334025213, -334025209, System.identityHashCode(this));
    }

    /**
     * @return a read-only view of the recorded timings
     */
    public final Map<access100, Long> getTimings()
    {
        // The constants sum to 3, so this returns the read-only view.
        return (Map) dispatch(
                new Object[]{this},
                700128751, -700128748, System.identityHashCode(this)
        );
    }

    /**
     * @return A new empty tracker.
     */
    public static ResourceTracker create() {
        // The constants sum to 0, so this goes to the default branch, create.
        return (ResourceTracker)
                dispatch(
                        new Object[0],
                        -716315604, 716315604, (int) System.currentTimeMillis()
                );
    }

    /**
     * @return the tracker's time source
     */
    private static Object getFactory(final Object[] args)
    {
        ResourceTracker tracker = (ResourceTracker) args[0];
        int counter = guardCounter;
        int shifted = (counter | 0x49) << 1;
        int negated = -(~counter & 0x49 | counter & ~0x49);
        int next = ((shifted | negated) << 1) - (negated ^ shifted);
        guardState = next % 128;
        int marker = next % 2 == 0 ? 1 : 0;
        lambdacreateDefaultErrorHandlerMap6<Long> result = tracker.factory;
        if (marker == 0) {
            throw null;
        }
        return result;
    }

    /**
     * @param tracker the tracker to read
     * @return the tracker's mutable timings map
     */
    public static HashMap timingsOf(ResourceTracker tracker) {
        // The constants sum to 2, so this returns the mutable map.
        return (HashMap) dispatch(
                new Object[]{tracker},
                147196083, -147196081, (int) System.currentTimeMillis()
        );
    }

    private ResourceTracker(final lambdacreateDefaultErrorHandlerMap6<Long> factory) {
        this.timings = new HashMap<>();
        this.factory = factory;
    }

    /**
     * Scope instance that records elapsed time when closed.
     */
    public final class TimedScope implements AutoCloseable {

        private static int guardState;

        private static int guardCounter = 1;

        private final access100 key;

        private final long baseline;

        private ResourceTracker owner = ResourceTracker.this;


        private TimedScope(access100 key) {
            this.key = key;
            // Reads the time source through dispatch, whose constants sum to 1 and select
            // getFactory.
            this.baseline = ((Long) ((lambdacreateDefaultErrorHandlerMap6) ResourceTracker.dispatch(
                    new Object[]{ResourceTracker.this},
                    451839175, -451839174, (int) System.currentTimeMillis())).BuildConfig()).longValue();
        }

        /**
         * Used by the dispatcher; the byte argument is ignored.
         */
        public TimedScope(access100 key, final byte ignored)
        {
            this(key);
        }

        /**
         * Stores the time elapsed since the baseline under the scope's key.
         */
        public static Object record(Object[] args, int opcode, int operand, int seed)
        {
            Object[] factoryArgs = new Object[1];
            Object[] timingsArgs = new Object[1];
            TimedScope scope = (TimedScope) args[0];
            int counter = guardCounter;
            int next = (counter & 0x5f) + (counter | 0x5f);
            guardState = next % 128;
            int parity = next % 2;
            timingsArgs[0] = scope.owner;
            // The constants sum to 2, which returns the owner's live map, so the put below changes
            // the tracker.
            AbstractMap map = (HashMap) ResourceTracker.dispatch(timingsArgs, 147196083, -147196081,
                    (int) System.currentTimeMillis());
            access100 scopeKey = scope.key;
            factoryArgs[0] = scope.owner;
            // Stores the current reading minus the baseline. Closing again overwrites it with a
            // later reading. opcode, operand and seed are not used.
            map.put(scopeKey,
                    ((Long) ((lambdacreateDefaultErrorHandlerMap6) ResourceTracker.dispatch(factoryArgs,
                            451839175, -451839174, (int) System.currentTimeMillis())).BuildConfig()).longValue()
                            - scope.baseline);
            int state = guardState;
            int low = state & 0x77;
            int after = low - ~-(-(state ^ 0x77 | low)) - 1;
            guardCounter = after % 128;
            int afterParity = after % 2;
            return null;
        }


        /**
         * {@inheritDoc}
         *
         * <p>Measures elapsed time and stores it in the owning tracker.</p>
         */
        @Override
        public final void close() {
            record(new Object[]{this}, 1909927499, -1909927499, System.identityHashCode(this));
        }
    }
}
