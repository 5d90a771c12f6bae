// The serializer of PeltedorAdLayer (story data type "ad"): the layer carries no story-data elements, its ad view
// is set by the host; see ElementTableSerializer.
package app.peltedor.layer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class AdLayerSerializer extends ElementTableSerializer {
    public static final AdLayerSerializer INSTANCE = new AdLayerSerializer();
    public static final SerialDescriptor descriptor = INSTANCE.getDescriptor();

    private AdLayerSerializer() {
        super("com.appsamurai.peltedor.data.PeltedorAdLayer", new String[0], new KSerializer[0]);
    }

    @Override
    protected Object create(int seen, Object[] v) {
        return new PeltedorAdLayer(seen, null);
    }

    @Override
    protected Object[] values(Object value) {
        return new Object[0];
    }
}
