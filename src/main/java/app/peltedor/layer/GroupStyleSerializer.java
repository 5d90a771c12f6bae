// The serializer of PeltedorGroupStyle (story data "PeltedorGroupStyle"); see ElementTableSerializer.
package app.peltedor.layer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;
import java.util.Map;
import java.util.ArrayList;
import kotlinx.serialization.internal.*;

/**
 * Three elements, which set seen bits 1, 2 and 4 in that order.
 */
public final class GroupStyleSerializer extends ElementTableSerializer {
    public static final GroupStyleSerializer INSTANCE = new GroupStyleSerializer();
    public static final SerialDescriptor descriptor = INSTANCE.getDescriptor();

    private GroupStyleSerializer() {
        // border_unseen_colors is a list of ColorWrapper values. badge is a nested object decoded
        // by PeltedorGroupBadgeStyleSerializer.
        super("com.appsamurai.peltedor.data.PeltedorGroupStyle",
                new String[]{"border_unseen_colors", "text_unseen_color", "badge"},
                new KSerializer[]{new ArrayListSerializer(ColorWrapper.serializer), ColorWrapper.serializer, PeltedorGroupBadgeStyleSerializer.INSTANCE});
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // All three elements are reference types, so no unboxing helper is needed. Absent ones
        // arrive as null.
        return new PeltedorGroupStyle(seen, (List) v[0], (ColorWrapper) v[1], (PeltedorGroupBadgeStyle) v[2]);
    }

    @Override
    protected Object[] values(Object value) {
        PeltedorGroupStyle layer = (PeltedorGroupStyle) value;
        // Same order as the names. Null entries are written only when defaults are encoded.
        return new Object[]{layer.borderUnseenColors, layer.textUnseenColor, layer.badge};
    }
}
