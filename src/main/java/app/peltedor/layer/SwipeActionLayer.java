/*
 * Holds the settings of a swipe-action layer, including its colors, an optional product data
 * object and a group of texts and flags served through ProductStoryBase overrides. A layer is
 * built either by a bitmask-driven deserialization constructor that fills absent fields with
 * defaults or by a plain constructor that takes every value as given. createComponent turns the
 * layer into a bare SwipeAction StoryComponent that carries only the item's layer id. equals,
 * hashCode and toString cover all eighteen fields, and getContrastingTextColor derives a text
 * color from iconColor alone.
 */
package app.peltedor.layer;

import hashing.HashCombiner;
import com.appsamurai.peltedor.StoryComponent;
import com.appsamurai.peltedor.StoryComponentType;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import androidx.core.graphics.ColorUtils;
import peltedor.util.ViewBindings;

public final class SwipeActionLayer extends ProductStoryBase {
    /**
     * Unlike every other field this one is not final. It is also the only field the
     * deserialization constructor requires, and hashCode reads it without a null check.
     */
    public String buttonText;

    public final ColorWrapper textColor;

    public final ColorWrapper iconColor;

    public final ColorWrapper borderColor;

    public final String actionUrl;

    public final boolean isBold;

    public final boolean isItalic;

    /**
     * Null when absent from the input, and returned as is by getProductGroupMap.
     */
    public final STRProductData productData;

    public final boolean isProductSalesPriceVisible;

    public final boolean isProductPriceVisible;

    public final String purchaseButtonText;

    public final String successButtonCartText;

    public final String successButtonBackText;

    public final String successMessage;

    public final String checkoutButtonText;

    public final String totalText;

    /**
     * Defaults to 4 when absent. No method here reads it apart from equals, hashCode and toString.
     */
    public final int maxVariantCount;

    /**
     * Defaults to CtaType.Sheet when absent. getProductStyle returns it, and hashCode reads it
     * without a null check.
     */
    public final CtaType ctaType;

