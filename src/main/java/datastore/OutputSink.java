/*
 * Forwards single-byte writes, bulk writes and flush to the wrapped stream, passing the bulk write
 * on directly rather than through OutputStream's per-byte loop. close is not overridden, so
 * closing this sink leaves stream open.
 */
package datastore;

import java.io.IOException;
import java.io.OutputStream;

/** The stream a data store writes its file to. */
public final class OutputSink extends OutputStream {
    public final OutputStream stream;

    public OutputSink(OutputStream stream) {
        this.stream = stream;
    }

    @Override
    public void write(int b) throws IOException {
        stream.write(b);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        stream.write(bytes, offset, length);
    }

    @Override
    public void flush() throws IOException {
        stream.flush();
    }
}
