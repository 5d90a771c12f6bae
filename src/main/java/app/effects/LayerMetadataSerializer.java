/*
 * Serializer for LayerMetadata, describing it as a structure with one element, index 0, holding a
 * list whose items use the la.y_2.o serializer. Encoding opens the structure, writes the list and
 * closes it. Decoding reads element indexes until -1, then builds the object through its
 * seen-fields constructor.
 */
package app.effects;

import java.util.List;

public final class LayerMetadataSerializer implements yy.w_2 {

    public LayerMetadataSerializer() {
    }

    private void serialize0(xy.d_2 encoder, Object object) {
        LayerMetadata layerMetadata = (LayerMetadata) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder,
                 "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layerMetadata,
                 "value");
        final yy.l0 descriptor = LayerMetadataSerializer.descriptor;
        final az.t_2 output = ((az.t_2) encoder).a(descriptor);
        output.j(descriptor,
                     0,
                     new yy.c_2(hi.d_2.L(la.y_2.o)),
                     layerMetadata.layers);
        output.m(descriptor);
    }

    @Override
    public final void a() {
    }

    @Override
    public final vy.c_2[] b() {
        ia.b_2 layerSerializer = la.y_2.o;
        // One child serializer per element, in index order, matching the descriptor's single
        // element.
        final vy.c_2[] serializers = new vy.c_2[1];
        serializers[0] = new yy.c_2(hi.d_2.L(layerSerializer));
        return serializers;
    }

    @Override
    public final Object deserialize(xy.c_2 decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder,
                        "decoder");
        final yy.l0 descriptor = LayerMetadataSerializer.descriptor;
        final xy.a_2 input = decoder.x(descriptor);
        input.w();
        ia.b_2 layerSerializer = la.y_2.o;
        boolean running = true;
        Object layers = null;
        int seenFields = 0;

        while (running) {
            // Index -1 ends the loop; 0 is the only known element, and any other index throws
            // vy.d_2 carrying that index.
            int index = input.p(descriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new vy.d_2(index);
                }
                layers = input.l(descriptor,
                                    0,
                                    new yy.c_2(hi.d_2.L(layerSerializer)),
                                    layers);
                // Input containing layers yields index 0, then -1, leaving seenFields at 1; input
                // without it leaves 0, which the LayerMetadata constructor rejects.
                seenFields |= 1;
                continue;
            }
            running = false;
        }
        // The structure is closed before the object is built, so a missing field is reported only
        // after all input is consumed.
        input.a(descriptor);
        return new LayerMetadata(seenFields, (List) layers);
    }

    @Override
    public final wy.e_2 getDescriptor() {
        return LayerMetadataSerializer.descriptor;
    }

    @Override
    public final void serialize(xy.d_2 encoder, Object value) {
        this.serialize0(encoder,
                        value);
    }

    public static final LayerMetadataSerializer instance = new LayerMetadataSerializer();
    public static final yy.l0 descriptor;

    // Descriptor with the single "layers" element.
    static {
        yy.l0 serialDescriptor = new yy.l0("com.appsamurai.peltedor.storylypresenter.storylylayer.LayerMetadataManager.LayerMetadata",
                                                            instance,
                                                            1);
        // Registers the name layers at index 0 with a false flag, the index that serialize and
        // deserialize both use.
        serialDescriptor.j("layers",
                 false);
        descriptor = serialDescriptor;
    }
}
