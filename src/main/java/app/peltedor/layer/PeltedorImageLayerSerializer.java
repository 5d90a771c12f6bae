// The serializer of PeltedorImageLayer (story data "PeltedorImageLayer"); see ElementTableSerializer.
package app.peltedor.layer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;
import java.util.Map;
import java.util.ArrayList;
import kotlinx.serialization.internal.*;

/**
 * Maps twenty-two elements by position; the names array, the serializers array, create's v[0] to
 * v[21] and values' array must grow or shrink together.
 */
public final class PeltedorImageLayerSerializer extends ElementTableSerializer {
    public static final PeltedorImageLayerSerializer INSTANCE = new PeltedorImageLayerSerializer();
    /**
     * Kept below INSTANCE so the instance exists when its descriptor is read during static
     * initialization.
     */
    public static final SerialDescriptor descriptor = INSTANCE.getDescriptor();

    private PeltedorImageLayerSerializer() {
        // Two elements need built serializers: gradient_colors (index 5) decodes a list of
        // ColorWrapper through ArrayListSerializer, and background_type (index 21) uses an enum
        // serializer that createSimpleEnumSerializer builds from the name FillType and the
        // FillType.values() constants.
        super("com.appsamurai.peltedor.data.PeltedorImageLayer",
                new String[]{"sizing", "position", "content_mode", "image_url", "background_color", "gradient_colors", "border_radius", "action_url", "is_background", "alt_text", "product_data", "is_product_sales_price_visible", "is_product_price_visible", "purchase_button_text", "success_button_cart_text", "success_button_back_text", "success_message", "checkout_button_text", "total_text", "max_variant_count", "cta_type", "background_type"},
                new KSerializer[]{ImageFit.serializer, Position.serializer, IntSerializer.INSTANCE, StringSerializer.INSTANCE, ColorWrapper.serializer, new ArrayListSerializer(ColorWrapper.serializer), FloatSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, STRProductData.serializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, CtaType.serializer, kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("FillType", FillType.values())});
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // Reference slots are cast straight to their types; for example v[5], filled by the list
        // serializer, is cast to the raw List, and v[21] to FillType. The six purchase-flow
        // Strings v[13] to v[18] share one type, so a slip in their order would still compile.
        return new PeltedorImageLayer(seen, (ImageFit) v[0], (Position) v[1], i(v[2]), (String) v[3], (ColorWrapper) v[4], (List) v[5], f(v[6]), (String) v[7], z(v[8]), (String) v[9], (STRProductData) v[10], z(v[11]), z(v[12]), (String) v[13], (String) v[14], (String) v[15], (String) v[16], (String) v[17], (String) v[18], i(v[19]), (CtaType) v[20], (FillType) v[21]);
    }

    @Override
    protected Object[] values(Object value) {
        // Fields are read in the names array's order, so layer.backgroundType lands at index 21 to
        // match background_type.
        PeltedorImageLayer layer = (PeltedorImageLayer) value;
        return new Object[]{layer.sizing, layer.position, layer.contentMode, layer.imageUrl, layer.backgroundColor, layer.gradientColors, layer.borderRadius, layer.actionUrl, layer.isBackground, layer.altText, layer.productData, layer.isProductSalesPriceVisible, layer.isProductPriceVisible, layer.purchaseButtonText, layer.successButtonCartText, layer.successButtonBackText, layer.successMessage, layer.checkoutButtonText, layer.totalText, layer.maxVariantCount, layer.ctaType, layer.backgroundType};
    }
}
