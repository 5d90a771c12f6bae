/*
 * Holds the colours, texts, visibility flags and product data of a product catalog layer as
 * immutable public fields. The object can be built in two ways: the plain constructor stores every
 * argument as given, while the deserialization constructor reads a bitmask and gives each field
 * whose bit is clear a fixed default. The overridden accessors expose selected fields under the
 * base type's names. createComponent turns the layer into a StoryComponent of type ProductCatalog,
 * keyed by the layer item's id. equals, hashCode and toString each cover all nineteen fields.
 */
package app.peltedor.layer;

import hashing.HashCombiner;
import com.appsamurai.peltedor.StoryComponent;
import com.appsamurai.peltedor.StoryComponentType;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.Collection;
import java.util.List;
import java.util.Map;


public final class ProductListLayer extends ProductStoryBase {
    public final ColorWrapper bgColor;
    public final ColorWrapper borderColor;
    public final ColorWrapper textColor;
    public final ColorWrapper buttonBgColor;
    public final ColorWrapper oldPriceColor;
    public final String catalogButtonText;
    public final boolean isProductTitleVisible;
    /**
     * A raw List, so the element type is not checked here; it is null when deserialized without
     * its bit.
     */
    public final List staticProducts;
    /**
     * Source for getProductGroupMap and for isEmpty2's scan; its products map values are treated
     * as lists.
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
     * Defaults to 4 when absent from deserialized input; no range check is applied in either
     * constructor.
     */
    public final int maxVariantCount;
    public final CtaType ctaType;

