package peltedor.stats;

import com.google.android.material.slider.b_2;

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
        return b_2.e(views, that.views) && b_2.e(likes, that.likes) && b_2.e(liked, that.liked);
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
