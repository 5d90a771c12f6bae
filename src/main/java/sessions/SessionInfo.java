/*
 * Immutable record of one session: its id, the first session's id, an index, an event timestamp, a
 * data collection status and an installation id. equals, hashCode and toString cover all six
 * fields in declaration order.
 */
package sessions;

import kotlin.jvm.internal.Intrinsics;

public final class SessionInfo {
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long eventTimestampUs;
    public final BoardingPassDao dataCollectionStatus;
    public final String firebaseInstallationId;

    public SessionInfo(String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs, BoardingPassDao dataCollectionStatus, String firebaseInstallationId) {
        // Only the two session ids are checked, and checkNotNullParameter throws
        // NullPointerException when either is null; the other four values are stored as given.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(firstSessionId, "firstSessionId");
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
        this.dataCollectionStatus = dataCollectionStatus;
        this.firebaseInstallationId = firebaseInstallationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionInfo)) {
            return false;
        }
        SessionInfo sessionInfo = (SessionInfo) obj;
        // Each step returns false at the first differing field, with the strings and the status
        // compared through Intrinsics.areEqual, which treats two nulls as equal.
        if (!Intrinsics.areEqual(this.sessionId, sessionInfo.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstSessionId, sessionInfo.firstSessionId)) {
            return false;
        }
        if (this.sessionIndex != sessionInfo.sessionIndex) {
            return false;
        }
        if (this.eventTimestampUs != sessionInfo.eventTimestampUs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataCollectionStatus, sessionInfo.dataCollectionStatus)) {
            return false;
        }
        return Intrinsics.areEqual(this.firebaseInstallationId, sessionInfo.firebaseInstallationId);
    }

    @Override
    public final int hashCode() {
        // sessionId's hash times 31 seeds HashCombiner.hashString for firstSessionId and then
        // hashInt for sessionIndex, and Subscriber.hashLong folds in the timestamp.
        int hash = hashing.HashCombiner.hashInt(this.sessionIndex, hashing.HashCombiner.hashString(this.firstSessionId, this.sessionId.hashCode() * 31, 31), 31);
        int combined = app.boardingpass.ui.Subscriber.hashLong(this.eventTimestampUs, hash, 31);
        // The status hash is added to the running hash and multiplied by 31 once more, and the
        // installation id's hash is added last.
        return this.firebaseInstallationId.hashCode() + ((this.dataCollectionStatus.hashCode() + combined) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SessionInfo(sessionId=");
        builder.append(this.sessionId);
        builder.append(", firstSessionId=");
        builder.append(this.firstSessionId);
        builder.append(", sessionIndex=");
        builder.append(this.sessionIndex);
        builder.append(", eventTimestampUs=");
        builder.append(this.eventTimestampUs);
        builder.append(", dataCollectionStatus=");
        builder.append(this.dataCollectionStatus);
        builder.append(", firebaseInstallationId=");
        return app.work.WorkUtils.appendStringAndChar(builder, this.firebaseInstallationId, ')');
    }
}
