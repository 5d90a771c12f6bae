// The serializer of FallbackProduct (story data "FallbackProduct"); see ElementTableSerializer.
package app.peltedor.layer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;
import java.util.Map;
import java.util.ArrayList;
import kotlinx.serialization.internal.*;

/**
 * Twelve elements, each index matching across the names, serializers, create and values.
 */
public final class FallbackProductSerializer extends ElementTableSerializer {
    public static final FallbackProductSerializer INSTANCE = new FallbackProductSerializer();
    public static final SerialDescriptor descriptor = INSTANCE.getDescriptor();

    private FallbackProductSerializer() {
        // account_id is an Int and price and sales_price are Doubles. image_urls is read by an
        // ArrayListSerializer, and variants is a list of items decoded by
        // FallbackProductVariantSerializer.
        super("com.appsamurai.peltedor.data.FallbackProduct",
                new String[]{"id", "account_id", "product_id", "product_group_id", "title", "description", "url", "image_urls", "price", "sales_price", "price_currency", "variants"},
                new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, new ArrayListSerializer(StringSerializer.INSTANCE), DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, new ArrayListSerializer(FallbackProductVariantSerializer.INSTANCE)});
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // account_id, price and sales_price stay boxed, so an absent one reaches FallbackProduct
        // as null, with its seen bit clear. image_urls is cast to ArrayList, the list type its
        // serializer builds.
        return new FallbackProduct(seen, (String) v[0], (Integer) v[1], (String) v[2], (String) v[3], (String) v[4], (String) v[5], (String) v[6], (ArrayList) v[7], (Double) v[8], (Double) v[9], (String) v[10], (List) v[11]);
    }

    @Override
    protected Object[] values(Object value) {
        FallbackProduct layer = (FallbackProduct) value;
        // Entry n matches names[n]. For example, price is entry 8 and sales_price is entry 9.
        return new Object[]{layer.id, layer.accountId, layer.productId, layer.productGroupId, layer.title, layer.description, layer.url, layer.imageUrls, layer.price, layer.salesPrice, layer.priceCurrency, layer.variants};
    }
}
