// The serializer of ProductListLayer (story data "PeltedorProductCatalogLayer"); see ElementTableSerializer.
package app.peltedor.layer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;
import java.util.Map;
import java.util.ArrayList;
import kotlinx.serialization.internal.*;

/**
 * A full serializer like the others, despite its name: it maps nineteen elements by position onto
 * ProductListLayer, under the serial name of a catalog layer.
 */
public final class ProductListLayerDescriptor extends ElementTableSerializer {
    public static final ProductListLayerDescriptor INSTANCE = new ProductListLayerDescriptor();
    /**
     * Kept below INSTANCE, because static fields initialize in textual order and getDescriptor()
     * needs the instance.
     */
    public static final SerialDescriptor descriptor = INSTANCE.getDescriptor();

    private ProductListLayerDescriptor() {
        // static_products, index 7, is the only list element; each of its entries goes through
        // StaticProductSerializer.INSTANCE.
        super("com.appsamurai.peltedor.data.PeltedorProductCatalogLayer",
                new String[]{"bg_color", "border_color", "text_color", "button_bg_color", "old_price_color", "catalog_button_text", "is_product_title_visible", "static_products", "product_data", "is_product_sales_price_visible", "is_product_price_visible", "purchase_button_text", "success_button_cart_text", "success_button_back_text", "success_message", "checkout_button_text", "total_text", "max_variant_count", "cta_type"},
                new KSerializer[]{ColorWrapper.serializer, ColorWrapper.serializer, ColorWrapper.serializer, ColorWrapper.serializer, ColorWrapper.serializer, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, new ArrayListSerializer(StaticProductSerializer.INSTANCE), STRProductData.serializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, CtaType.serializer});
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // The five leading colours, v[0] to v[4], share ColorWrapper, so their order rests on
        // position alone; v[7] is cast to a raw List, which does not check that its entries are
        // static products.
        return new ProductListLayer(seen, (ColorWrapper) v[0], (ColorWrapper) v[1], (ColorWrapper) v[2], (ColorWrapper) v[3], (ColorWrapper) v[4], (String) v[5], z(v[6]), (List) v[7], (STRProductData) v[8], z(v[9]), z(v[10]), (String) v[11], (String) v[12], (String) v[13], (String) v[14], (String) v[15], (String) v[16], i(v[17]), (CtaType) v[18]);
    }

    @Override
    protected Object[] values(Object value) {
        ProductListLayer layer = (ProductListLayer) value;
        // Field order mirrors the names array: bgColor first, ctaType at index 18, and
        // buttonBgColor at index 3 pairs with button_bg_color.
        return new Object[]{layer.bgColor, layer.borderColor, layer.textColor, layer.buttonBgColor, layer.oldPriceColor, layer.catalogButtonText, layer.isProductTitleVisible, layer.staticProducts, layer.productData, layer.isProductSalesPriceVisible, layer.isProductPriceVisible, layer.purchaseButtonText, layer.successButtonCartText, layer.successButtonBackText, layer.successMessage, layer.checkoutButtonText, layer.totalText, layer.maxVariantCount, layer.ctaType};
    }
}
