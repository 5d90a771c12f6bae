/*
 * Converts STRProductVariant to and from kotlinx.serialization formats with a four-element
 * descriptor: two strings, a boolean and a VariantSourceType enum. Encoding brackets
 * STRProductVariant.write$Self with beginStructure and endStructure. Decoding reads elements by
 * index into locals, tracks arrivals in a bitmask and passes both to the STRProductVariant
 * constructor.
 */
package app.product;

import com.appsamurai.peltedor.data.managers.product.STRProductVariant;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ProductVariantSerializer implements GeneratedSerializer {
    public static final ProductVariantSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() { return new KSerializer[0]; }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor: name, value, isEnabled, sourceType. The enum serializer
        // is given the serial name and all VariantSourceType constants, which are the values it
        // accepts.
        KSerializer[] serializers = new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, new EnumSerializer("com.appsamurai.peltedor.data.managers.product.VariantSourceType", VariantSourceType.values())};
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        STRProductVariant variant = (STRProductVariant) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(variant, "value");
        SerialDescriptor serialDesc = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        STRProductVariant.write$Self(variant, output, serialDesc);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        Object sourceType = null;
        boolean reading = true;
        // bit n is set once element n has been read
        int seenMask = 0;
        // isEnabled is declared optional; if it is absent, the false here reaches the constructor
        // with bit 2 (value 4) of the mask left clear.
        boolean isEnabled = false;
        String name = null;
        String variantValue = null;

        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                // Reading only name and sourceType gives seenMask 1 | 8 = 9.
                case 0:
                    name = input.decodeStringElement(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    variantValue = input.decodeStringElement(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    isEnabled = input.decodeBooleanElement(desc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    // A fresh EnumSerializer is built for each read, with the same arguments as
                    // the one in childSerializers.
                    sourceType = input.decodeSerializableElement(desc, 3, new EnumSerializer("com.appsamurai.peltedor.data.managers.product.VariantSourceType", VariantSourceType.values()), sourceType);
                    seenMask |= 8;
                    break;
                // The position of the -1 case among the others does not matter; it ends the loop
                // once no elements remain.
                case -1:
                    reading = false;
                    break;
                default:
                    // Any index other than -1 and 0 to 3 stops decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(desc);
        // sourceType stays null if that element never arrived.
        return new STRProductVariant(seenMask, name, variantValue, isEnabled, (VariantSourceType) sourceType, null);
    }

    static {
        ProductVariantSerializer serializer = new ProductVariantSerializer();
        INSTANCE = serializer;
        // The count 4 must equal the addElement calls below; only isEnabled is marked optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.appsamurai.peltedor.data.managers.product.STRProductVariant", serializer, 4);
        pluginDescriptor.addElement("name", false);
        pluginDescriptor.addElement("value", false);
        pluginDescriptor.addElement("isEnabled", true);
        pluginDescriptor.addElement("sourceType", false);
        descriptor = pluginDescriptor;
    }
}
