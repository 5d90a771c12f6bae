package app.tango.guard;

import java.util.concurrent.Executor;

/**
 * Wraps a Receiver so that an accepted value is handed to an Executor instead of going straight to
 * the delegate. Every entry point goes through the static dispatch, which picks construction,
 * posting or delivery from its key arguments and also advances two static step counters shared by
 * all instances. accept posts an AcceptTask to the executor, while schedule and enqueue call the
 * delegate's accept on the current thread. create builds instances through dispatch because the
 * constructor is private.
 */
public final class ExecutorReceiver<T> implements com.welrorel.protection.functional.Receiver<T> {
    private static int flowState;
    private static int flowCounter = 1;
    private final Executor executor;

    private final com.welrorel.protection.functional.Receiver<T> delegate;

    // Picks construction, scheduling or delivery from the key arguments.
    public static Object dispatch(Object[] args, int key, int salt, int noise) {
        // The bit expression reduces to key + salt, so noise never changes the choice: create
        // passes 1201231097 and -1201231097 for 0 (build a wrapper), accept passes a pair summing
        // to 1 (post to the executor), and schedule and enqueue pass a pair summing to 2 (deliver
        // now).
        int selector = (~(key | ~noise) | ~salt) * 305 + ((~(key | salt) | ~(key | noise)) * 305 + (salt * 306 + (key * 306 + 610)));
        Object result;
        if (selector != 1) {
            if (selector != 2) {
                com.welrorel.protection.functional.Receiver receiver = (com.welrorel.protection.functional.Receiver) args[0];
                Executor executor = (Executor) args[1];
                result = new ExecutorReceiver<>(receiver, executor);
                int counter = ExecutorReceiver.flowCounter;
                // (c | 0x7b) * 2 - (c ^ 0x7b) equals c + 123, so with flowCounter at its initial
                // 1, flowState becomes 124.
                int next = ((counter | 0x7b) << 1) - (counter ^ 0x7b);
                flowState = next % 128;
                int parity = next % 2;
            } else {
                result = deliver(args);
            }
        } else {
            ExecutorReceiver receiver = (ExecutorReceiver) args[0];
            Object value = args[1];
            receiver.executor.execute(new AcceptTask(receiver, value));
            int counter = ExecutorReceiver.flowCounter;
            int mixed = counter & ~0x3f | ~counter & 0x3f;
            int carry = (counter & 0x3f) << 1;
            // mixed + carry reduces to counter + 63 before the modulo.
            int next = (mixed ^ carry) + ((carry & mixed) << 1);
            flowState = next % 128;
            int parity = next % 2;
            result = null;
        }
        return result;
    }

    public static <T> com.welrorel.protection.functional.Receiver<T> create(com.welrorel.protection.functional.Receiver<T> receiver,
            Executor executor) {
        return (com.welrorel.protection.functional.Receiver) dispatch(new Object[]{receiver, executor}, 1201231097,
                -1201231097, (int) System.currentTimeMillis());
    }

    public static void schedule(ExecutorReceiver receiver, Object value) {
        dispatch(new Object[]{receiver, value}, 1682953643, -1682953641, System.identityHashCode(receiver));
    }

    private ExecutorReceiver(com.welrorel.protection.functional.Receiver<T> receiver, Executor executor) {
        this.delegate = receiver;
        this.executor = executor;
    }

    @Override
    public final void accept(T t) {
        dispatch(new Object[]{this, t}, 1517002759, -1517002758, System.identityHashCode(this));
    }

    private void enqueue(Object value) {
        dispatch(new Object[]{this, value}, 1682953643, -1682953641, System.identityHashCode(this));
    }

    private static Object deliver(Object[] args) {
        ExecutorReceiver receiver = (ExecutorReceiver) args[0];
        Object value = args[1];
        int state = ExecutorReceiver.flowState;
        // Reduces to flowState + 54 - 1, that is flowState + 53, which is stored modulo 128 in
        // flowCounter.
        int next = ((state | 0x36) << 1) - (state ^ 0x36) - 0 - 1;
        flowCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            receiver.delegate.accept(value);
            throw null;
        }
        receiver.delegate.accept(value);
        int after = flowCounter + 69 - 1 - 0 - 1;
        ExecutorReceiver.flowState = after % 128;
        int parity = after % 2;
        return null;
    }
}