    // Deserialization constructor: each bit of seen marks a field present in the input, absent ones get defaults.
    public SwipeActionLayer(int seen, String buttonText, ColorWrapper textColor, ColorWrapper iconColor, ColorWrapper borderColor, String actionUrl, boolean isBold, boolean isItalic, STRProductData productData, boolean isProductSalesPriceVisible, boolean isProductPriceVisible, String purchaseButtonText, String successButtonCartText, String successButtonBackText, String successMessage, String checkoutButtonText, String totalText, int maxVariantCount, CtaType ctaType) {
        // Unlike the image quiz layer, this constructor does not pass the presence mask to its
        // superclass.
        super();
        // Bit 1 marks buttonText. Its absence throws through throwMissingFieldException, and the
        // throw null after it only ends the path so that no final field needs an assignment there.
        if ((1 & seen) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SwipeActionLayerSerializer.descriptor);
            throw null;
        }
        this.buttonText = buttonText;
        // Missing text and icon colors become ColorWrapper(-1) rather than null, so hashCode and
        // getContrastingTextColor can read their color field after deserialization.
        this.textColor = (seen & 2) == 0 ? new ColorWrapper(-1) : textColor;
        this.iconColor = (seen & 4) == 0 ? new ColorWrapper(-1) : iconColor;
        if ((seen & 8) == 0) {
            this.borderColor = null;
        } else {
            this.borderColor = borderColor;
        }
        if ((seen & 16) == 0) {
            this.actionUrl = null;
        } else {
            this.actionUrl = actionUrl;
        }
        // Both style flags default to false on this path.
        this.isBold = (seen & 32) == 0 ? false : isBold;
        this.isItalic = (seen & 64) == 0 ? false : isItalic;
        if ((seen & 128) == 0) {
            this.productData = null;
        } else {
            this.productData = productData;
        }
        // The two price-visibility flags default to true, and the getters isVisible and isEnabled
        // return them.
        this.isProductSalesPriceVisible = (seen & 256) == 0 ? true : isProductSalesPriceVisible;
        this.isProductPriceVisible = (seen & 512) == 0 ? true : isProductPriceVisible;
        // Each absent text falls back to a fixed English string; for example, a missing bit 1024
        // makes purchaseButtonText "Add to Cart".
        this.purchaseButtonText = (seen & 1024) == 0 ? "Add to Cart" : purchaseButtonText;
        this.successButtonCartText = (seen & 2048) == 0 ? "Go to Cart" : successButtonCartText;
        this.successButtonBackText = (seen & 4096) == 0 ? "Continue with Stories" : successButtonBackText;
        this.successMessage = (seen & 8192) == 0 ? "Added to your Cart successfully" : successMessage;
        this.checkoutButtonText = (seen & 16384) == 0 ? "Go to Checkout" : checkoutButtonText;
        this.totalText = (32768 & seen) == 0 ? "Total" : totalText;
        // With seen = 1, every field after buttonText takes its default: white-valued colors, null
        // border, URL and product data, false style flags, true visibility flags, the six fixed
        // texts, 4 and CtaType.Sheet.
        this.maxVariantCount = (65536 & seen) == 0 ? 4 : maxVariantCount;
        this.ctaType = (seen & 131072) == 0 ? CtaType.Sheet : ctaType;
    }

    /**
     * Applies no defaults and no null checks, so the caller must supply a non-null buttonText,
     * textColor, iconColor and ctaType, which hashCode reads directly.
     */
    public SwipeActionLayer(String buttonText, ColorWrapper textColor, ColorWrapper iconColor, ColorWrapper borderColor, String actionUrl, boolean isBold, boolean isItalic, STRProductData productData, boolean isProductSalesPriceVisible, boolean isProductPriceVisible, String purchaseButtonText, String successButtonCartText, String successButtonBackText, String successMessage, String checkoutButtonText, String totalText, int maxVariantCount, CtaType ctaType) {
        this.buttonText = buttonText;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.borderColor = borderColor;
        this.actionUrl = actionUrl;
        this.isBold = isBold;
        this.isItalic = isItalic;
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
    }

    @Override
    public final StoryComponent createComponent(PeltedorLayerItem peltedorLayerItem) {
        String layerId = peltedorLayerItem.layerId;
        StoryComponentType componentType = StoryComponentType.SwipeAction;
        // Only the layer id and the SwipeAction type reach the component; none of this layer's
        // texts, colors or product data are passed.
        return new StoryComponent(layerId, componentType);
    }

    @Override
    public final CtaType getProductStyle() {
        return this.ctaType;
    }

    @Override
    public final STRProductData getProductGroupMap() {
        return this.productData;
    }

    /**
     * The getters from here through isEnabled return fields whose names differ from their own:
     * getLabel returns totalText, getTitle returns purchaseButtonText, getSubtitle returns
     * successButtonBackText, getButtonText returns successButtonCartText, getUrl returns
     * successMessage, getIconUrl returns checkoutButtonText, isVisible returns
     * isProductSalesPriceVisible and isEnabled returns isProductPriceVisible.
     */
    @Override
    public final String getLabel() {
        return this.totalText;
    }

    @Override
    public final String getTitle() {
        return this.purchaseButtonText;
    }

    @Override
    public final String getSubtitle() {
        return this.successButtonBackText;
    }

    @Override
    public final String getButtonText() {
        return this.successButtonCartText;
    }

    @Override
    public final String getUrl() {
        return this.successMessage;
    }

    @Override
    public final String getIconUrl() {
        return this.checkoutButtonText;
    }

    @Override
    public final boolean isVisible() {
        return this.isProductSalesPriceVisible;
    }

    @Override
    public final boolean isEnabled() {
        return this.isProductPriceVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwipeActionLayer)) {
            return false;
        }
        SwipeActionLayer swipeActionLayer = (SwipeActionLayer) obj;
        // Uses null-safe areEqual for the object fields and == for the booleans, the int and the
        // enum, so all eighteen fields must match.
        return Intrinsics.areEqual(this.buttonText, swipeActionLayer.buttonText) && Intrinsics.areEqual(this.textColor, swipeActionLayer.textColor) && Intrinsics.areEqual(this.iconColor, swipeActionLayer.iconColor) && Intrinsics.areEqual(this.borderColor, swipeActionLayer.borderColor) && Intrinsics.areEqual(this.actionUrl, swipeActionLayer.actionUrl) && this.isBold == swipeActionLayer.isBold && this.isItalic == swipeActionLayer.isItalic && Intrinsics.areEqual(this.productData, swipeActionLayer.productData) && this.isProductSalesPriceVisible == swipeActionLayer.isProductSalesPriceVisible && this.isProductPriceVisible == swipeActionLayer.isProductPriceVisible && Intrinsics.areEqual(this.purchaseButtonText, swipeActionLayer.purchaseButtonText) && Intrinsics.areEqual(this.successButtonCartText, swipeActionLayer.successButtonCartText) && Intrinsics.areEqual(this.successButtonBackText, swipeActionLayer.successButtonBackText) && Intrinsics.areEqual(this.successMessage, swipeActionLayer.successMessage) && Intrinsics.areEqual(this.checkoutButtonText, swipeActionLayer.checkoutButtonText) && Intrinsics.areEqual(this.totalText, swipeActionLayer.totalText) && this.maxVariantCount == swipeActionLayer.maxVariantCount && this.ctaType == swipeActionLayer.ctaType;
    }

    @Override
    public final int hashCode() {
        // Mixes plain 31-multiplier steps with HashCombiner.combine calls, each of which is given
        // the running result and 31. borderColor, actionUrl and productData add 0 when they are
        // null.
        int result = this.buttonText.hashCode() * 31;
        result = HashCombiner.combine(this.textColor.color, result, 31);
        result = HashCombiner.combine(this.iconColor.color, result, 31);
        result = (result + (this.borderColor == null ? 0 : Integer.hashCode(this.borderColor.color))) * 31;
        result = (result + (this.actionUrl == null ? 0 : this.actionUrl.hashCode())) * 31;
        result = (result + (this.isBold ? 1 : 0)) * 31;
        result = (result + (this.isItalic ? 1 : 0)) * 31;
        result = (result + (this.productData != null ? this.productData.hashCode() : 0)) * 31;
        result = (result + (this.isProductSalesPriceVisible ? 1 : 0)) * 31;
        result = (result + (this.isProductPriceVisible ? 1 : 0)) * 31;
        result = HashCombiner.combine(this.purchaseButtonText, result, 31);
        result = HashCombiner.combine(this.successButtonCartText, result, 31);
        result = HashCombiner.combine(this.successButtonBackText, result, 31);
        result = HashCombiner.combine(this.successMessage, result, 31);
        result = HashCombiner.combine(this.checkoutButtonText, result, 31);
        result = HashCombiner.combine(this.totalText, result, 31);
        result = HashCombiner.combine(this.maxVariantCount, result, 31);
        // ctaType is added last, without a further multiplication.
        return this.ctaType.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Each field is read into a local first, and the locals are then appended in declaration
        // order.
        String buttonText = this.buttonText;
        ColorWrapper textColor = this.textColor;
        ColorWrapper iconColor = this.iconColor;
        ColorWrapper borderColor = this.borderColor;
        String actionUrl = this.actionUrl;
        boolean isBold = this.isBold;
        boolean isItalic = this.isItalic;
        STRProductData productData = this.productData;
        boolean isProductSalesPriceVisible = this.isProductSalesPriceVisible;
        boolean isProductPriceVisible = this.isProductPriceVisible;
        String purchaseButtonText = this.purchaseButtonText;
        String successButtonCartText = this.successButtonCartText;
        String successButtonBackText = this.successButtonBackText;
        String successMessage = this.successMessage;
        String checkoutButtonText = this.checkoutButtonText;
        String totalText = this.totalText;
        int maxVariantCount = this.maxVariantCount;
        CtaType ctaType = this.ctaType;
        StringBuilder sb = new StringBuilder();
        // The printed label is PeltedorSwipeActionLayer, not the class name.
        sb.append("PeltedorSwipeActionLayer(buttonText=");
        sb.append(buttonText);
        sb.append(", textColor=");
        sb.append(textColor);
        sb.append(", iconColor=");
        sb.append(iconColor);
        sb.append(", borderColor=");
        sb.append(borderColor);
        sb.append(", actionUrl=");
        sb.append(actionUrl);
        sb.append(", isBold=");
        sb.append(isBold);
        sb.append(", isItalic=");
        sb.append(isItalic);
        sb.append(", productData=");
        sb.append(productData);
        sb.append(", isProductSalesPriceVisible=");
        sb.append(isProductSalesPriceVisible);
        sb.append(", isProductPriceVisible=");
        sb.append(isProductPriceVisible);
        sb.append(", purchaseButtonText=");
        sb.append(purchaseButtonText);
        sb.append(", successButtonCartText=");
        sb.append(successButtonCartText);
        sb.append(", successButtonBackText=");
        sb.append(successButtonBackText);
        sb.append(", successMessage=");
        sb.append(successMessage);
        sb.append(", checkoutButtonText=");
        sb.append(checkoutButtonText);
        sb.append(", totalText=");
        sb.append(totalText);
        sb.append(", maxVariantCount=");
        sb.append(maxVariantCount);
        sb.append(", ctaType=");
        sb.append(ctaType);
        sb.append(")");
        return sb.toString();
    }

    // Picks black or white, whichever contrasts more with the opaque icon color.
    public final int getContrastingTextColor() {
        // ColorUtils.calculateContrast rejects a translucent background, so the icon color is
        // first given full alpha through ViewBindings.withAlpha.
        int opaque = ViewBindings.withAlpha(1.0f, this.iconColor.color);
        // -16777216 is opaque black and -1 is opaque white, and the strict > means a tie returns
        // white. For a white icon, black scores 21 against 1 for white, so black is returned.
        return ColorUtils.calculateContrast(-16777216, opaque) > ColorUtils.calculateContrast(-1, opaque) ? -16777216 : -1;
    }
}
