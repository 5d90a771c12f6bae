/*
 * Reads an InputStream to its end as text decoded with TextCharsets.DEFAULT and returns it as one
 * string. readAll hands the stream to dispatch, which ignores its keys and copies characters into
 * a StringWriter through a 4096-char buffer. Any Throwable, including an IOException from the
 * reader, is rethrown unchanged through sneakyThrow. The stream is not closed here, so the caller
 * still owns it.
 */
package app.tango.o;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;

/**
 * Reads a whole input stream into a string.
 */
public final class StreamReader {

    private static int sCounter = 1;
    private static int sCursor = 0;

    public static Object dispatch(Object[] args, int x, int y, int hash) {
        try {
            InputStream inputStream = (InputStream) args[0];
            StringWriter stringWriter = new StringWriter();

            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, TextCharsets.DEFAULT);

            // Sets the chunk size; for example, 10000 characters take three reads before the end
            // is seen.
            char[] buffer = new char[4096];
            int counter = sCounter;
            int sum = (counter & 0x5c) + (counter | 0x5c);
            int next = ~sum + ((sum & ~0) << 1);
            sCursor = next % 128;
            int parity = next % 2;

            while (true) {
                int read = inputStreamReader.read(buffer);

                // read returns -1 only at the end of the stream; that ends the loop.
                if (!(read != -1)) {
                    break;
                }
                int cursor = sCursor;
                int loopSum = (cursor & 0x50) + (cursor | 0x50);
                int loopNext = ((loopSum | 0xffffffff) << 1) - ~loopSum;
                sCounter = loopNext % 128;
                if (loopNext % 2 != 0) {
                    stringWriter.write(buffer, 0, read);
                } else {
                    stringWriter.write(buffer, 1, read);
                }
            }

            String text = stringWriter.toString();
            int cursor = sCursor;
            int last = (cursor ^ 0x63) - ~-(-((cursor & 0x63) << 1)) - 1;
            sCounter = last % 128;
            int lastParity = last % 2;
            return text;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static String readAll(InputStream inputStream) throws IOException {
        // The key pair and the time-based hash have no effect on dispatch.
        Object dispatch = dispatch(new Object[]{inputStream}, 457051267, -457051267, (int) System.currentTimeMillis());
        return (String) dispatch;
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable is thrown.
        // The RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
