/*
 * Holds the fixed display settings of a product card layer: texts, colors, styling flags, product
 * data, a variant limit and a CTA style. Values arrive either through the all-arguments
 * constructor, which stores them as given, or through the seen-mask constructor used by
 * deserialization, which requires imageUrl and fills each absent field with a fixed default. The
 * inherited accessors expose a subset of these fields, and createComponent turns a layer item into
 * a product-card story component. equals, hashCode and toString cover every field.
 */
package app.peltedor.layer;

import com.appsamurai.peltedor.StoryComponent;
import com.appsamurai.peltedor.StoryComponentType;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import hashing.HashCombiner;

public final class PeltedorProductCardLayer extends ProductStoryBase {
    public final String imageUrl;
    /**
     * Set to 0.0f when absent from deserialized input; equals compares it with Float.equals
     * semantics.
     */
    public final float borderRadius;
    public final String title;
    public final ColorWrapper titleColor;
    /**
     * Title styling from deserialized input: bold defaults to true and italic to false when
     * missing.
     */
    public final boolean isBold;
    public final boolean isItalic;
    public final String price;
    public final boolean priceIsBold;
    public final boolean priceIsItalic;
    public final ColorWrapper priceColor;
    public final String oldPrice;
    /**
     * Old-price defaults differ from the title and price ones: both bold and italic default to
     * false.
     */
    public final boolean oldPriceIsBold;
    public final boolean oldPriceIsItalic;
    public final ColorWrapper oldPriceColor;
    public final ColorWrapper iconColor;
    public final ColorWrapper iconBackgroundColor;
    public final ColorWrapper primaryColor;
    public final ColorWrapper secondaryColor;
    public final ColorWrapper backgroundColor;
    public final ColorWrapper borderColor;
    public final String outlink;
    public final STRProductData productData;
    /**
     * Both visibility flags default to true when absent from deserialized input.
     */
    public final boolean isProductSalesPriceVisible;
    public final boolean isProductPriceVisible;
    public final String purchaseButtonText;
    public final String successButtonCartText;
    public final String successButtonBackText;
    public final String successMessage;
    public final String checkoutButtonText;
    public final String totalText;
    /**
     * Defaults to 4 when absent from deserialized input.
     */
    public final int maxVariantCount;
    /**
     * Defaults to CtaType.Sheet when absent; getProductStyle returns it.
     */
    public final CtaType ctaType;

    /**
     * Each inherited accessor here returns one stored field with a different name: the label is
     * checkoutButtonText, and below getUrl returns successMessage and getIconUrl returns
     * totalText.
     */
    @Override
    public String getLabel() {
        return this.checkoutButtonText;
    }

    @Override
    public String getTitle() {
        return this.purchaseButtonText;
    }

    @Override
    public String getSubtitle() {
        return this.successButtonBackText;
    }

    @Override
    public String getButtonText() {
        return this.successButtonCartText;
    }

    @Override
    public String getUrl() {
        return this.successMessage;
    }

    @Override
    public String getIconUrl() {
        return this.totalText;
    }

    /**
     * isVisible reports isProductPriceVisible, while isEnabled below reports
     * isProductSalesPriceVisible; both are true in deserialized instances that omit them.
     */
    @Override
    public boolean isVisible() {
        return this.isProductPriceVisible;
    }

    @Override
    public boolean isEnabled() {
        return this.isProductSalesPriceVisible;
    }

    @Override
    public CtaType getProductStyle() {
        return this.ctaType;
    }

    @Override
    public STRProductData getProductGroupMap() {
        return this.productData;
    }

    /**
     * Reads no field of this layer: the component is keyed only by the item's layerId with type
     * ProductCard, and layerItem must be non-null because layerId is read from it.
     */
    @Override
    public StoryComponent createComponent(PeltedorLayerItem layerItem) {
        return new StoryComponent(layerItem.layerId, StoryComponentType.ProductCard);
    }

