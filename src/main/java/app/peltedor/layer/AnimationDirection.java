package app.peltedor.layer;


/**
 * Each constant carries a short apiValue string, "asc" or "desc", independent of its constant
 * name.
 */
public enum AnimationDirection {
    Ascending("asc"),
    Descending("desc");

    public static final PeltedorValueSerializer serializer = new PeltedorValueSerializer(3);
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("AnimationDirection", PrimitiveKind.STRING.INSTANCE);
    public final String value;

    AnimationDirection(String str) {
        this.value = str;
    }
}
