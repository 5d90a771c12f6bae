/*
 * Wraps a map of products and declares a primitive string descriptor named STRProductData, so
 * formats see the whole value as one string. The encoding itself is done by the shared
 * PeltedorValueSerializer built with argument 11.
 */
package app.peltedor.layer;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;
import java.util.LinkedHashMap;
import java.util.Map;
import peltedor.serializers.PeltedorValueSerializer;

public final class STRProductData {
    public static final PeltedorValueSerializer serializer;
    public static final SerialDescriptor descriptor;
    public final Map products;

    static {
        PeltedorValueSerializer peltedorValueSerializer = new PeltedorValueSerializer(11);
        serializer = peltedorValueSerializer;
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("STRProductData", PrimitiveKind.STRING.INSTANCE);
    }

    /**
     * A LinkedHashMap keeps entries in insertion order. The map may be null, which equals and
     * hashCode handle by comparing with areEqual and hashing to 0.
     */
    public STRProductData(LinkedHashMap products) {
        this.products = products;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof STRProductData) || !kotlin.jvm.internal.Intrinsics.areEqual(this.products, ((STRProductData) obj).products)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Map map = this.products;
        return map == null ? 0 : map.hashCode();
    }

    public final String toString() {
        return "STRProductData(products=" + this.products + ")";
    }
}