    /**
     * Stores every argument unchanged, nulls included; unlike the seen-mask constructor it applies
     * no defaults and does not require imageUrl, so callers supply all values themselves.
     */
    public PeltedorProductCardLayer(String imageUrl, float borderRadius, String title, ColorWrapper titleColor, boolean isBold,
            boolean isItalic, String price, boolean priceIsBold, boolean priceIsItalic, ColorWrapper priceColor,
            String oldPrice, boolean oldPriceIsBold, boolean oldPriceIsItalic, ColorWrapper oldPriceColor, ColorWrapper iconColor,
            ColorWrapper iconBackgroundColor, ColorWrapper primaryColor, ColorWrapper secondaryColor, ColorWrapper backgroundColor, ColorWrapper borderColor,
            String outlink, STRProductData productData, boolean isProductSalesPriceVisible, boolean isProductPriceVisible, String purchaseButtonText,
            String successButtonCartText, String successButtonBackText, String successMessage, String checkoutButtonText, String totalText,
            int maxVariantCount, CtaType productStyle) {
        this.imageUrl = imageUrl;
        this.borderRadius = borderRadius;
        this.title = title;
        this.titleColor = titleColor;
        this.isBold = isBold;
        this.isItalic = isItalic;
        this.price = price;
        this.priceIsBold = priceIsBold;
        this.priceIsItalic = priceIsItalic;
        this.priceColor = priceColor;
        this.oldPrice = oldPrice;
        this.oldPriceIsBold = oldPriceIsBold;
        this.oldPriceIsItalic = oldPriceIsItalic;
        this.oldPriceColor = oldPriceColor;
        this.iconColor = iconColor;
        this.iconBackgroundColor = iconBackgroundColor;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.outlink = outlink;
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
        // The productStyle argument is the value kept as ctaType.
        this.ctaType = productStyle;
    }

