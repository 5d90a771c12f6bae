/*
 * Pairs a Request with its own copy of a byte array. Both getters go through dispatch, where key
 * plus check picks the worker: getRequest passes a sum of 0 and reaches unwrapRequest, while
 * getBytes passes 1 and reaches getData. The bytes are copied once, at construction.
 */
package app.tango.o;

public final class WrappedRequest implements Request {
    // Counters updated on every call; their parity picks the branch taken.
    private static int stepCounter = 1;
    private static int stateCounter = 0;
    private byte[] data;
    private Request request;

    public WrappedRequest(Request request, byte[] bytes) {
        // Copies the whole array; a null bytes fails on bytes.length with a NullPointerException.
        this(request, bytes, bytes.length);
    }

    private static Object unwrapRequest(Object[] args) {
        WrappedRequest wrappedRequest = (WrappedRequest) args[0];
        System.identityHashCode(wrappedRequest);
        System.identityHashCode(wrappedRequest);
        Request request = wrappedRequest.request;
        int step = stepCounter;
        int common = step & 0x6d;
        int combined = -(-(step | 0x6d));
        int nextState = ((common | combined) << 1) - (combined ^ common);
        stateCounter = nextState % 128;
        if ((nextState % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
        return request;
    }

    private WrappedRequest(Request request, byte[] bytes, int length) {
        // Copies the first length bytes; a length larger than bytes.length makes System.arraycopy
        // throw IndexOutOfBoundsException.
        this.data = new byte[length];
        this.request = request;
        System.arraycopy(bytes, 0, this.data, 0, length);
    }

    public final Request getRequest() {
        return (Request) dispatch(new Object[]{this}, 1313994638, -1313994638, System.identityHashCode(this));
    }

    private static Object getData(Object[] args) {
        WrappedRequest wrappedRequest = (WrappedRequest) args[0];
        int state = stateCounter;
        int stateXor = state & ~0xf | ~state & 0xf;
        int stateCarry = -(-((state & 0xf) << 1));
        int nextStep = (stateXor ^ stateCarry) + ((stateCarry & stateXor) << 1);
        stepCounter = nextStep % 128;
        int odd = nextStep % 2 != 0 ? 1 : 0;
        // Returned without copying, so a caller that modifies the array changes this object's
        // data.
        byte[] data = wrappedRequest.data;
        if (odd == 0) {
            throw null;
        }
        return data;
    }

    // Routes to getData when the keys evaluate to 1, otherwise to unwrapRequest.
    public static Object dispatch(Object[] args, int key, int check, int seed) {
        int notCheck = ~check;
        int notSeed = ~seed;
        int notKey = ~key;
        int neither = ~(key | check);
        // Checked per bit, the weighted terms reduce to key + check and seed cancels; any sum
        // other than 1 goes to unwrapRequest.
        return neither * 370
                + ((~(seed | notCheck) | ~(notKey | notSeed) | neither) * -370 + ((~(notCheck | notSeed) | ~(notKey | seed)) * -370 + (check * 371 + key * 371)))
                != 1 ? unwrapRequest(args) : getData(args);
    }

    public final byte[] getBytes() {
        return (byte[]) dispatch(new Object[]{this}, 1909141421, -1909141420, System.identityHashCode(this));
    }
}
