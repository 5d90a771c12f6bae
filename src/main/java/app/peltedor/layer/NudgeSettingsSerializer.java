// The serializer of PeltedorNudgeSettings (story data "PeltedorNudgeSettings"); see ElementTableSerializer.
package app.peltedor.layer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;
import java.util.Map;
import java.util.ArrayList;
import kotlinx.serialization.internal.*;

/**
 * Singleton whose private constructor gives the base class three index-aligned arrays, so index k
 * of the names, of the serializers, of create's v and of values' result all describe the same
 * field.
 */
public final class NudgeSettingsSerializer extends ElementTableSerializer {
    public static final NudgeSettingsSerializer INSTANCE = new NudgeSettingsSerializer();
    /**
     * Static fields initialize top to bottom, so this must stay below INSTANCE; if the two were
     * swapped, getDescriptor() would be called on null.
     */
    public static final SerialDescriptor descriptor = INSTANCE.getDescriptor();

    private NudgeSettingsSerializer() {
        super("com.appsamurai.peltedor.data.PeltedorNudgeSettings",
                new String[]{"frequency", "max", "start"},
                new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE});
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // Each value is cast to Integer, not unwrapped, so a null slot reaches the constructor as
        // null.
        return new PeltedorNudgeSettings(seen, (Integer) v[0], (Integer) v[1], (Integer) v[2]);
    }

    @Override
    protected Object[] values(Object value) {
        PeltedorNudgeSettings layer = (PeltedorNudgeSettings) value;
        return new Object[]{layer.frequency, layer.max, layer.start};
    }
}