    /**
     * Equal only when every field matches: references through Intrinsics.areEqual, which is
     * null-aware before calling equals, primitives by ==, and the enum by identity.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PeltedorProductCardLayer)) return false;
        PeltedorProductCardLayer that = (PeltedorProductCardLayer) other;
        // borderRadius is boxed, so it is compared by Float.equals, which matches bit patterns:
        // two NaN radii count as equal, while 0.0f and -0.0f do not, unlike a plain == test.
        return Intrinsics.areEqual(imageUrl, that.imageUrl)
                && Intrinsics.areEqual((Object) borderRadius, that.borderRadius)
                && Intrinsics.areEqual(title, that.title)
                && Intrinsics.areEqual(titleColor, that.titleColor)
                && isBold == that.isBold
                && isItalic == that.isItalic
                && Intrinsics.areEqual(price, that.price)
                && priceIsBold == that.priceIsBold
                && priceIsItalic == that.priceIsItalic
                && Intrinsics.areEqual(priceColor, that.priceColor)
                && Intrinsics.areEqual(oldPrice, that.oldPrice)
                && oldPriceIsBold == that.oldPriceIsBold
                && oldPriceIsItalic == that.oldPriceIsItalic
                && Intrinsics.areEqual(oldPriceColor, that.oldPriceColor)
                && Intrinsics.areEqual(iconColor, that.iconColor)
                && Intrinsics.areEqual(iconBackgroundColor, that.iconBackgroundColor)
                && Intrinsics.areEqual(primaryColor, that.primaryColor)
                && Intrinsics.areEqual(secondaryColor, that.secondaryColor)
                && Intrinsics.areEqual(backgroundColor, that.backgroundColor)
                && Intrinsics.areEqual(borderColor, that.borderColor)
                && Intrinsics.areEqual(outlink, that.outlink)
                && Intrinsics.areEqual(productData, that.productData)
                && isProductSalesPriceVisible == that.isProductSalesPriceVisible
                && isProductPriceVisible == that.isProductPriceVisible
                && Intrinsics.areEqual(purchaseButtonText, that.purchaseButtonText)
                && Intrinsics.areEqual(successButtonCartText, that.successButtonCartText)
                && Intrinsics.areEqual(successButtonBackText, that.successButtonBackText)
                && Intrinsics.areEqual(successMessage, that.successMessage)
                && Intrinsics.areEqual(checkoutButtonText, that.checkoutButtonText)
                && Intrinsics.areEqual(totalText, that.totalText)
                && maxVariantCount == that.maxVariantCount
                && this.ctaType == that.ctaType;
    }

    /**
     * Folds the fields in the same order as equals: most steps add a field's hash to the running
     * value and multiply by 31, with null references adding 0 and booleans 1 or 0; the ctaType
     * hash is added last without a multiply, and all arithmetic wraps on int overflow.
     */
    @Override
    public int hashCode() {
        // imageUrl is hashed with no null test, so this call needs it non-null; the seen-mask
        // constructor makes it the one mandatory field.
        int result = imageUrl.hashCode() * 31;
        result = HashCombiner.combine(borderRadius, result, 31);
        String str2 = title;
        result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        ColorWrapper obj = titleColor;
        // A color hashes as its raw color int, because Integer.hashCode returns the value itself;
        // e.g. a running value of 0 and color 0xFF000000 (-16777216) gives -16777216 * 31 =
        // -520093696.
        result = (result + (obj == null ? 0 : Integer.hashCode(obj.color))) * 31;
        // A true flag adds 1 before the multiply: a running value of 10 becomes 341 when isBold is
        // true and 310 when false.
        result = (result + (isBold ? 1 : 0)) * 31;
        result = (result + (isItalic ? 1 : 0)) * 31;
        String str3 = price;
        result = (result + (str3 == null ? 0 : str3.hashCode())) * 31;
        result = (result + (priceIsBold ? 1 : 0)) * 31;
        result = (result + (priceIsItalic ? 1 : 0)) * 31;
        ColorWrapper obj2 = priceColor;
        result = (result + (obj2 == null ? 0 : Integer.hashCode(obj2.color))) * 31;
        String str4 = oldPrice;
        result = (result + (str4 == null ? 0 : str4.hashCode())) * 31;
        result = (result + (oldPriceIsBold ? 1 : 0)) * 31;
        result = (result + (oldPriceIsItalic ? 1 : 0)) * 31;
        ColorWrapper obj3 = oldPriceColor;
        result = (result + (obj3 == null ? 0 : Integer.hashCode(obj3.color))) * 31;
        ColorWrapper obj4 = iconColor;
        result = (result + (obj4 == null ? 0 : Integer.hashCode(obj4.color))) * 31;
        ColorWrapper obj5 = iconBackgroundColor;
        result = (result + (obj5 == null ? 0 : Integer.hashCode(obj5.color))) * 31;
        ColorWrapper obj6 = primaryColor;
        result = (result + (obj6 == null ? 0 : Integer.hashCode(obj6.color))) * 31;
        ColorWrapper obj7 = secondaryColor;
        result = (result + (obj7 == null ? 0 : Integer.hashCode(obj7.color))) * 31;
        ColorWrapper obj8 = backgroundColor;
        result = (result + (obj8 == null ? 0 : Integer.hashCode(obj8.color))) * 31;
        ColorWrapper obj9 = borderColor;
        result = (result + (obj9 == null ? 0 : Integer.hashCode(obj9.color))) * 31;
        String str5 = outlink;
        result = (result + (str5 == null ? 0 : str5.hashCode())) * 31;
        STRProductData stProductData = productData;
        result = (result + (stProductData == null ? 0 : stProductData.hashCode())) * 31;
        result = (result + (isProductSalesPriceVisible ? 1 : 0)) * 31;
        result = (result + (isProductPriceVisible ? 1 : 0)) * 31;
        // The button texts and maxVariantCount, like borderRadius above, go through
        // HashCombiner.combine with the running value and 31 instead of the inline
        // add-and-multiply pattern.
        result = HashCombiner.combine(purchaseButtonText, result, 31);
        result = HashCombiner.combine(successButtonCartText, result, 31);
        result = HashCombiner.combine(successButtonBackText, result, 31);
        result = HashCombiner.combine(successMessage, result, 31);
        result = HashCombiner.combine(checkoutButtonText, result, 31);
        result = HashCombiner.combine(totalText, result, 31);
        result = HashCombiner.combine(maxVariantCount, result, 31);
        // ctaType is dereferenced here, so it must be non-null; Enum.hashCode is Object's identity
        // hash, so the result can differ between JVM runs even for equal cards.
        return this.ctaType.hashCode() + result;
    }

