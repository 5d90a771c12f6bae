package androidx.datastore.preferences.protobuf;

/**
 * Short name of a message builder as the preferences serializer uses it: b is the message being built, c() readies
 * it for a change (a no-op: each builder holds its own message), a() gives the built message.
 */
public class b0_2 {
    public final Object b;

    public b0_2(Object message) {
        this.b = message;
    }

    public final void c() {
    }

    public final Object a() {
        return b;
    }
}
