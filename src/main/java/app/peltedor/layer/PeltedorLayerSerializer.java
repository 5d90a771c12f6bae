/*
 * Serializes the base layer type as a structure with no elements. serialize writes only the start
 * and end of a structure. deserialize accepts nothing but an immediate end of structure and then
 * builds a LayerFactory. The descriptor is built once in the static block with an element count of
 * 0, so childSerializers returns an empty array to match.
 */
package app.peltedor.layer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PeltedorLayerSerializer implements GeneratedSerializer {

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // This instance is handed to the descriptor and is not stored in any other field of this
        // class.
        PeltedorLayerSerializer serializer = new PeltedorLayerSerializer();
        descriptor = new PluginGeneratedSerialDescriptor("com.appsamurai.peltedor.data.PeltedorLayer", serializer, 0);
    }
    public void a() {
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[0];
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        int i = 1;
        dec.decodeSequentially();
        // the descriptor has no elements, so only the end marker is accepted
        while (i != 0) {
            // With an empty descriptor, the first index returned ends the loop, either normally or
            // by throwing, so the loop body runs at most once.
            int p = dec.decodeElementIndex(desc);
            if (p != -1) {
                throw new UnknownFieldException(p);
            }
            i = 0;
        }
        dec.endStructure(desc);
        // The 0 is the same kind of argument that PeltedorTextLayer's mask constructor passes to
        // super as its seen-field mask.
        return new LayerFactory(0);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        LayerFactory layer = (LayerFactory) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(layer, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        // None of the layer's contents are written. After the non-null check, every LayerFactory
        // is written as the same empty structure.
        encoder.beginStructure(desc).endStructure(desc);
    }
}
