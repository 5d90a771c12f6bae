/*
 * Holds the settings of an image layer as fields that, apart from imageUrl, are final: sizing,
 * placement, image and background sources, a border radius, an action link, alt text, optional
 * product data and the texts and limits of a purchase flow. One constructor fills the fields from
 * a deserializer's presence bitmask and puts defaults in place of absent values. The other takes
 * every value directly. Both end by fixing backgroundType, which is derived from the background
 * source that is set unless the deserialized data supplies it. createComponent turns the layer
 * into an image StoryComponent, the ProductStoryBase accessors hand out stored fields, and equals,
 * hashCode and toString cover every stored property except backgroundType.
 */
package app.peltedor.layer;

import com.appsamurai.peltedor.StoryComponent;
import com.appsamurai.peltedor.StoryComponentType;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class PeltedorImageLayer extends ProductStoryBase {

    @Nullable
    public final ImageFit sizing;
    @Nullable
    public final Position position;
    /**
     * Defaults to 1 when deserialized data lacks bit 2. The direct constructor stores any int it
     * is given.
     */
    public final int contentMode;
    /**
     * This is the only non-final field, so it can be reassigned after construction. Because equals
     * and hashCode read it, reassigning it on an object kept in a hash-based collection changes
     * that object's hash.
     */
    @Nullable
    public String imageUrl;
    @Nullable
    public final ColorWrapper backgroundColor;
    /**
     * Raw List whose element type is not fixed here. equals and hashCode rely on the list's own
     * equality and hash.
     */
    @Nullable
    public final List gradientColors;
    public final float borderRadius;
    @Nullable
    public final String actionUrl;
    /**
     * Defaults to false when deserialized data lacks bit 8.
     */
    public final boolean isBackground;
    @Nullable
    public final String altText;
    @Nullable
    public final STRProductData productData;
    /**
     * Both price-visibility flags default to true on the deserialization path.
     */
    public final boolean isProductSalesPriceVisible;
    public final boolean isProductPriceVisible;
    /**
     * These six texts carry no nullability annotation. On the deserialization path each falls back
     * to a fixed English string when its bit is absent.
     */
    public final String purchaseButtonText;
    public final String successButtonCartText;
    public final String successButtonBackText;
    public final String successMessage;
    public final String checkoutButtonText;
    public final String totalText;
    /**
     * Defaults to 4 when deserialized data lacks bit 19. Neither constructor checks its range.
     */
    public final int maxVariantCount;
    public final CtaType ctaType;
    /**
     * Records which background source the layer uses. When it is not supplied, Color takes
     * priority over Gradient, and ImageUrl is the fallback when neither a colour nor a gradient
     * list is set.
     */
    public final FillType backgroundType;

    // Deserialization constructor: each bit of seenFields tells whether the matching property was present.
    public PeltedorImageLayer(int seenFields, ImageFit sizing, Position position, int contentMode, String imageUrl, ColorWrapper backgroundColor, List gradientColors, float borderRadius, String actionUrl, boolean isBackground, String altText, STRProductData productData, boolean isProductSalesPriceVisible, boolean isProductPriceVisible, String purchaseButtonText, String successButtonCartText, String successButtonBackText, String successMessage, String checkoutButtonText, String totalText, int maxVariantCount, CtaType ctaType, FillType backgroundType) {
        // With a mask of zero no property is required, so this branch is never taken and every
        // field below may fall back to its default.
        if ((seenFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, PeltedorImageLayerSerializer.descriptor);
            throw null;
        }
        // Bit n of seenFields stands for the (n+1)-th parameter after seenFields. Example:
        // seenFields = 0x5 keeps sizing (bit 0) and contentMode (bit 2). position becomes null,
        // and each later field takes its default, for example borderRadius 0.0F and
        // maxVariantCount 4.
        this.sizing = (seenFields & 1) == 0 ? null : sizing;
        this.position = (seenFields & 2) == 0 ? null : position;
        this.contentMode = (seenFields & 4) == 0 ? 1 : contentMode;
        this.imageUrl = (seenFields & 8) == 0 ? null : imageUrl;
        this.backgroundColor = (seenFields & 0x10) == 0 ? null : backgroundColor;
        this.gradientColors = (seenFields & 0x20) == 0 ? null : gradientColors;
        this.borderRadius = (seenFields & 0x40) == 0 ? 0.0F : borderRadius;
        this.actionUrl = (seenFields & 0x80) == 0 ? null : actionUrl;
        this.isBackground = (seenFields & 0x100) == 0 ? false : isBackground;
        this.altText = (seenFields & 0x200) == 0 ? null : altText;
        this.productData = (seenFields & 0x400) == 0 ? null : productData;
        this.isProductSalesPriceVisible = (seenFields & 0x800) == 0 ? true : isProductSalesPriceVisible;
        this.isProductPriceVisible = (seenFields & 0x1000) == 0 ? true : isProductPriceVisible;
        // A set bit keeps the given value even if that value is null. Only a clear bit brings in
        // the fixed default text.
        this.purchaseButtonText = (seenFields & 0x2000) == 0 ? "Add to Cart" : purchaseButtonText;
        this.successButtonCartText = (seenFields & 0x4000) == 0 ? "Go to Cart" : successButtonCartText;
        this.successButtonBackText = (seenFields & 0x8000) == 0 ? "Continue with Stories" : successButtonBackText;
        this.successMessage = (seenFields & 0x10000) == 0 ? "Added to your Cart successfully" : successMessage;
        this.checkoutButtonText = (seenFields & 0x20000) == 0 ? "Go to Checkout" : checkoutButtonText;
        this.totalText = (seenFields & 0x40000) == 0 ? "Total" : totalText;
        this.maxVariantCount = (seenFields & 0x80000) == 0 ? 4 : maxVariantCount;
        // An absent ctaType becomes CtaType.Sheet.
        this.ctaType = (seenFields & 0x100000) == 0 ? CtaType.Sheet : ctaType;

        // Bit 21 says whether backgroundType was supplied. If it was not, the value is derived
        // from backgroundColor and gradientColors, which are already assigned above, so this block
        // must stay last. Example: backgroundColor null and gradientColors present gives Gradient.
        // Both null gives ImageUrl. Both present gives Color.
        if ((seenFields & 0x200000) == 0) {
            if(this.backgroundColor != null) {
                this.backgroundType = FillType.Color;
            } else {
                this.backgroundType = (this.gradientColors != null ? FillType.Gradient : FillType.ImageUrl);
            }
        } else {
            // A supplied value is stored as it is, without comparing it to the background fields
            // that are set.
            this.backgroundType = backgroundType;
        }
    }

    /**
     * Direct constructor: stores every argument unchanged, with no defaults and no null checks. It
     * takes no backgroundType, so it always derives one.
     */
    public PeltedorImageLayer(@Nullable ImageFit sizing, @Nullable Position position, int contentMode, @Nullable String imageUrl, @Nullable ColorWrapper backgroundColor, @Nullable List gradientColors, float borderRadius, @Nullable String actionUrl, boolean isBackground, @Nullable String altText, @Nullable STRProductData productData, boolean isProductSalesPriceVisible, boolean isProductPriceVisible, String purchaseButtonText, String successButtonCartText, String successButtonBackText, String successMessage, String checkoutButtonText, String totalText, int maxVariantCount, CtaType ctaType) {
        this.sizing = sizing;
        this.position = position;
        this.contentMode = contentMode;
        this.imageUrl = imageUrl;
        this.backgroundColor = backgroundColor;
        this.gradientColors = gradientColors;
        this.borderRadius = borderRadius;
        this.actionUrl = actionUrl;
        this.isBackground = isBackground;
        this.altText = altText;
        this.productData = productData;
        this.isProductSalesPriceVisible = isProductSalesPriceVisible;
        this.isProductPriceVisible = isProductPriceVisible;
        this.purchaseButtonText = purchaseButtonText;
        this.successButtonCartText = successButtonCartText;
        this.successButtonBackText = successButtonBackText;
        this.successMessage = successMessage;
        this.checkoutButtonText = checkoutButtonText;
        this.totalText = totalText;
        this.maxVariantCount = maxVariantCount;
        this.ctaType = ctaType;

        // Same derivation as the deserialization path: backgroundColor wins over gradientColors,
        // and ImageUrl is chosen only when both are null.
        if(this.backgroundColor != null) {
            this.backgroundType = FillType.Color;
        } else {
            this.backgroundType = (this.gradientColors != null ? FillType.Gradient : FillType.ImageUrl);
        }
    }

    @Override
    public final StoryComponent createComponent(@NotNull PeltedorLayerItem peltedorLayerItem) {
        // Only the item's layerId and the Image type reach the component. None of this layer's own
        // properties are passed on.
        return new StoryComponent(
                peltedorLayerItem.layerId,
                StoryComponentType.Image
        );
    }

    /**
     * Compares fields one by one and returns false at the first difference. backgroundType takes
     * no part, so two layers that differ only in backgroundType compare equal.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeltedorImageLayer)) {
            return false;
        }

        PeltedorImageLayer peltedorImageLayer = (PeltedorImageLayer) obj;
        ImageFit imageFit = this.sizing;

        // sizing, position and ctaType are compared with != (identity). The other properties go
        // through Intrinsics.areEqual or a primitive comparison.
        if(imageFit != peltedorImageLayer.sizing) {
            return false;
        }

        Position position = this.position;
        if(position != peltedorImageLayer.position) {
            return false;
        }

        if(this.contentMode != peltedorImageLayer.contentMode) {
            return false;
        }

        if(!Intrinsics.areEqual(this.imageUrl, peltedorImageLayer.imageUrl)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.backgroundColor, peltedorImageLayer.backgroundColor)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.gradientColors, peltedorImageLayer.gradientColors)) {
            return false;
        }

        // borderRadius is boxed and compared as an object, which matches the Float.hashCode used
        // for it in hashCode.
        if(!Intrinsics.areEqual((Object) this.borderRadius, peltedorImageLayer.borderRadius)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.actionUrl, peltedorImageLayer.actionUrl)) {
            return false;
        }

        if(this.isBackground != peltedorImageLayer.isBackground) {
            return false;
        }

        if(!Intrinsics.areEqual(this.altText, peltedorImageLayer.altText)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.productData, peltedorImageLayer.productData)) {
            return false;
        }

        if(this.isProductSalesPriceVisible != peltedorImageLayer.isProductSalesPriceVisible) {
            return false;
        }

        if(this.isProductPriceVisible != peltedorImageLayer.isProductPriceVisible) {
            return false;
        }

        if(!Intrinsics.areEqual(this.purchaseButtonText, peltedorImageLayer.purchaseButtonText)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.successButtonCartText, peltedorImageLayer.successButtonCartText)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.successButtonBackText, peltedorImageLayer.successButtonBackText)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.successMessage, peltedorImageLayer.successMessage)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.checkoutButtonText, peltedorImageLayer.checkoutButtonText)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.totalText, peltedorImageLayer.totalText)) {
            return false;
        }

        if(this.maxVariantCount != peltedorImageLayer.maxVariantCount) {
            return false;
        }

        CtaType ctaType = this.ctaType;
        if(ctaType != peltedorImageLayer.ctaType) {
            return false;
        }

        return true;
    }

    /**
     * These ProductStoryBase overrides return stored fields with no further fallback. getTitle
     * gives purchaseButtonText, so a deserialized layer without bit 13 reports "Add to Cart".
     */
    @Nullable
    @Override
    public final String getTitle() {
        return this.purchaseButtonText;
    }

    /**
     * Returns successButtonBackText.
     */
    @Nullable
    @Override
    public final String getSubtitle() {
        return this.successButtonBackText;
    }

    /**
     * isEnabled and isVisible report isProductSalesPriceVisible and isProductPriceVisible. Both
     * are true by default on the deserialization path.
     */
    @Override
    public final boolean isEnabled() {
        return this.isProductSalesPriceVisible;
    }

    @Override
    public final boolean isVisible() {
        return this.isProductPriceVisible;
    }

    /**
     * getLabel, getButtonText, getUrl, getProductStyle and getIconUrl return, in that order,
     * checkoutButtonText, successButtonCartText, successMessage, ctaType and totalText, as fixed
     * at construction.
     */
    @NotNull
    @Override
    public final String getLabel() {
        return this.checkoutButtonText;
    }

    @Nullable
    @Override
    public final String getButtonText() {
        return this.successButtonCartText;
    }

    @Nullable
    @Override
    public final String getUrl() {
        return this.successMessage;
    }

    @NotNull
    @Override
    public final CtaType getProductStyle() {
        return this.ctaType;
    }

    @Nullable
    @Override
    public final String getIconUrl() {
        return this.totalText;
    }

    /**
     * Returns productData, which is null when deserialized data lacks bit 10.
     */
    @Nullable
    @Override
    public final STRProductData getProductGroupMap() {
        return this.productData;
    }

    /**
     * Builds a 31-based polynomial over the same properties that equals checks, in the same order,
     * and int overflow wraps silently. Null references add 0 and booleans add 1 or 0.
     * backgroundColor adds the hash of its color int rather than the hash of the wrapper.
     */
    @Override
    public final int hashCode() {
        ImageFit imageFit = this.sizing;
        int result = (imageFit == null ? 0 : imageFit.hashCode());
        result = 31 * result + (this.position == null ? 0 : this.position.hashCode());
        result = 31 * result + Integer.hashCode(this.contentMode);
        result = 31 * result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode());
        result = 31 * result + (this.backgroundColor == null ? 0 : Integer.hashCode(this.backgroundColor.color));
        result = 31 * result + (this.gradientColors == null ? 0 : this.gradientColors.hashCode());
        result = 31 * result + Float.hashCode(this.borderRadius);
        result = 31 * result + (this.actionUrl == null ? 0 : this.actionUrl.hashCode());
        result = 31 * result + (this.isBackground ? 1 : 0);
        result = 31 * result + (this.altText == null ? 0 : this.altText.hashCode());
        result = 31 * result + (this.productData == null ? 0 : this.productData.hashCode());
        result = 31 * result + (this.isProductSalesPriceVisible ? 1 : 0);
        result = 31 * result + (this.isProductPriceVisible ? 1 : 0);
        // The six texts are dereferenced without a null check, so a null text passed to the direct
        // constructor makes this method throw NullPointerException.
        result = 31 * result + this.purchaseButtonText.hashCode();
        result = 31 * result + this.successButtonCartText.hashCode();
        result = 31 * result + this.successButtonBackText.hashCode();
        result = 31 * result + this.successMessage.hashCode();
        result = 31 * result + this.checkoutButtonText.hashCode();
        result = 31 * result + this.totalText.hashCode();
        result = 31 * result + Integer.hashCode(this.maxVariantCount);
        result = 31 * result + this.ctaType.hashCode();

        return result;
    }

    /**
     * Lists every stored property except backgroundType, in declaration order. String
     * concatenation prints null references as null.
     */
    @NotNull
    @Override
    public final String toString() {
        return "PeltedorImageLayer(sizing=" + this.sizing + ", position=" + this.position + ", contentMode=" + this.contentMode + ", imageUrl=" + this.imageUrl + ", backgroundColor=" + this.backgroundColor + ", gradientColors=" + this.gradientColors + ", borderRadius=" + this.borderRadius + ", actionUrl=" + this.actionUrl + ", isBackground=" + this.isBackground + ", altText=" + this.altText + ", productData=" + this.productData + ", isProductSalesPriceVisible=" + this.isProductSalesPriceVisible + ", isProductPriceVisible=" + this.isProductPriceVisible + ", purchaseButtonText=" + this.purchaseButtonText + ", successButtonCartText=" + this.successButtonCartText + ", successButtonBackText=" + this.successButtonBackText + ", successMessage=" + this.successMessage + ", checkoutButtonText=" + this.checkoutButtonText + ", totalText=" + this.totalText + ", maxVariantCount=" + this.maxVariantCount + ", ctaType=" + this.ctaType + ')';
    }
}
