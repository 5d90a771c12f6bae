package app.peltedor.layer;

import descriptors.SerialKind;
import factories.SerializersFactory;
import serialinternal.EnumSerialDescriptor;
import peltedor.serializers.PeltedorValueSerializer;

/**
 * Each constant carries its lowercase label. The constant order is Short, Long, Live.
 */
public enum StoryGroupType2 {
    Short("short"),
    Long("long"),
    Live("live");

    public static final PeltedorValueSerializer companion = new PeltedorValueSerializer(14);
    /**
     * The descriptor declares the type as a single STRING-kind value named StoryGroupType rather
     * than as a structure.
     */
    public static final EnumSerialDescriptor serializer = SerializersFactory.primitiveDescriptor("StoryGroupType", SerialKind.STRING);
    public final String label;

    private StoryGroupType2(String label) {
        this.label = label;
    }
}
