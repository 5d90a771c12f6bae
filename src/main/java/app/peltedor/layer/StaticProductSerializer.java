/*
 * Converts StaticProduct to and from kotlinx.serialization formats as a five-element structure:
 * title, price, sales_price and url as nullable strings, and image_urls as a nullable list of
 * strings. Decoding reads elements by index in whatever order the format supplies, sets one mask
 * bit per element met, and passes the mask and values to the StaticProduct constructor. Encoding
 * writes the fields in index order and drops nulls unless the encoder requests defaults. The
 * static descriptor fixes the wire names and the index numbering that childSerializers,
 * deserialize and serialize all depend on.
 */
package app.peltedor.layer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Stateless; the single INSTANCE is shared by callers and by its own descriptor.
 */
public final class StaticProductSerializer implements GeneratedSerializer {

    /**
     * Must stay above the static block, which reads INSTANCE while building the descriptor; static
     * initializers run in text order.
     */
    public static final StaticProductSerializer INSTANCE = new StaticProductSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots follow descriptor indices 0 to 4; only the last one decodes a list instead of a
        // single string.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(new ArrayListSerializer(StringSerializer.INSTANCE))};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        // Presence mask with bit values 1, 2, 4, 8 and 16 for indices 0 to 4; input holding only
        // title and image_urls yields 1 | 16 = 17.
        int i = 0;
        boolean decodeCollectionSize = true;
        // Each value starts null, so an element absent from the input reaches the constructor as
        // null.
        Object obj = null;
        Object obj2 = null;
        Object obj3 = null;
        Object obj4 = null;
        Object obj5 = null;
        while (decodeCollectionSize) {
            // A return of -1 marks the end of the structure and stops the loop.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    i |= 1;
                    // Passing the old value back means a duplicated key simply replaces the
                    // earlier reading.
                    obj = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, obj);
                } else if (decodeElementIndex == 1) {
                    i |= 2;
                    obj2 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, obj2);
                } else if (decodeElementIndex == 2) {
                    i |= 4;
                    obj3 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, obj3);
                } else if (decodeElementIndex == 3) {
                    i |= 8;
                    obj4 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, obj4);
                } else if (decodeElementIndex == 4) {
                    i |= 16;
                    // The list element is decoded as an ArrayList of strings, or stays null when
                    // the input holds null.
                    obj5 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, new ArrayListSerializer(StringSerializer.INSTANCE), obj5);
                } else {
                    // Indices outside 0 to 4 abort decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                decodeCollectionSize = false;
            }
        }
        // Closing the structure before construction lets the decoder finish reading its input
        // first.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Casts match the element serializers: indices 0 to 3 are String, index 4 is List.
        return new StaticProduct(i, (String) obj, (String) obj2, (String) obj3, (String) obj4, (List) obj5);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StaticProduct staticProduct = (StaticProduct) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(staticProduct, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // null fields are written only when defaults are encoded
        String str = staticProduct.title;
        // Example: a product with title null and default encoding off writes no "title" key; any
        // non-null title is always written.
        if ((beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || str != null)) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, str);
        }
        String str2 = staticProduct.price;
        if ((beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || str2 != null)) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, str2);
        }
        String str3 = staticProduct.salesPrice;
        if ((beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || str3 != null)) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, str3);
        }
        String str4 = staticProduct.url;
        if ((beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || str4 != null)) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, str4);
        }
        List list = staticProduct.imageUrls;
        // The same rule holds for the list: a null imageUrls is skipped, while an empty list is
        // still written.
        if ((beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || list != null)) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, new ArrayListSerializer(StringSerializer.INSTANCE), list);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    static {
        GeneratedSerializer serializer = INSTANCE;
        // Element count 5 must equal the number of addElement calls below, made in index order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.appsamurai.peltedor.data.StaticProduct", serializer, 5);
        // Passing true marks each element optional, so any subset of the five keys decodes without
        // a missing-field error.
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("price", true);
        // Wire names differ from field names: serialize writes salesPrice at index 2 as
        // sales_price and imageUrls at index 4 as image_urls.
        pluginGeneratedSerialDescriptor.addElement("sales_price", true);
        pluginGeneratedSerialDescriptor.addElement("url", true);
        pluginGeneratedSerialDescriptor.addElement("image_urls", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
