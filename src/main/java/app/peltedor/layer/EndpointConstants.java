/*
 * Holds a fixed set of eight service endpoint templates as a value object, with equals, hashCode
 * and toString covering all eight fields. The no-argument constructor assigns string literals, so
 * every instance carries the same values and any two instances compare equal.
 */
package app.peltedor.layer;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;

public final class EndpointConstants {
    public final String peltedorListEndpoint;
    public final String peltedorAnalyticsEndpoint;
    public final String peltedorProductEndpoint;
    public final String shareUrl;
    public final String momentsReportEndpoint;
    public final String momentsAnalyticsEndpoint;
    public final String momentsStoryGroupIdsEndpoint;
    public final String momentsStoryGroupPagedListEndpoint;

    /**
     * Several templates contain brace placeholders such as {token} and {story_id}. They are stored
     * unfilled, and nothing in this class substitutes them.
     */
    public EndpointConstants() {
        peltedorListEndpoint = "https://api.peltedor.io/sdk/v2.15/stories/{token}";
        peltedorAnalyticsEndpoint = "https://trk.peltedor.io/traffic/{token}";
        peltedorProductEndpoint = "https://api.peltedor.io/products/sdk/v2.15/{token}";
        shareUrl = "https://open.peltedor.io/share/v2/{story_id}";
        momentsReportEndpoint = "https://api.peltedor.io/ugc/v1.31/stories/report";
        momentsAnalyticsEndpoint = "https://ugc-trk.peltedor.io/traffic";
        momentsStoryGroupIdsEndpoint = "https://api.peltedor.io/ugc/v1.31/story-groups/ids";
        momentsStoryGroupPagedListEndpoint = "https://api.peltedor.io/ugc/v1.31/story-groups";
    }

    @Override
    public final boolean equals(Object o) {
        // The identity shortcut skips the eight field comparisons when an object is compared with
        // itself.
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof EndpointConstants)) {
            return false;
        }
        EndpointConstants other = (EndpointConstants) o;
        // Intrinsics.areEqual compares with equals and tolerates null on either side. Fields are
        // checked in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(peltedorListEndpoint, other.peltedorListEndpoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(peltedorAnalyticsEndpoint, other.peltedorAnalyticsEndpoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(peltedorProductEndpoint, other.peltedorProductEndpoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(shareUrl, other.shareUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(momentsReportEndpoint, other.momentsReportEndpoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(momentsAnalyticsEndpoint, other.momentsAnalyticsEndpoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(momentsStoryGroupIdsEndpoint, other.momentsStoryGroupIdsEndpoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(momentsStoryGroupPagedListEndpoint, other.momentsStoryGroupPagedListEndpoint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The first field's hash times 31 seeds the result. The next six fields are folded in
        // through HashCombiner.combine with 31, and the last field's hash is added without a
        // multiplier. Every field that equals compares also feeds the hash, which keeps the two
        // consistent.
        int result = peltedorListEndpoint.hashCode() * 31;
        result = HashCombiner.combine(peltedorAnalyticsEndpoint, result, 31);
        result = HashCombiner.combine(peltedorProductEndpoint, result, 31);
        result = HashCombiner.combine(shareUrl, result, 31);
        result = HashCombiner.combine(momentsReportEndpoint, result, 31);
        result = HashCombiner.combine(momentsAnalyticsEndpoint, result, 31);
        result = HashCombiner.combine(momentsStoryGroupIdsEndpoint, result, 31);
        return momentsStoryGroupPagedListEndpoint.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The output reads EndpointConstants(name=value, ...). The last field and the closing
        // parenthesis are handed to HashCombiner.closeWith.
        return HashCombiner.closeWith(new StringBuilder("EndpointConstants(peltedorListEndpoint=").append(peltedorListEndpoint)
                .append(", peltedorAnalyticsEndpoint=").append(peltedorAnalyticsEndpoint).append(", peltedorProductEndpoint=").append(peltedorProductEndpoint)
                .append(", shareUrl=").append(shareUrl).append(", momentsReportEndpoint=").append(momentsReportEndpoint)
                .append(", momentsAnalyticsEndpoint=").append(momentsAnalyticsEndpoint).append(", momentsStoryGroupIdsEndpoint=").append(momentsStoryGroupIdsEndpoint)
                .append(", momentsStoryGroupPagedListEndpoint="), momentsStoryGroupPagedListEndpoint, ')');
    }
}
