// The serializer of PeltedorGroupBadgeStyle (story data "PeltedorGroupBadgeStyle"); see ElementTableSerializer.
package app.peltedor.layer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;
import java.util.Map;
import java.util.ArrayList;
import kotlinx.serialization.internal.*;

/**
 * Maps five elements by position; the snake_case names in the constructor match the camelCase
 * fields read in values, so text_color at index 1 is layer.textColor.
 */
public final class PeltedorGroupBadgeStyleSerializer extends ElementTableSerializer {
    public static final PeltedorGroupBadgeStyleSerializer INSTANCE = new PeltedorGroupBadgeStyleSerializer();
    /**
     * Must stay below INSTANCE, because static fields initialize in textual order.
     */
    public static final SerialDescriptor descriptor = INSTANCE.getDescriptor();

    private PeltedorGroupBadgeStyleSerializer() {
        super("com.appsamurai.peltedor.data.PeltedorGroupBadgeStyle",
                new String[]{"text", "text_color", "background_color", "end_time", "template"},
                new KSerializer[]{StringSerializer.INSTANCE, ColorWrapper.serializer, ColorWrapper.serializer, LongSerializer.INSTANCE, StringSerializer.INSTANCE});
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // Both colours share ColorWrapper.serializer, so only their index tells text_color (v[1])
        // from background_color (v[2]); end_time is cast to Long, so a null slot stays null.
        return new PeltedorGroupBadgeStyle(seen, (String) v[0], (ColorWrapper) v[1], (ColorWrapper) v[2], (Long) v[3], (String) v[4]);
    }

    @Override
    protected Object[] values(Object value) {
        PeltedorGroupBadgeStyle layer = (PeltedorGroupBadgeStyle) value;
        return new Object[]{layer.text, layer.textColor, layer.backgroundColor, layer.endTime, layer.template};
    }
}
