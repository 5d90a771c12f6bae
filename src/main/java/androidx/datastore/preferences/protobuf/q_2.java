package androidx.datastore.preferences.protobuf;

import java.io.IOException;
import java.io.OutputStream;

/** Short name of protobuf's buffered stream encoder: h counts the bytes not yet flushed, e0() flushes them. */
public final class q_2 extends r_2 {
    public final CodedOutputStream stream;
    public int h;

    public q_2(OutputStream output, int bufferSize) {
        this.stream = CodedOutputStream.newInstance(output, bufferSize);
    }

    public void e0() throws IOException {
        stream.flush();
        h = 0;
    }
}
