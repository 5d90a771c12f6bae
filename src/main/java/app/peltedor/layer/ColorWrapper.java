/*
 * Wraps one int color as a value. Both equals and hashCode use only that int, so two wrappers
 * holding the same color count as equal wherever they are compared. A static serializer and a
 * string-kind primitive descriptor are kept with the class so it can serve as an element
 * serializer.
 */
package app.peltedor.layer;

import hashing.HashCombiner;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;
import peltedor.serializers.PeltedorValueSerializer;

public final class ColorWrapper {

    public static final PeltedorValueSerializer serializer = new PeltedorValueSerializer(5);

    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("ColorWrapper", PrimitiveKind.STRING.INSTANCE);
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
        // Integer.hashCode returns the int itself. For example, the default text color -1 hashes
        // to -1.
        return Integer.hashCode(this.color);
    }

    public String toString() {
        return HashCombiner.closeWith(new StringBuilder("ColorWrapper(color="), this.color, ')');
    }
}
