/*
 * A checked exception whose message and cause both pass unchanged to IOException.
 */
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

/** Short name of protobuf's InvalidProtocolBufferException. */
public final class j0_2 extends IOException {
    public j0_2(String message, Throwable cause) {
        super(message, cause);
    }
}
