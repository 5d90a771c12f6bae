/*
 * Lists three story group kinds, each with its lower-case label stored in value. The enum also
 * exposes a shared PeltedorValueSerializer and a string descriptor named StoryGroupType for them.
 */
package app.peltedor.layer;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;
import peltedor.serializers.PeltedorValueSerializer;

public enum StoryGroupType2 {
    Short("short"),
    Long("long"),
    Live("live");

    public static final PeltedorValueSerializer serializer = new PeltedorValueSerializer(14);
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("StoryGroupType", PrimitiveKind.STRING.INSTANCE);
    public final String value;

    private StoryGroupType2(String label) {
        this.value = label;
    }
}
