/*
 * Builds a createDefaultErrorHandlerMap from an ErrorHandler. create packs the handler into an
 * argument array for invoke. invoke reads the handler's ErrorHandler string, encodes it to bytes
 * with TextEncoding.CHARSET, passes them through ByteEncoder.encode and wraps the result. The two
 * static int fields are shared state that invoke rewrites on every call.
 */
package app.tango.o;

import com.welrorel.protection.model.ErrorHandler;
import com.welrorel.protection.model.Receiver;
import com.welrorel.protection.model.createDefaultErrorHandlerMap;

final class HandlerMapFactory {
    private static int residue;
    private static int counter = 1;

    public HandlerMapFactory() {
    }

    public static createDefaultErrorHandlerMap<ErrorHandler> create(ErrorHandler errorHandler) {
        return (createDefaultErrorHandlerMap) invoke(new Object[]{errorHandler}, 1456715803, -1456715803, (int) Long.valueOf(System.currentTimeMillis()).intValue());
    }

    /**
     * The key, keyCheck and stamp arguments are not read. args[0] must hold an ErrorHandler, or
     * the cast throws ClassCastException.
     */
    public static Object invoke(Object[] args, int key, int keyCheck, int stamp) {
        Receiver receiver = (ErrorHandler) args[0];
        createDefaultErrorHandlerMap createdefaulterrorhandlermap = new createDefaultErrorHandlerMap<>(ByteEncoder.encode(receiver.ErrorHandler.getBytes(TextEncoding.CHARSET)));
        // Updates the call counters; the results are otherwise unused.
        int i4 = residue;
        int i5 = i4 & 0x49;
        int i6 = -(-(i4 | 0x49));
        // i5 + i6 adds residue & 0x49 to residue | 0x49, which sums to residue + 73. With residue
        // at 0, counter becomes 73.
        int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
        counter = i7 % 128;
        int i8 = i7 % 2;
        return createdefaulterrorhandlermap;
    }
}