    // Deserialization constructor: a field whose bit is not set in seen takes its default.
    public ProductListLayer(int seen, ColorWrapper bgColor, ColorWrapper borderColor, ColorWrapper textColor, ColorWrapper buttonBgColor, ColorWrapper oldPriceColor, String catalogButtonText, boolean isProductTitleVisible, List staticProducts, STRProductData productData, boolean isProductSalesPriceVisible, boolean isProductPriceVisible, String purchaseButtonText, String successButtonCartText, String successButtonBackText, String successMessage, String checkoutButtonText, String totalText, int maxVariantCount, CtaType ctaType) {
        // The required-field mask is zero, so this branch is never taken and every field is
        // optional.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, ProductListLayerDescriptor.descriptor);
            throw null;
        }
        // Each field owns one bit in declaration order, from 1 for bgColor up to 0x40000 for
        // ctaType. For example, seen = 0x801 keeps the given bgColor and purchaseButtonText and
        // gives the rest their defaults: catalogButtonText "", maxVariantCount 4, ctaType Sheet.
        this.bgColor = (seen & 1) == 0 ? null : bgColor;
        this.borderColor = (seen & 2) == 0 ? null : borderColor;
        this.textColor = (seen & 4) == 0 ? null : textColor;
        this.buttonBgColor = (seen & 8) == 0 ? null : buttonBgColor;
        this.oldPriceColor = (seen & 0x10) == 0 ? null : oldPriceColor;
        this.catalogButtonText = (seen & 0x20) == 0 ? "" : catalogButtonText;
        // The three visibility flags default to true rather than false when their bits are clear.
        this.isProductTitleVisible = (seen & 0x40) == 0 ? true : isProductTitleVisible;
        this.staticProducts = (seen & 0x80) == 0 ? null : staticProducts;
        this.productData = (seen & 0x100) == 0 ? null : productData;
        this.isProductSalesPriceVisible = (seen & 0x200) == 0 ? true : isProductSalesPriceVisible;
        this.isProductPriceVisible = (seen & 0x400) == 0 ? true : isProductPriceVisible;
        this.purchaseButtonText = (seen & 0x800) == 0 ? "Add to Cart" : purchaseButtonText;
        this.successButtonCartText = (seen & 0x1000) == 0 ? "Go to Cart" : successButtonCartText;
        this.successButtonBackText = (seen & 0x2000) == 0 ? "Continue with Stories" : successButtonBackText;
        this.successMessage = (seen & 0x4000) == 0 ? "Added to your Cart successfully" : successMessage;
        this.checkoutButtonText = (seen & 0x8000) == 0 ? "Go to Checkout" : checkoutButtonText;
        this.totalText = (seen & 0x10000) == 0 ? "Total" : totalText;
        this.maxVariantCount = (seen & 0x20000) == 0 ? 4 : maxVariantCount;
        this.ctaType = (seen & 0x40000) == 0 ? CtaType.Sheet : ctaType;
    }


    /**
     * Every call builds a new StoryComponent, so two calls with the same item give distinct but
     * equal-content objects only if StoryComponent defines equality that way.
     */
    @Override
    public final StoryComponent createComponent(PeltedorLayerItem peltedorLayerItem) {
        // The component carries the layer's id with type ProductCatalog; peltedorLayerItem must not
        // be null, as its layerId is read directly.
        return new StoryComponent(peltedorLayerItem.layerId, StoryComponentType.ProductCatalog);
    }


    /**
     * The accessors map onto this layer's own texts: getLabel gives checkoutButtonText, getTitle
     * purchaseButtonText, getSubtitle successButtonBackText, getButtonText successButtonCartText,
     * getUrl successMessage and getIconUrl totalText.
     */
    @Override
    public final String getLabel() {
        return this.checkoutButtonText;
    }


    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ProductListLayer)) {
            return false;
        } else {
            // The fields are compared in declaration order, and the first mismatch ends the check.
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. The
            // booleans, maxVariantCount and ctaType are compared with == and !=, which is a
            // reference check for ctaType.
            ProductListLayer peltedorProductListLayer = (ProductListLayer) object;
            if (!Intrinsics.areEqual(this.bgColor, peltedorProductListLayer.bgColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.borderColor, peltedorProductListLayer.borderColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.textColor, peltedorProductListLayer.textColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.buttonBgColor, peltedorProductListLayer.buttonBgColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.oldPriceColor, peltedorProductListLayer.oldPriceColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.catalogButtonText, peltedorProductListLayer.catalogButtonText)) {
                return false;
            } else if (this.isProductTitleVisible != peltedorProductListLayer.isProductTitleVisible) {
                return false;
            } else if (!Intrinsics.areEqual(this.staticProducts, peltedorProductListLayer.staticProducts)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productData, peltedorProductListLayer.productData)) {
                return false;
            } else if (this.isProductSalesPriceVisible != peltedorProductListLayer.isProductSalesPriceVisible) {
                return false;
            } else if (this.isProductPriceVisible != peltedorProductListLayer.isProductPriceVisible) {
                return false;
            } else if (!Intrinsics.areEqual(this.purchaseButtonText, peltedorProductListLayer.purchaseButtonText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.successButtonCartText, peltedorProductListLayer.successButtonCartText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.successButtonBackText, peltedorProductListLayer.successButtonBackText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.successMessage, peltedorProductListLayer.successMessage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.checkoutButtonText, peltedorProductListLayer.checkoutButtonText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalText, peltedorProductListLayer.totalText)) {
                return false;
            } else if (this.maxVariantCount != peltedorProductListLayer.maxVariantCount) {
                // ctaType is compared by reference, so equal instances must be the same object to
                // match.
                return false;
            } else if (this.ctaType != peltedorProductListLayer.ctaType) {
                return false;
            } else {
                return true;
            }
        }
    }


    @Override
    public final CtaType getProductStyle() {
        return this.ctaType;
    }


    @Override
    public final int hashCode() {
        // Each colour contributes only its int color value, with null counting as 0, and the
        // running value is multiplied by 31 after each step. For example, with bgColor null and
        // borderColor.color = 5, the result is 0 after the first line and (0 + 5) * 31 = 155 after
        // the second.
        int result = (bgColor == null ? 0 : Integer.hashCode(bgColor.color)) * 31;
        result = (result + (borderColor == null ? 0 : Integer.hashCode(borderColor.color))) * 31;
        result = (result + (textColor == null ? 0 : Integer.hashCode(textColor.color))) * 31;
        result = (result + (buttonBgColor == null ? 0 : Integer.hashCode(buttonBgColor.color))) * 31;
        result = (result + (oldPriceColor == null ? 0 : Integer.hashCode(oldPriceColor.color))) * 31;
        // The string fields and maxVariantCount are folded in through HashCombiner with the same
        // multiplier 31, in the same order as the fields.
        result = HashCombiner.combine(catalogButtonText, result, 31);
        // A boolean counts as 1 for true and 0 for false.
        result = (result + (isProductTitleVisible ? 1 : 0)) * 31;
        result = (result + (staticProducts == null ? 0 : staticProducts.hashCode())) * 31;
        result = (result + (productData == null ? 0 : productData.hashCode())) * 31;
        result = (result + (isProductSalesPriceVisible ? 1 : 0)) * 31;
        result = (result + (isProductPriceVisible ? 1 : 0)) * 31;
        result = HashCombiner.combine(purchaseButtonText, result, 31);
        result = HashCombiner.combine(successButtonCartText, result, 31);
        result = HashCombiner.combine(successButtonBackText, result, 31);
        result = HashCombiner.combine(successMessage, result, 31);
        result = HashCombiner.combine(checkoutButtonText, result, 31);
        result = HashCombiner.combine(totalText, result, 31);
        result = HashCombiner.combine(maxVariantCount, result, 31);
        // ctaType's hash is added last without a multiplier, and it is read without a null check,
        // so this method needs a non-null ctaType.
        return (result + ctaType.hashCode());
    }


    @Override
    public final STRProductData getProductGroupMap() {
        // Returns the stored reference itself, so changes callers make through its products map
        // are visible to this layer.
        return this.productData;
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
        return this.totalText;
    }


    // True when the product data holds at least one non-empty product list.
    public final boolean isEmpty2() {
        boolean hasProducts = false;
        // A null productData, products map or values collection each leave the result false.
        STRProductData productData = this.productData;
        if (productData != null) {
            Map map = productData.products;
            if (map != null) {
                Collection collection = map.values();
                if (collection != null) {
                    // Each value is cast to List. A value that is not a List throws
                    // ClassCastException, and a null value throws NullPointerException. For
                    // example, {a: [], b: [x]} skips a, finds b non-empty and returns true.
                    for (Object products : collection) {
                        if (!((List) products).isEmpty()) {
                            hasProducts = true;
                            break;
                        }
                    }
                }
            }
        }
        return hasProducts;
    }

    /**
     * Stores each argument as given, with no defaults and no null checks, so a null string or
     * ctaType here is kept.
     */
    public ProductListLayer(ColorWrapper bgColor, ColorWrapper borderColor, ColorWrapper textColor, ColorWrapper buttonBgColor, ColorWrapper oldPriceColor, String catalogButtonText, boolean isProductTitleVisible, List staticProducts, STRProductData productData, boolean isProductSalesPriceVisible, boolean isProductPriceVisible, String purchaseButtonText, String successButtonCartText, String successButtonBackText, String successMessage, String checkoutButtonText, String totalText, int maxVariantCount, CtaType ctaType) {
        this.bgColor = bgColor;
        this.borderColor = borderColor;
        this.textColor = textColor;
        this.buttonBgColor = buttonBgColor;
        this.oldPriceColor = oldPriceColor;
        this.catalogButtonText = catalogButtonText;
        this.isProductTitleVisible = isProductTitleVisible;
        this.staticProducts = staticProducts;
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
    public final boolean isVisible() {
        // Returns isProductPriceVisible, which defaults to true for deserialized layers that lack
        // it.
        return this.isProductPriceVisible;
    }


    @Override
    public final boolean isEnabled() {
        // Returns isProductSalesPriceVisible, which also defaults to true when deserialized
        // without its bit.
        return this.isProductSalesPriceVisible;
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, with nested values rendered by their own toString
        // and null printed as "null".
        return "PeltedorProductListLayer(bgColor=" + this.bgColor + ", borderColor=" + this.borderColor + ", textColor=" + this.textColor + ", buttonBgColor=" + this.buttonBgColor + ", oldPriceColor=" + this.oldPriceColor + ", catalogButtonText=" + this.catalogButtonText + ", isProductTitleVisible=" + this.isProductTitleVisible + ", staticProducts=" + this.staticProducts + ", productData=" + this.productData + ", isProductSalesPriceVisible=" + this.isProductSalesPriceVisible + ", isProductPriceVisible=" + this.isProductPriceVisible + ", purchaseButtonText=" + this.purchaseButtonText + ", successButtonCartText=" + this.successButtonCartText + ", successButtonBackText=" + this.successButtonBackText + ", successMessage=" + this.successMessage + ", checkoutButtonText=" + this.checkoutButtonText + ", totalText=" + this.totalText + ", maxVariantCount=" + this.maxVariantCount + ", ctaType=" + this.ctaType + ")";
    }


}
