// The serializer of PeltedorEmojiLayer (story data "PeltedorEmojiLayer"); see ElementTableSerializer.
package app.peltedor.layer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;
import java.util.Map;
import java.util.ArrayList;
import kotlinx.serialization.internal.*;

/**
 * Nine elements, kept in one order across the names, serializers, create and values.
 */
public final class EmojiLayerSerializer extends ElementTableSerializer {
    public static final EmojiLayerSerializer INSTANCE = new EmojiLayerSerializer();
    public static final SerialDescriptor descriptor = INSTANCE.getDescriptor();

    private EmojiLayerSerializer() {
        // emoji_codes is decoded as a list of strings, and emoji_click_numbers as a
        // string-to-string map. For example, emoji_click_numbers is index 7, so it sets seen bit
        // 128.
        super("com.appsamurai.peltedor.data.PeltedorEmojiLayer",
                new String[]{"emoji_codes", "theme", "background_color", "impression_text_color", "selected_bg_color", "border_color", "custom_payload", "emoji_click_numbers", "is_result"},
                new KSerializer[]{new ArrayListSerializer(StringSerializer.INSTANCE), StringSerializer.INSTANCE, ColorWrapper.serializer, ColorWrapper.serializer, ColorWrapper.serializer, ColorWrapper.serializer, StringSerializer.INSTANCE, BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), BooleanSerializer.INSTANCE});
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // Only is_result is unboxed, through z, so an absent flag arrives as false. The other
        // elements are passed as they were read, null when absent.
        return new PeltedorEmojiLayer(seen, (List) v[0], (String) v[1], (ColorWrapper) v[2], (ColorWrapper) v[3], (ColorWrapper) v[4], (ColorWrapper) v[5], (String) v[6], (Map) v[7], z(v[8]));
    }

    @Override
    protected Object[] values(Object value) {
        PeltedorEmojiLayer layer = (PeltedorEmojiLayer) value;
        // Entry n matches names[n]. Null entries are skipped unless defaults are encoded.
        return new Object[]{layer.emojiCodes, layer.theme, layer.backgroundColor, layer.impressionTextColor, layer.selectedBgColor, layer.borderColor, layer.customPayload, layer.emojiClickNumbers, layer.isResult};
    }
}
