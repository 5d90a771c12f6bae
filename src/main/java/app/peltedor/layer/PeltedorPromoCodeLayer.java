/*
 * Describes a promo-code layer: the code to show, a theme name, an optional line height and
 * colors, and bold and italic flags. As a LayerFactory it turns a PeltedorLayerItem into a
 * StoryPromoCodeComponent that carries the item's layerId and this layer's promoCode. One
 * constructor assigns every argument directly. The other is driven by a presence mask, requires
 * promoCode and theme, and supplies defaults for the rest. resolveBorderColor returns a border
 * color even when none was given.
 */
package app.peltedor.layer;

import com.appsamurai.peltedor.StoryComponent;
import com.appsamurai.peltedor.StoryPromoCodeComponent;
import hashing.HashCombiner;
import peltedor.serializers.ColorPalette;

public final class PeltedorPromoCodeLayer extends LayerFactory {
    public final ColorWrapper backgroundColor;
    public final ColorWrapper borderColor;
    public final boolean isBold;
    public final boolean isItalic;
    public final Float lineHeight;
    public final String promoCode;
    public final String theme;
    public final ColorWrapper textColor;

    public PeltedorPromoCodeLayer(String promoCode, String theme, Float lineHeight, ColorWrapper backgroundColor, ColorWrapper textColor, ColorWrapper borderColor, boolean isBold, boolean isItalic) {
        this.promoCode = promoCode;
        this.theme = theme;
        this.lineHeight = lineHeight;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.borderColor = borderColor;
        this.isBold = isBold;
        this.isItalic = isItalic;
    }

    @Override
    public final StoryComponent createComponent(PeltedorLayerItem peltedorLayerItem) {
        // Only layerId and promoCode reach the component; theme, colors and font flags are not
        // passed on.
        return new StoryPromoCodeComponent(peltedorLayerItem.layerId, this.promoCode);
    }

    @Override
    public final StoryComponent createIndexedComponent(PeltedorLayerItem peltedorLayerItem, int index) {
        // Produces the same component as createComponent for every index.
        return new StoryPromoCodeComponent(peltedorLayerItem.layerId, this.promoCode);
    }

    // Without an explicit border color, a grey matching the theme is used.
    public final ColorWrapper resolveBorderColor() {
        ColorWrapper borderColor = this.borderColor;
        if (borderColor == null) {
            // The theme must equal the string Dark exactly, case included, to select COLOR_757575;
            // any other theme, including null, selects COLOR_E0E0E0.
            return (kotlin.jvm.internal.Intrinsics.areEqual(this.theme, "Dark") ? ColorPalette.COLOR_757575 : ColorPalette.COLOR_E0E0E0).toColorWrapper();
        }
        return borderColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeltedorPromoCodeLayer)) {
            return false;
        }
        PeltedorPromoCodeLayer peltedorPromoCodeLayer = (PeltedorPromoCodeLayer) obj;
        // All eight fields must match. The three colors compare through ColorWrapper.equals and
        // lineHeight through Float.equals, with null equal only to null.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.promoCode, peltedorPromoCodeLayer.promoCode) && kotlin.jvm.internal.Intrinsics.areEqual(this.theme, peltedorPromoCodeLayer.theme) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.lineHeight, peltedorPromoCodeLayer.lineHeight) && kotlin.jvm.internal.Intrinsics.areEqual(this.backgroundColor, peltedorPromoCodeLayer.backgroundColor) && kotlin.jvm.internal.Intrinsics.areEqual(this.textColor, peltedorPromoCodeLayer.textColor) && kotlin.jvm.internal.Intrinsics.areEqual(this.borderColor, peltedorPromoCodeLayer.borderColor) && this.isBold == peltedorPromoCodeLayer.isBold && this.isItalic == peltedorPromoCodeLayer.isItalic) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // promoCode is dereferenced directly, so it must be non-null here; theme is folded in by
        // HashCombiner.combine, starting from promoCode's hash times 31.
        int themeHash = HashCombiner.combine(this.theme, this.promoCode.hashCode() * 31, 31);
        Float lineHeight = this.lineHeight;
        int borderHash = 0;
        int hashCode = (themeHash + (lineHeight == null ? 0 : lineHeight.hashCode())) * 31;
        ColorWrapper backgroundColor = this.backgroundColor;
        int hashCode2 = (hashCode + (backgroundColor == null ? 0 : Integer.hashCode(backgroundColor.color))) * 31;
        ColorWrapper textColor = this.textColor;
        int hashCode3 = (hashCode2 + (textColor == null ? 0 : Integer.hashCode(textColor.color))) * 31;
        ColorWrapper borderColor = this.borderColor;
        if (borderColor != null) {
            borderHash = Integer.hashCode(borderColor.color);
        }
        int withBorder = (hashCode3 + borderHash) * 31;
        // Booleans count as 1 or 0. isItalic is the last term and gets no trailing multiply, so
        // flipping only isItalic changes the hash by exactly 1.
        int withBold = ((this.isBold ? 1 : 0) + withBorder) * 31;
        return withBold + (this.isItalic ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PeltedorPromoCodeLayer(promoCode=");
        sb.append(this.promoCode);
        sb.append(", theme=");
        sb.append(this.theme);
        sb.append(", lineHeight=");
        sb.append(this.lineHeight);
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", textColor=");
        sb.append(this.textColor);
        sb.append(", borderColor=");
        sb.append(this.borderColor);
        sb.append(", isBold=");
        sb.append(this.isBold);
        sb.append(", isItalic=");
        // isItalic and the closing parenthesis are passed to HashCombiner.closeWith, whose String
        // is returned.
        return HashCombiner.closeWith(sb, this.isItalic, ')');
    }

    /**
     * Used with a mask of present fields: promoCode is bit 1, theme bit 2, and so on up to
     * isItalic at bit 128. The same mask is also handed to the LayerFactory constructor.
     */
    public PeltedorPromoCodeLayer(int seen, String promoCode, String theme, Float lineHeight, ColorWrapper backgroundColor, ColorWrapper textColor, ColorWrapper borderColor, boolean isBold, boolean isItalic) {
        super(seen);
        // promoCode and theme are required; the other fields fall back to defaults.
        if (3 != (seen & 3)) {
            // Example: seen = 2 has theme but not promoCode, so 3 != 2 and the missing-field
            // exception is raised with the required mask 3.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 3, PromoCodeLayerSerializer.descriptor);
            throw null;
        }
        this.promoCode = promoCode;
        this.theme = theme;
        if ((seen & 4) == 0) {
            this.lineHeight = null;
        } else {
            this.lineHeight = lineHeight;
        }
        if ((seen & 8) == 0) {
            this.backgroundColor = null;
        } else {
            this.backgroundColor = backgroundColor;
        }
        if ((seen & 16) == 0) {
            this.textColor = null;
        } else {
            this.textColor = textColor;
        }
        if ((seen & 32) == 0) {
            this.borderColor = null;
        } else {
            this.borderColor = borderColor;
        }
        if ((seen & 64) == 0) {
            // An absent isBold defaults to true, unlike isItalic. Example: seen = 3 gives isBold
            // true, isItalic false and null for the four optional fields.
            this.isBold = true;
        } else {
            this.isBold = isBold;
        }
        if ((seen & 128) == 0) {
            this.isItalic = false;
        } else {
            this.isItalic = isItalic;
        }
    }
}
