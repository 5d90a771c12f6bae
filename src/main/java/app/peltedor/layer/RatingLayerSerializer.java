// The serializer of PeltedorRatingLayer (story data "PeltedorRatingLayer"); see ElementTableSerializer.
package app.peltedor.layer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;
import java.util.Map;
import java.util.ArrayList;
import kotlinx.serialization.internal.*;

/**
 * Maps sixteen elements by position; names, serializers, create's v indices and values' array must
 * stay aligned.
 */
public final class RatingLayerSerializer extends ElementTableSerializer {
    public static final RatingLayerSerializer INSTANCE = new RatingLayerSerializer();
    /**
     * Stays below INSTANCE so the instance is built before its descriptor is read.
     */
    public static final SerialDescriptor descriptor = INSTANCE.getDescriptor();

    private RatingLayerSerializer() {
        // average and answer_count are both Int at indices 3 and 4, and the first three elements
        // are all Strings, so swaps within either run pass every cast in create.
        super("com.appsamurai.peltedor.data.PeltedorRatingLayer",
                new String[]{"title", "theme", "emoji_code", "average", "answer_count", "sdk_scale", "has_title", "background_color", "rating_title_color", "slider_color", "slider_background_color", "rating_border_color", "custom_payload", "is_bold", "is_italic", "is_result"},
                new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, FloatSerializer.INSTANCE, BooleanSerializer.INSTANCE, ColorWrapper.serializer, ColorWrapper.serializer, ColorWrapper.serializer, ColorWrapper.serializer, ColorWrapper.serializer, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE});
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // custom_payload (v[12]) sits between the colours and the flags, so the three flags are
        // v[13] to v[15], not v[12] to v[14].
        return new PeltedorRatingLayer(seen, (String) v[0], (String) v[1], (String) v[2], i(v[3]), i(v[4]), f(v[5]), z(v[6]), (ColorWrapper) v[7], (ColorWrapper) v[8], (ColorWrapper) v[9], (ColorWrapper) v[10], (ColorWrapper) v[11], (String) v[12], z(v[13]), z(v[14]), z(v[15]));
    }

    @Override
    protected Object[] values(Object value) {
        PeltedorRatingLayer layer = (PeltedorRatingLayer) value;
        // sdkScale at index 5 is the only float field and maps to sdk_scale.
        return new Object[]{layer.title, layer.theme, layer.emojiCode, layer.average, layer.answerCount, layer.sdkScale, layer.hasTitle, layer.backgroundColor, layer.ratingTitleColor, layer.sliderColor, layer.sliderBackgroundColor, layer.ratingBorderColor, layer.customPayload, layer.isBold, layer.isItalic, layer.isResult};
    }
}