    /**
     * Lists every field in declaration order; colors and productData render through their own
     * toString, and null references print as "null".
     */
    @Override
    public String toString() {
        return "PeltedorProductCardLayer(imageUrl=" + imageUrl + ", borderRadius=" + borderRadius + ", title=" + title + ", titleColor=" + titleColor + ", isBold=" + isBold + ", isItalic=" + isItalic + ", price=" + price + ", priceIsBold=" + priceIsBold + ", priceIsItalic=" + priceIsItalic + ", priceColor=" + priceColor + ", oldPrice=" + oldPrice + ", oldPriceIsBold=" + oldPriceIsBold + ", oldPriceIsItalic=" + oldPriceIsItalic + ", oldPriceColor=" + oldPriceColor + ", iconColor=" + iconColor + ", iconBackgroundColor=" + iconBackgroundColor + ", primaryColor=" + primaryColor + ", secondaryColor=" + secondaryColor + ", backgroundColor=" + backgroundColor + ", borderColor=" + borderColor + ", outlink=" + outlink + ", productData=" + productData + ", isProductSalesPriceVisible=" + isProductSalesPriceVisible + ", isProductPriceVisible=" + isProductPriceVisible + ", purchaseButtonText=" + purchaseButtonText + ", successButtonCartText=" + successButtonCartText + ", successButtonBackText=" + successButtonBackText + ", successMessage=" + successMessage + ", checkoutButtonText=" + checkoutButtonText + ", totalText=" + totalText + ", maxVariantCount=" + maxVariantCount + ", ctaType=" + this.ctaType + ")";
    }

    // Deserialization constructor: each bit of `seen` marks a field present in the input; absent fields get defaults.
    public PeltedorProductCardLayer(int seen, String imageUrl, float borderRadius, String title, ColorWrapper titleColor,
            boolean isBold, boolean isItalic, String price, boolean priceIsBold, boolean priceIsItalic,
            ColorWrapper priceColor, String oldPrice, boolean oldPriceIsBold, boolean oldPriceIsItalic, ColorWrapper oldPriceColor,
            ColorWrapper iconColor, ColorWrapper iconBackgroundColor, ColorWrapper primaryColor, ColorWrapper secondaryColor, ColorWrapper backgroundColor,
            ColorWrapper borderColor, String outlink, STRProductData productGroupMap, boolean isProductSalesPriceVisible, boolean isProductPriceVisible,
            String purchaseButtonText, String successButtonCartText, String successButtonBackText, String successMessage, String checkoutButtonText,
            String totalText, int maxVariantCount, CtaType productStyle) {

        // Bit 0 (value 1) marks imageUrl, the only required field; when it is clear, the kotlinx
        // helper throws a MissingFieldException built from the seen masks {seen, 0} and the
        // required masks {1, 0}, and throw null only tells the compiler the branch ends there.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwArrayMissingFieldException(new int[]{seen, 0}, new int[]{0x1, 0x0}, ProductCardLayerSerializer.descriptor);
            throw null;
        }
        this.imageUrl = imageUrl;

        // Field k is present when bit k of seen is set, i.e. mask 1 << k; e.g. seen = 0b10011
        // means imageUrl, borderRadius and isBold were read, and every other argument is replaced
        // by its default whatever value was passed.
        if ((seen & 2) == 0) {
            this.borderRadius = 0.0f;
        } else {
            this.borderRadius = borderRadius;
        }

        if ((seen & 4) == 0) {
            title = null;
        }
        this.title = title;

        if ((seen & 8) == 0) {
            titleColor = null;
        }
        this.titleColor = titleColor;

        // Boolean defaults are not uniform: isBold and priceIsBold default to true, while the
        // italic flags and both old-price flags default to false.
        if ((seen & 16) == 0) {
            isBold = true;
        }
        this.isBold = isBold;

