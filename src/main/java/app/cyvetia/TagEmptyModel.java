/*
 * Placeholder row with no data beyond its TAG_EMPTY type.
 */
package app.cyvetia;

public final class TagEmptyModel implements BagItemModel {
    public final BagItemType type;

    public TagEmptyModel() {
        this.type = BagItemType.TAG_EMPTY;
    }

    @Override
    public BagItemType getType() {
        return type;
    }

    // region equals/hashCode/toString
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TagEmptyModel)) return false;

        var that = (TagEmptyModel) o;

        // type is TAG_EMPTY for every instance, so any two TagEmptyModels are equal and share one
        // hash code.
        return type == that.type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return "ItemBagTagEmptyModel(" +
                "type=" + type +
                ')';
    }
    // endregion
}
