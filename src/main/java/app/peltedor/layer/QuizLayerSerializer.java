// The serializer of QuizLayer (story data "PeltedorQuizLayer"); see ElementTableSerializer.
package app.peltedor.layer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;
import java.util.Map;
import java.util.ArrayList;
import kotlinx.serialization.internal.*;

/**
 * Maps twenty-five elements by position, including two lists, the option texts and their vote
 * counts.
 */
public final class QuizLayerSerializer extends ElementTableSerializer {
    public static final QuizLayerSerializer INSTANCE = new QuizLayerSerializer();
    /**
     * Must stay below INSTANCE so that getDescriptor() is called on a built instance.
     */
    public static final SerialDescriptor descriptor = INSTANCE.getDescriptor();

    private QuizLayerSerializer() {
        // quiz_option_texts and quiz_option_vote_counts are separate lists of String and Int;
        // nothing in this class ties their lengths together.
        super("com.appsamurai.peltedor.data.PeltedorQuizLayer",
                new String[]{"theme", "options_button_height", "quiz_text", "quiz_option_texts", "quiz_option_vote_counts", "quiz_answer", "scale", "has_title", "quiz_bg_color", "quiz_text_color", "quiz_text_bg_color", "quiz_option_text_color", "quiz_option_bg_color", "quiz_option_border_color", "wrong_answer_color", "right_answer_color", "animated_percent_bar_color", "quiz_selected_option_border_color", "quiz_border_color", "is_bold", "is_italic", "option_is_bold", "option_is_italic", "is_result", "custom_payload"},
                new KSerializer[]{StringSerializer.INSTANCE, FloatSerializer.INSTANCE, StringSerializer.INSTANCE, new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(IntSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, ColorWrapper.serializer, ColorWrapper.serializer, ColorWrapper.serializer, ColorWrapper.serializer, ColorWrapper.serializer, ColorWrapper.serializer, ColorWrapper.serializer, ColorWrapper.serializer, ColorWrapper.serializer, ColorWrapper.serializer, ColorWrapper.serializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE});
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // quiz_answer (v[5]) is cast to Integer, so a null slot reaches the constructor as null.
        // The eleven colours v[8] to v[18] and the five flags v[19] to v[23] are same-typed runs
        // whose order only position guards.
        return new QuizLayer(seen, (String) v[0], f(v[1]), (String) v[2], (List) v[3], (List) v[4], (Integer) v[5], i(v[6]), z(v[7]), (ColorWrapper) v[8], (ColorWrapper) v[9], (ColorWrapper) v[10], (ColorWrapper) v[11], (ColorWrapper) v[12], (ColorWrapper) v[13], (ColorWrapper) v[14], (ColorWrapper) v[15], (ColorWrapper) v[16], (ColorWrapper) v[17], (ColorWrapper) v[18], z(v[19]), z(v[20]), z(v[21]), z(v[22]), z(v[23]), (String) v[24]);
    }

    @Override
    protected Object[] values(Object value) {
        QuizLayer layer = (QuizLayer) value;
        // Fields follow the names array; for example quizSelectedOptionBorderColor at index 17 and
        // quizBorderColor at 18 match the two border colour names, and customPayload closes at 24.
        return new Object[]{layer.theme, layer.optionsButtonHeight, layer.quizText, layer.quizOptionTexts, layer.quizOptionVoteCounts, layer.quizAnswer, layer.scale, layer.hasTitle, layer.quizBgColor, layer.quizTextColor, layer.quizTextBgColor, layer.quizOptionTextColor, layer.quizOptionBgColor, layer.quizOptionBorderColor, layer.wrongAnswerColor, layer.rightAnswerColor, layer.animatedPercentBarColor, layer.quizSelectedOptionBorderColor, layer.quizBorderColor, layer.isBold, layer.isItalic, layer.optionIsBold, layer.optionIsItalic, layer.isResult, layer.customPayload};
    }
}
