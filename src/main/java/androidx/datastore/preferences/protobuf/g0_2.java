package androidx.datastore.preferences.protobuf;

import java.util.ArrayList;
import java.util.Collection;

/** Short name of a protobuf repeated string field. */
public final class g0_2 extends ArrayList<String> {
    public g0_2(Collection<String> strings) {
        super(strings);
    }
}
