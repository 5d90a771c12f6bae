package app.peltedor.layer;

import account.buymiles.BuiltinSerializers;
import analytics.CompositeEncoder;
import descriptors.SerialDescriptor;
import encoding.CompositeDecoder;
import encoding.Decoder;
import encoding.Encoder;
import java.util.List;
import serialinternal.ArrayListSerializer;
import serialinternal.PluginGeneratedSerialDescriptor;
import serialinternal.Serializer;
import serialization.KSerializer;
import serialization.UnknownFieldException;

/**
 * Serializer for FallbackProductData with a single optional element, products: a nullable list of
 * FallbackProduct.
 */
public final class FallbackProductDataSerializer implements Serializer {
    public static final FallbackProductDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        FallbackProductDataSerializer fallbackProductDataSerializer = new FallbackProductDataSerializer();
        INSTANCE = fallbackProductDataSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.appsamurai.peltedor.data.FallbackProductData", fallbackProductDataSerializer, 1);
        // This is element index 0, the only index that deserialize accepts.
        pluginGeneratedSerialDescriptor.addElement("products", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializers.nullable(new ArrayListSerializer(FallbackProductSerializer.INSTANCE))};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        com.google.android.material.slider.b_2.s(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        composite.decodeSequentially();
        boolean reading = true;
        int seen = 0;
        Object products = null;
        while (reading) {
            int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 ends the structure. Any index other than 0 raises UnknownFieldException.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // An explicit null list still sets bit 1, while an absent element leaves seen at
                // 0. In both cases products stays null.
                products = composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer(FallbackProductSerializer.INSTANCE), products);
                seen |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(pluginGeneratedSerialDescriptor);
        return new FallbackProductData(seen, (List) products);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FallbackProductData fallbackProductData = (FallbackProductData) value;
        com.google.android.material.slider.b_2.s(encoder, "encoder");
        com.google.android.material.slider.b_2.s(fallbackProductData, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder composite = ((CompositeEncoder) encoder).beginStructure(pluginGeneratedSerialDescriptor);
        // The flag is read once. With encodeDefaults off, a null list is left out of the output
        // entirely.
        boolean encodeDefaults = composite.flags.encodeDefaults;
        List products = fallbackProductData.products;
        if (encodeDefaults || products != null) {
            // Each list element is written through FallbackProductSerializer.INSTANCE, the same
            // serializer used when decoding.
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer(FallbackProductSerializer.INSTANCE), products);
        }
        composite.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public void initialize() {
    }
}
