/*
 * Converts STRProductItem to and from kotlinx.serialization formats using a fixed 15-element
 * descriptor. Encoding delegates field writing to STRProductItem.write$Self between beginStructure
 * and endStructure. Decoding reads elements by index in whatever order the format supplies them.
 * It keeps each value in a local and records which ones arrived in a bitmask, then builds the item
 * from those locals and the mask. The descriptor's element order, childSerializers and the decode
 * switch must all use the same index for each field.
 */
package app.product;

import com.appsamurai.peltedor.data.managers.product.STRProductItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ProductItemSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created in the static block before the descriptor because the
     * descriptor is built with it.
     */
    public static final ProductItemSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index n here must match element n of the descriptor. The nullable wrappers mark elements
        // whose value may be null, which is separate from whether the element may be omitted.
        KSerializer[] serializers = new KSerializer[15];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        // Element 4 is serialized as "desc" and may be null, yet the descriptor declares it
        // non-optional.
        serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        serializers[5] = floatSerializer;
        serializers[6] = BuiltinSerializersKt.getNullable(floatSerializer);
        serializers[7] = stringSerializer;
        serializers[8] = BuiltinSerializersKt.getNullable(new ArrayListSerializer(stringSerializer));
        serializers[9] = new ArrayListSerializer(ProductVariantSerializer.INSTANCE);
        serializers[10] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[11] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        serializers[12] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[13] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[14] = BuiltinSerializersKt.getNullable(stringSerializer);
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        STRProductItem item = (STRProductItem) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(item, "value");
        SerialDescriptor serialDesc = this.getDescriptor();
        // beginStructure and endStructure must bracket write$Self on the same descriptor so the
        // encoder frames the object.
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        STRProductItem.write$Self(item, output, serialDesc);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        Object description = null;
        Object formattedSalesPrice = null;
        Object formattedPrice = null;
        Object id = null;
        Object imageUrls = null;
        Object salesPrice = null;
        Object variants = null;
        Object ctaText = null;
        String productId = null;
        String productGroupId = null;
        String title = null;
        String url = null;
        String currency = null;
        // Absent elements keep these starting values: null for references and 0.0F for price.
        float price = 0.0F;
        boolean reading = true;
        // bit n is set once element n has been read
        int seenMask = 0;
        Object accountId = null;
        // For example, input holding only productId, title and price leaves seenMask at 1 | 4 |
        // 0x20 = 0x25.
        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                // decodeElementIndex returns -1 once the structure has no more elements, which
                // ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    productId = input.decodeStringElement(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    productGroupId = input.decodeStringElement(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    title = input.decodeStringElement(desc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    url = input.decodeStringElement(desc, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    // The current value is passed back in; if the same element is read twice, the
                    // local is replaced by whatever the later read returns.
                    description = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, description);
                    seenMask |= 0x10;
                    break;
                case 5:
                    price = input.decodeFloatElement(desc, 5);
                    seenMask |= 0x20;
                    break;
                case 6:
                    salesPrice = input.decodeNullableSerializableElement(desc, 6, FloatSerializer.INSTANCE, salesPrice);
                    seenMask |= 0x40;
                    break;
                case 7:
                    currency = input.decodeStringElement(desc, 7);
                    seenMask |= 0x80;
                    break;
                case 8:
                    // Element 8 is a nullable list of strings, while element 9 below is a non-null
                    // list of variants decoded by ProductVariantSerializer.
                    imageUrls = input.decodeNullableSerializableElement(desc, 8, new ArrayListSerializer(StringSerializer.INSTANCE), imageUrls);
                    seenMask |= 0x100;
                    break;
                case 9:
                    variants = input.decodeSerializableElement(desc, 9, new ArrayListSerializer(ProductVariantSerializer.INSTANCE), variants);
                    seenMask |= 0x200;
                    break;
                case 10:
                    ctaText = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, ctaText);
                    seenMask |= 0x400;
                    break;
                case 11:
                    accountId = input.decodeNullableSerializableElement(desc, 11, IntSerializer.INSTANCE, accountId);
                    seenMask |= 0x800;
                    break;
                case 12:
                    id = input.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, id);
                    seenMask |= 0x1000;
                    break;
                case 13:
                    formattedPrice = input.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, formattedPrice);
                    seenMask |= 0x2000;
                    break;
                case 14:
                    formattedSalesPrice = input.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, formattedSalesPrice);
                    seenMask |= 0x4000;
                    break;
                default:
                    // Any index other than -1 and 0 to 14 stops decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // The mask goes first and a trailing null last, with the fifteen values in descriptor
        // order between them. The casts rely on each local holding only what its element's
        // serializer produced.
        return new STRProductItem(seenMask, productId, productGroupId, title, url, (String) description, price, (Float) salesPrice, currency,
                (List) imageUrls, (List) variants, (String) ctaText, (Integer) accountId, (String) id, (String) formattedPrice,
                (String) formattedSalesPrice, null);
    }

    static {
        ProductItemSerializer serializer = new ProductItemSerializer();
        INSTANCE = serializer;
        // The serial name and the element count of 15 identify this type to formats; the count
        // must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.appsamurai.peltedor.data.managers.product.STRProductItem", serializer, 15);
        pluginDescriptor.addElement("productId", false);
        pluginDescriptor.addElement("productGroupId", false);
        pluginDescriptor.addElement("title", false);
        pluginDescriptor.addElement("url", false);
        pluginDescriptor.addElement("desc", false);
        pluginDescriptor.addElement("price", false);
        // The boolean marks an element as optional. salesPrice, ctaText, accountId, id and both
        // formatted prices may be left out; the other nine are declared required.
        pluginDescriptor.addElement("salesPrice", true);
        pluginDescriptor.addElement("currency", false);
        pluginDescriptor.addElement("imageUrls", false);
        pluginDescriptor.addElement("variants", false);
        pluginDescriptor.addElement("ctaText", true);
        pluginDescriptor.addElement("accountId", true);
        pluginDescriptor.addElement("id", true);
        pluginDescriptor.addElement("formattedPrice", true);
        pluginDescriptor.addElement("formattedSalesPrice", true);
        descriptor = pluginDescriptor;
    }
}
