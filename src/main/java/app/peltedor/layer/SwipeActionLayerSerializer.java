// The serializer of SwipeActionLayer (story data "PeltedorSwipeActionLayer"); see ElementTableSerializer.
package app.peltedor.layer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;
import java.util.Map;
import java.util.ArrayList;
import kotlinx.serialization.internal.*;

/**
 * Each position in the names array, the serializers array and the arrays used by create and values
 * refers to the same field; for example, index 4 is "action_url", read with StringSerializer, cast
 * to String in create and taken from layer.actionUrl in values.
 */
public final class SwipeActionLayerSerializer extends ElementTableSerializer {
    public static final SwipeActionLayerSerializer INSTANCE = new SwipeActionLayerSerializer();
    /**
     * This line must stay below INSTANCE, because Java runs static initializers in textual order;
     * above it, INSTANCE would still be null here and getDescriptor would throw
     * NullPointerException.
     */
    public static final SerialDescriptor descriptor = INSTANCE.getDescriptor();

    private SwipeActionLayerSerializer() {
        // The 18 element names must keep the same count and order as the 18 serializers that
        // follow, or a field would be read with another field's serializer.
        super("com.appsamurai.peltedor.data.PeltedorSwipeActionLayer",
                new String[]{"button_text", "text_color", "icon_color", "border_color", "action_url", "is_bold", "is_italic", "product_data", "is_product_sales_price_visible", "is_product_price_visible", "purchase_button_text", "success_button_cart_text", "success_button_back_text", "success_message", "checkout_button_text", "total_text", "max_variant_count", "cta_type"},
                new KSerializer[]{StringSerializer.INSTANCE, ColorWrapper.serializer, ColorWrapper.serializer, ColorWrapper.serializer, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, STRProductData.serializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, CtaType.serializer});
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // Values are passed in constructor order, with seen first; v[5], v[6], v[8] and v[9] go
        // through z, and v[16] goes through i.
        return new SwipeActionLayer(seen, (String) v[0], (ColorWrapper) v[1], (ColorWrapper) v[2], (ColorWrapper) v[3], (String) v[4], z(v[5]), z(v[6]), (STRProductData) v[7], z(v[8]), z(v[9]), (String) v[10], (String) v[11], (String) v[12], (String) v[13], (String) v[14], (String) v[15], i(v[16]), (CtaType) v[17]);
    }

    @Override
    protected Object[] values(Object value) {
        SwipeActionLayer layer = (SwipeActionLayer) value;
        // Fields are returned in the order of the names array, so layer.isBold sits at index 5
        // beside "is_bold".
        return new Object[]{layer.buttonText, layer.textColor, layer.iconColor, layer.borderColor, layer.actionUrl, layer.isBold, layer.isItalic, layer.productData, layer.isProductSalesPriceVisible, layer.isProductPriceVisible, layer.purchaseButtonText, layer.successButtonCartText, layer.successButtonBackText, layer.successMessage, layer.checkoutButtonText, layer.totalText, layer.maxVariantCount, layer.ctaType};
    }
}
