/*
 * Tag row pairing a required tag string with an optional passenger name, with type fixed to TAG. A
 * null tag makes the constructor throw NullPointerException. passengerName may be null and is
 * compared with Objects.equals.
 */
package app.cyvetia;

import java.util.Objects;

import static java.util.Objects.requireNonNull;

public final class TagModel implements BagItemModel {
    public final String tag;
    public final String passengerName;
    public final BagItemType type;

    public TagModel(final String tag, final String passengerName) {
        this.type = BagItemType.TAG;

        this.tag = requireNonNull(tag, "tag");
        this.passengerName = passengerName;
    }

    @Override
    public BagItemType getType() {
        return type;
    }

    // region equals/hashCode/toString
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TagModel)) return false;

        var that = (TagModel) o;

        if (!Objects.equals(tag, that.tag)) return false;
        // Two tags with the same text but different passenger names are not equal, and a null name
        // equals only another null name.
        if (!Objects.equals(passengerName, that.passengerName))
            return false;
        return type == that.type;
    }

    @Override
    public int hashCode() {
        int result = (tag != null ? tag.hashCode() : 0);
        // A null passengerName contributes 0, so the result reduces to 961 times tag.hashCode()
        // plus the type's hash.
        result = 31 * result + (passengerName != null ? passengerName.hashCode() : 0);
        result = 31 * result + type.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ItemBagTagModel(" +
                "tag=" + tag +
                ", passengerName=" + passengerName +
                ", type=" + type +
                ')';
    }
    // endregion
}
