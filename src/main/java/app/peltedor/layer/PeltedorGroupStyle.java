/*
 * Holds optional styling for a group: the border colors and text color used while unseen, plus a
 * badge style. Any of the three may be null, and equality, hashing and the text form cover all
 * three.
 */
package app.peltedor.layer;

import java.util.List;
import java.util.Objects;

public final class PeltedorGroupStyle {
    public final PeltedorGroupBadgeStyle badge;
    public final List<ColorWrapper> borderUnseenColors;
    public final ColorWrapper textUnseenColor;

    // Deserialization constructor: the bits of seen mark which fields were present.
    public PeltedorGroupStyle(int seen, List<ColorWrapper> list, ColorWrapper colorWrapper, PeltedorGroupBadgeStyle peltedorGroupBadgeStyle) {
        if ((seen & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, GroupStyleSerializer.descriptor);
            throw null;
        }
        // Bit 1 marks borderUnseenColors, bit 2 textUnseenColor and bit 4 badge, and a clear bit
        // stores null. So seen = 5 keeps the list and the badge and leaves the text color null.
        if ((seen & 1) == 0) {
            this.borderUnseenColors = null;
        } else {
            this.borderUnseenColors = list;
        }
        if ((seen & 2) == 0) {
            this.textUnseenColor = null;
        } else {
            this.textUnseenColor = colorWrapper;
        }
        if ((seen & 4) == 0) {
            this.badge = null;
        } else {
            this.badge = peltedorGroupBadgeStyle;
        }
    }

    /**
     * Assigns all three values as given, without presence checks, so any of them may be null.
     */
    public PeltedorGroupStyle(List<ColorWrapper> list, ColorWrapper colorWrapper, PeltedorGroupBadgeStyle peltedorGroupBadgeStyle) {
        this.borderUnseenColors = list;
        this.textUnseenColor = colorWrapper;
        this.badge = peltedorGroupBadgeStyle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeltedorGroupStyle)) {
            return false;
        }
        PeltedorGroupStyle peltedorGroupStyle = (PeltedorGroupStyle) obj;
        // Compares the list, the text color and the badge with their own equals, treating two
        // nulls as equal.
        return Objects.equals(this.borderUnseenColors, peltedorGroupStyle.borderUnseenColors) && Objects.equals(this.textUnseenColor, peltedorGroupStyle.textUnseenColor) && Objects.equals(this.badge, peltedorGroupStyle.badge);
    }

    /**
     * Hashes as (list * 31 + color) * 31 + badge, using the wrapped int color for textUnseenColor
     * and 0 for each null. With everything null the result is 0, and with only textUnseenColor = 1
     * it is 31.
     */
    @Override
    public int hashCode() {
        List<ColorWrapper> list = this.borderUnseenColors;
        int hash = 0;
        int iHashCode = (list == null ? 0 : list.hashCode()) * 31;
        ColorWrapper colorWrapper = this.textUnseenColor;
        int iHashCode2 = (iHashCode + (colorWrapper == null ? 0 : Integer.hashCode(colorWrapper.color))) * 31;
        PeltedorGroupBadgeStyle peltedorGroupBadgeStyle = this.badge;
        if (peltedorGroupBadgeStyle != null) {
            hash = peltedorGroupBadgeStyle.hashCode();
        }
        return iHashCode2 + hash;
    }

    @Override
    public String toString() {
        return "PeltedorGroupStyle(borderUnseenColors=" + this.borderUnseenColors + ", textUnseenColor=" + this.textUnseenColor + ", badge=" + this.badge + ')';
    }
}
