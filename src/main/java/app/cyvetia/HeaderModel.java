/*
 * Header row model holding an int title, an optional Integer subtitle and an int accessibility
 * description, with its type fixed to HEADER. equals and hashCode cover all four fields. subtitle
 * is compared with Objects.equals, so a null subtitle equals only another null.
 */
package app.cyvetia;

import java.util.Objects;

public final class HeaderModel implements BagItemModel {
    public final int title;
    /**
     * Boxed so a header can have no subtitle; null is allowed and hashes as 0.
     */
    public final Integer subtitle;
    public final int accessibilityDescription;
    public final BagItemType type;

    public HeaderModel(final int title, final Integer subtitle,
                       final int accessibilityDescription) {
        this.type = BagItemType.HEADER;

        this.title = title;
        this.subtitle = subtitle;
        this.accessibilityDescription = accessibilityDescription;
    }

    @Override
    public BagItemType getType() {
        return type;
    }

    // region equals/hashCode/toString
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HeaderModel)) return false;

        var that = (HeaderModel) o;

        if (title != that.title) return false;
        if (!Objects.equals(subtitle, that.subtitle))
            return false;
        if (accessibilityDescription != that.accessibilityDescription)
            return false;
        return type == that.type;
    }

    @Override
    public int hashCode() {
        // Worked example: title 1, no subtitle and description 2 give 1, then 31, then 963, before
        // the type's hash is folded in.
        int result = title;
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + accessibilityDescription;
        result = 31 * result + type.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ItemBaggageHeaderModel(" +
                "title=" + title +
                ", subtitle=" + subtitle +
                ", accessibilityDescription=" + accessibilityDescription +
                ", type=" + type +
                ')';
    }
    // endregion
}