        if ((seen & 32) == 0) {
            isItalic = false;
        }
        this.isItalic = isItalic;

        if ((seen & 64) == 0) {
            price = null;
        }
        this.price = price;

        if ((seen & 128) == 0) {
            priceIsBold = true;
        }
        this.priceIsBold = priceIsBold;

        if ((seen & 256) == 0) {
            priceIsItalic = false;
        }
        this.priceIsItalic = priceIsItalic;

        if ((seen & 512) == 0) {
            priceColor = null;
        }
        this.priceColor = priceColor;

        if ((seen & 1024) == 0) {
            oldPrice = null;
        }
        this.oldPrice = oldPrice;

        if ((seen & 2048) == 0) {
            oldPriceIsBold = false;
        }
        this.oldPriceIsBold = oldPriceIsBold;

        if ((seen & 4096) == 0) {
            oldPriceIsItalic = false;
        }
        this.oldPriceIsItalic = oldPriceIsItalic;

        if ((seen & 8192) == 0) {
            oldPriceColor = null;
        }
        this.oldPriceColor = oldPriceColor;

        if ((seen & 16384) == 0) {
            iconColor = null;
        }
        this.iconColor = iconColor;

        if ((32768 & seen) == 0) {
            iconBackgroundColor = null;
        }
        this.iconBackgroundColor = iconBackgroundColor;

        if ((65536 & seen) == 0) {
            primaryColor = null;
        }
        this.primaryColor = primaryColor;

        if ((131072 & seen) == 0) {
            secondaryColor = null;
        }
        this.secondaryColor = secondaryColor;

        if ((262144 & seen) == 0) {
            backgroundColor = null;
        }
        this.backgroundColor = backgroundColor;

        if ((524288 & seen) == 0) {
            borderColor = null;
        }
        this.borderColor = borderColor;

        if ((1048576 & seen) == 0) {
            outlink = null;
        }
        this.outlink = outlink;

        if ((2097152 & seen) == 0) {
            productGroupMap = null;
        }
        this.productData = productGroupMap;

        if ((4194304 & seen) == 0) {
            isProductSalesPriceVisible = true;
        }
        this.isProductSalesPriceVisible = isProductSalesPriceVisible;

        if ((8388608 & seen) == 0) {
            isProductPriceVisible = true;
        }
        this.isProductPriceVisible = isProductPriceVisible;

        // Absent texts fall back to fixed English strings rather than null, so the six accessors
        // backed by these fields return non-null unless a present field carries null.
        if ((16777216 & seen) == 0) {
            purchaseButtonText = "Add to Cart";
        }
        this.purchaseButtonText = purchaseButtonText;

        if ((33554432 & seen) == 0) {
            successButtonCartText = "Go to Cart";
        }
        this.successButtonCartText = successButtonCartText;

        if ((67108864 & seen) == 0) {
            successButtonBackText = "Continue with Stories";
        }
        this.successButtonBackText = successButtonBackText;

        if ((134217728 & seen) == 0) {
            successMessage = "Added to your Cart successfully";
        }
        this.successMessage = successMessage;

        if ((268435456 & seen) == 0) {
            checkoutButtonText = "Go to Checkout";
        }
        this.checkoutButtonText = checkoutButtonText;

        if ((536870912 & seen) == 0) {
            totalText = "Total";
        }
        this.totalText = totalText;

        // maxVariantCount uses 1 << 30 = 1073741824, the largest positive single-bit int.
        if ((1073741824 & seen) == 0) {
            maxVariantCount = 4;
        }
        this.maxVariantCount = maxVariantCount;

        // The last field uses the sign bit, 1 << 31 == Integer.MIN_VALUE, so a seen value with all
        // fields present is -1 (0xFFFFFFFF); when the bit is clear, the style becomes
        // CtaType.Sheet.
        if ((seen & Integer.MIN_VALUE) == 0) {
            productStyle = CtaType.Sheet;
        }
        this.ctaType = productStyle;
    }
}
