package app.peltedor.layer;

import hq.g_2;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import peltedor.serializers.PeltedorValueSerializer;
import unnamed.Utils;
import wy.c_2;

/**
 * Holds one int color. equals and hashCode use only that int, so new ColorWrapper(-1) equals any
 * wrapper holding -1, which the serializer's default checks rely on.
 */
public final class ColorWrapper {

    public static final PeltedorValueSerializer serializer = new PeltedorValueSerializer(5);

    public static final PrimitiveSerialDescriptor colorDescriptor = g_2.g("ColorWrapper", c_2.i);
    public final int color;

    public ColorWrapper(int color) {
        this.color = color;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorWrapper)) {
            return false;
        }
        ColorWrapper colorWrapper = (ColorWrapper) other;
        return this.color == colorWrapper.color;
    }

    public int hashCode() {
        return Integer.hashCode(this.color);
    }

    public String toString() {
        return Utils.appendIntAndChar(new StringBuilder("ColorWrapper(color="), this.color, ')');
    }
}
