package app.peltedor.layer;

import factories.SerializersFactory;
import peltedor.serializers.PeltedorValueSerializer;

/**
 * Enum with a single constant; its descriptor is registered under the serial name "RuleType".
 */
public enum RuleType {
    SELECT;

    public static final PeltedorValueSerializer serializer;

    public static final yy.p0_2 descriptor;

    static {
        serializer = new PeltedorValueSerializer(9);
        descriptor = SerializersFactory.enumDescriptor("RuleType", wy.c_2.i);
    }

    RuleType() {
    }
}
