// The serializer of PeltedorProductCardLayer (story data "PeltedorProductCardLayer"); see ElementTableSerializer.
package app.peltedor.layer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;
import java.util.Map;
import java.util.ArrayList;
import kotlinx.serialization.internal.*;

/**
 * Maps thirty-two elements by position, most of them colours, texts and style flags of a product
 * card; names, serializers, create's v indices and values' array must stay aligned.
 */
public final class ProductCardLayerSerializer extends ElementTableSerializer {
    public static final ProductCardLayerSerializer INSTANCE = new ProductCardLayerSerializer();
    /**
     * Must follow INSTANCE, as static fields initialize in textual order.
     */
    public static final SerialDescriptor descriptor = INSTANCE.getDescriptor();

    private ProductCardLayerSerializer() {
        // Serializer types repeat in long runs, for example seven ColorWrapper serializers from
        // index 13 to 19, so a name moved within such a run would still pass every type cast in
        // create.
        super("com.appsamurai.peltedor.data.PeltedorProductCardLayer",
                new String[]{"image_url", "border_radius", "title", "title_color", "is_bold", "is_italic", "price", "price_is_bold", "price_is_italic", "price_color", "old_price", "old_price_is_bold", "old_price_is_italic", "old_price_color", "icon_color", "icon_background_color", "primary_color", "secondary_color", "background_color", "border_color", "outlink", "product_data", "is_product_sales_price_visible", "is_product_price_visible", "purchase_button_text", "success_button_cart_text", "success_button_back_text", "success_message", "checkout_button_text", "total_text", "max_variant_count", "cta_type"},
                new KSerializer[]{StringSerializer.INSTANCE, FloatSerializer.INSTANCE, StringSerializer.INSTANCE, ColorWrapper.serializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, ColorWrapper.serializer, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, ColorWrapper.serializer, ColorWrapper.serializer, ColorWrapper.serializer, ColorWrapper.serializer, ColorWrapper.serializer, ColorWrapper.serializer, ColorWrapper.serializer, StringSerializer.INSTANCE, STRProductData.serializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, CtaType.serializer});
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // Each flag pair follows its text: is_bold and is_italic at v[4] and v[5] after title, the
        // price pair at v[7] and v[8], the old price pair at v[11] and v[12]; border_radius at
        // v[1] is the only float.
        return new PeltedorProductCardLayer(seen, (String) v[0], f(v[1]), (String) v[2], (ColorWrapper) v[3], z(v[4]), z(v[5]), (String) v[6], z(v[7]), z(v[8]), (ColorWrapper) v[9], (String) v[10], z(v[11]), z(v[12]), (ColorWrapper) v[13], (ColorWrapper) v[14], (ColorWrapper) v[15], (ColorWrapper) v[16], (ColorWrapper) v[17], (ColorWrapper) v[18], (ColorWrapper) v[19], (String) v[20], (STRProductData) v[21], z(v[22]), z(v[23]), (String) v[24], (String) v[25], (String) v[26], (String) v[27], (String) v[28], (String) v[29], i(v[30]), (CtaType) v[31]);
    }

    @Override
    protected Object[] values(Object value) {
        PeltedorProductCardLayer layer = (PeltedorProductCardLayer) value;
        // Fields must be listed in the names array's order; for example layer.outlink sits at
        // index 20, between borderColor and productData, as outlink does in the names.
        return new Object[]{layer.imageUrl, layer.borderRadius, layer.title, layer.titleColor, layer.isBold, layer.isItalic, layer.price, layer.priceIsBold, layer.priceIsItalic, layer.priceColor, layer.oldPrice, layer.oldPriceIsBold, layer.oldPriceIsItalic, layer.oldPriceColor, layer.iconColor, layer.iconBackgroundColor, layer.primaryColor, layer.secondaryColor, layer.backgroundColor, layer.borderColor, layer.outlink, layer.productData, layer.isProductSalesPriceVisible, layer.isProductPriceVisible, layer.purchaseButtonText, layer.successButtonCartText, layer.successButtonBackText, layer.successMessage, layer.checkoutButtonText, layer.totalText, layer.maxVariantCount, layer.ctaType};
    }
}
