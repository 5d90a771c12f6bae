// The serializer of PeltedorMediaItem (story data "PeltedorMediaItem"); see ElementTableSerializer.
package app.peltedor.layer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;
import java.util.Map;
import java.util.ArrayList;
import kotlinx.serialization.internal.*;

/**
 * Maps four elements by position; two of them, layers and items, are lists.
 */
public final class PeltedorMediaItemSerializer extends ElementTableSerializer {
    public static final PeltedorMediaItemSerializer INSTANCE = new PeltedorMediaItemSerializer();
    /**
     * Stays below INSTANCE so the static initializer has built the instance before reading its
     * descriptor.
     */
    public static final SerialDescriptor descriptor = INSTANCE.getDescriptor();

    private PeltedorMediaItemSerializer() {
        // Each entry of layers may be null, since getNullable wraps PeltedorLayerItem.serializer;
        // items is a list of Strings. Both lists arrive in create as raw List casts, which do not
        // check their element types.
        super("com.appsamurai.peltedor.data.PeltedorMediaItem",
                new String[]{"layers", "layers_url", "title", "items"},
                new KSerializer[]{new ArrayListSerializer(BuiltinSerializersKt.getNullable(PeltedorLayerItem.serializer)), StringSerializer.INSTANCE, StringSerializer.INSTANCE, new ArrayListSerializer(StringSerializer.INSTANCE)});
    }

    @Override
    protected Object create(int seen, Object[] v) {
        return new PeltedorMediaItem(seen, (List) v[0], (String) v[1], (String) v[2], (List) v[3]);
    }

    @Override
    protected Object[] values(Object value) {
        PeltedorMediaItem layer = (PeltedorMediaItem) value;
        // layersUrl goes to index 1, matching layers_url in the names array.
        return new Object[]{layer.layers, layer.layersUrl, layer.title, layer.items};
    }
}
