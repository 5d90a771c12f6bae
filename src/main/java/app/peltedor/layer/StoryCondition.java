/*
 * Links a group, a story and an interactive element by id to a Rule, and carries a mutable isMet
 * flag. The deserialization constructor requires the three ids and the rule and defaults isMet to
 * false. The direct constructor rejects null arguments and leaves isMet at Java's default of
 * false. equals, hashCode and toString use only the four keyed properties.
 */
package app.peltedor.layer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StoryCondition {
    @NotNull
    public final String groupId;
    @NotNull
    public final String storyId;
    @NotNull
    public final String interactiveId;
    @NotNull
    public final Rule rule;
    /**
     * Mutable and left out of equals and hashCode, so setting it does not change how the object
     * hashes in a hash-based collection.
     */
    public boolean isMet;

    // Deserialization constructor: each bit of seenFields tells whether the matching property was present.
    public StoryCondition(int seenFields, @NotNull String groupId, @NotNull String storyId, @NotNull String interactiveId, @NotNull Rule rule, boolean isMet) {
        // The four keyed properties (bits 0–3, mask 0xf = 15) are required. A missing one passes
        // control to PluginExceptionsKt.throwMissingFieldException, and the throw null keeps construction from finishing. isMet (bit 4)
        // defaults to false.
        if (15 != (seenFields & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, StoryConditionSerializer.descriptor);
            throw null;
        }
        this.groupId = groupId;
        this.storyId = storyId;
        this.interactiveId = interactiveId;
        this.rule = rule;
        // Example: seenFields = 0x1f keeps the given isMet, while 0xf leaves it false.
        this.isMet = (seenFields & 0x10) == 0 ? false : isMet;
    }

    public StoryCondition(@NotNull String groupId, @NotNull String storyId, @NotNull String interactiveId, @NotNull Rule rule) {
        // Each check throws before any field is assigned if its argument is null.
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(storyId, "storyId");
        Intrinsics.checkNotNullParameter(interactiveId, "interactiveId");
        Intrinsics.checkNotNullParameter(rule, "rule");
        this.groupId = groupId;
        this.storyId = storyId;
        this.interactiveId = interactiveId;
        this.rule = rule;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryCondition)) {
            return false;
        }
        StoryCondition storyCondition = (StoryCondition) obj;
        if(!Intrinsics.areEqual(this.groupId, storyCondition.groupId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.storyId, storyCondition.storyId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.interactiveId, storyCondition.interactiveId)) {
            return false;
        }
        // rule is compared through its own equals. isMet plays no part.
        return Intrinsics.areEqual(this.rule, storyCondition.rule);
    }

    /**
     * Hashes the four keyed properties with a 31-based polynomial, in the same order as equals.
     */
    @Override
    public final int hashCode() {
        int result = this.groupId.hashCode();
        result = 31 * result + this.storyId.hashCode();
        result = 31 * result + this.interactiveId.hashCode();
        result = 31 * result + this.rule.hashCode();
        return result;
    }

    @NotNull
    @Override
    public final String toString() {
        return "StoryCondition(groupId=" + this.groupId + ", storyId=" + this.storyId + ", interactiveId=" + this.interactiveId + ", rule=" + this.rule + ')';
    }
}
