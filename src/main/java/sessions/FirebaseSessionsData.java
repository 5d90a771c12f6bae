/*
 * Immutable holder for one session id, whose equality, hash and string form all come from that id
 * alone.
 */
package sessions;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseSessionsData {
    public final String sessionId;

    public FirebaseSessionsData(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FirebaseSessionsData) {
            return Intrinsics.areEqual(this.sessionId, ((FirebaseSessionsData) obj).sessionId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.sessionId;
        // A null id hashes to 0, which agrees with equals, since Intrinsics.areEqual treats two
        // null ids as equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return app.work.WorkUtils.appendStringAndChar(new StringBuilder("FirebaseSessionsData(sessionId="), this.sessionId, ')');
    }
}
