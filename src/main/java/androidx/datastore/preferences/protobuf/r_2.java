package androidx.datastore.preferences.protobuf;

import java.util.logging.Logger;

/** Short name of protobuf's CodedOutputStream base: its logger. */
public abstract class r_2 {
    public static final Logger d = Logger.getLogger(r_2.class.getName());
}
