/*
 * Immutable value describing a request to open a story: a required group id, an optional story id,
 * a required play mode and an internalCall flag. Equality, hashing and the text form all use the
 * same four fields.
 */
package peltedor.callbacks;

import com.appsamurai.peltedor.PlayMode;
import kotlin.jvm.internal.Intrinsics;

import text.StringBuilderUtils;

public final class OpenStoryRequest {
    public final boolean internalCall;
    public final PlayMode play;
    public final String storyId;
    public final String storyGroupId;

    /**
     * storyGroupId and play are checked for null; storyId may be null.
     */
    public OpenStoryRequest(String storyGroupId, String storyId, PlayMode play, boolean internalCall) {
        Intrinsics.checkNotNullParameter(storyGroupId, "storyGroupId");
        Intrinsics.checkNotNullParameter(play, "play");
        this.storyGroupId = storyGroupId;
        this.storyId = storyId;
        this.play = play;
        this.internalCall = internalCall;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenStoryRequest)) {
            return false;
        }
        OpenStoryRequest openStoryRequest = (OpenStoryRequest) obj;
        // areEqual also treats two null story ids as equal.
        if (!Intrinsics.areEqual(this.storyGroupId, openStoryRequest.storyGroupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storyId, openStoryRequest.storyId)) {
            return false;
        }
        if (this.play != openStoryRequest.play) {
            return false;
        }
        return this.internalCall == openStoryRequest.internalCall;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the multiplier 31. A null storyId adds 0, and internalCall adds
        // 1 or 0, so requests that are equal always hash alike.
        int hashCode = this.storyGroupId.hashCode() * 31;
        String str = this.storyId;
        return ((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.play.hashCode()) * 31) + (this.internalCall ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Gives text such as OpenStoryRequest(storyGroupId=g, storyId=null, play=Default,
        // internalCall=false); the flag and the closing parenthesis are passed to
        // appendWithSuffix.
        return StringBuilderUtils.appendWithSuffix(new StringBuilder("OpenStoryRequest(storyGroupId=").append(this.storyGroupId)
                .append(", storyId=").append(this.storyId).append(", play=").append(this.play)
                .append(", internalCall="), this.internalCall, ')');
    }
}
