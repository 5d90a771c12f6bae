// The serializer of CountDownLayer (story data "PeltedorCountDownLayer"); see ElementTableSerializer.
package app.peltedor.layer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;
import java.util.Map;
import java.util.ArrayList;
import kotlinx.serialization.internal.*;

/**
 * Element n is the same field in four places: the names, the serializers, create's v[n] and
 * values' entry n.
 */
public final class CountdownLayerSerializer extends ElementTableSerializer {
    /**
     * A single instance, whose descriptor is read once into the static field below.
     */
    public static final CountdownLayerSerializer INSTANCE = new CountdownLayerSerializer();
    public static final SerialDescriptor descriptor = INSTANCE.getDescriptor();

    private CountdownLayerSerializer() {
        // There are fifteen elements. For example, "end" is index 2, so it sets seen bit 4 and
        // arrives in v[2]. Reordering one array without the others would swap fields.
        super("com.appsamurai.peltedor.data.PeltedorCountDownLayer",
                new String[]{"title", "theme", "end", "notification_end", "notification_message", "outlink", "sdk_scale", "has_title", "count_down_text_font_color", "background_color", "text_color", "toast_background_color", "count_down_border_color", "is_bold", "is_italic"},
                new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, FloatSerializer.INSTANCE, BooleanSerializer.INSTANCE, ColorWrapper.serializer, ColorWrapper.serializer, ColorWrapper.serializer, ColorWrapper.serializer, ColorWrapper.serializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE});
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // The end, sdk_scale, has_title, is_bold and is_italic values are unboxed through j, f and
        // z. If absent, they arrive as 0L, 0f or false, and CountDownLayer's seen-mask constructor
        // picks their defaults. notification_end stays a boxed Long.
        return new CountDownLayer(seen, (String) v[0], (String) v[1], j(v[2]), (Long) v[3], (String) v[4], (String) v[5], f(v[6]), z(v[7]), (ColorWrapper) v[8], (ColorWrapper) v[9], (ColorWrapper) v[10], (ColorWrapper) v[11], (ColorWrapper) v[12], z(v[13]), z(v[14]));
    }

    @Override
    protected Object[] values(Object value) {
        CountDownLayer layer = (CountDownLayer) value;
        // Same order as the names. The base class writes a null entry only when defaults are
        // encoded.
        return new Object[]{layer.title, layer.theme, layer.end, layer.notificationEnd, layer.notificationMessage, layer.outlink, layer.sdkScale, layer.hasTitle, layer.countDownTextFontColor, layer.backgroundColor, layer.textColor, layer.toastBackgroundColor, layer.countDownBorderColor, layer.isBold, layer.isItalic};
    }
}
