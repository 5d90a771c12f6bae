package peltedor.stats;

import kotlin.jvm.internal.Intrinsics;

/**
 * The view and like counts of a moments story, and whether the user liked it. Any of them may be
 * absent from the story data.
 */
public final class MomentsStats {
    public final Integer views;
    public final Integer likes;
    public final Boolean liked;

    public MomentsStats(Integer views, Integer likes, Boolean liked) {
        this.views = views;
        this.likes = likes;
        this.liked = liked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MomentsStats)) {
            return false;
        }
        MomentsStats that = (MomentsStats) other;
        return Intrinsics.areEqual(views, that.views) && Intrinsics.areEqual(likes, that.likes) && Intrinsics.areEqual(liked, that.liked);
    }

    @Override
    public int hashCode() {
        int result = views == null ? 0 : views.hashCode();
        result = result * 31 + (likes == null ? 0 : likes.hashCode());
        return result * 31 + (liked == null ? 0 : liked.hashCode());
    }

    @Override
    public String toString() {
        return "MomentsStats(views=" + views + ", likes=" + likes + ", liked=" + liked + ")";
    }
}
