package androidx.datastore.preferences.protobuf;

import java.io.IOException;

/** Short name of a protobuf message: a() is its serialized size, c(out) writes it. */
public abstract class e0_2 {
    public abstract int a();

    public abstract void c(q_2 output) throws IOException;
}
