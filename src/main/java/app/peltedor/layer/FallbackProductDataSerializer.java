/*
 * Reads and writes FallbackProductData, whose only element is an optional, nullable list named
 * products with elements handled by FallbackProductSerializer. The static block builds one shared
 * INSTANCE and descriptor. deserialize fills a presence mask and passes it with the list to the
 * FallbackProductData constructor. serialize leaves the list out when it is null.
 */
package app.peltedor.layer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import java.util.List;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class FallbackProductDataSerializer implements GeneratedSerializer {
    public static final FallbackProductDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        FallbackProductDataSerializer fallbackProductDataSerializer = new FallbackProductDataSerializer();
        INSTANCE = fallbackProductDataSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.appsamurai.peltedor.data.FallbackProductData", fallbackProductDataSerializer, 1);
        // The true flag marks products as optional, so input without the key still decodes and
        // leaves bit 1 of seen clear.
        pluginGeneratedSerialDescriptor.addElement("products", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(new ArrayListSerializer(FallbackProductSerializer.INSTANCE))};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        composite.decodeSequentially();
        boolean reading = true;
        int seen = 0;
        Object products = null;
        while (reading) {
            // Elements arrive by index until the decoder returns -1 for end of structure; any
            // index other than 0 is a key this descriptor lacks and raises UnknownFieldException.
            int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                products = composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer(FallbackProductSerializer.INSTANCE), products);
                // Bit 1 records that the key was present, even when its value was an explicit
                // null.
                seen |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(pluginGeneratedSerialDescriptor);
        // An empty structure yields seen = 0 and products null; how FallbackProductData treats
        // that mask is decided by its constructor.
        return new FallbackProductData(seen, (List) products);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FallbackProductData fallbackProductData = (FallbackProductData) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fallbackProductData, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        List products = fallbackProductData.products;
        // A null list is skipped unless the format asks for defaults to be encoded, so by default
        // a null list writes no products key.
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || products != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer(FallbackProductSerializer.INSTANCE), products);
        }
        composite.endStructure(pluginGeneratedSerialDescriptor);
    }
    public void initialize() {
    }
}
