/*
 * Lists six tooltip placements, three above and three below. isDown picks out the lower three, and
 * the enum carries a shared serializer and a string-kind descriptor.
 */
package app.peltedor.layer;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlin.collections.ArraysKt;
import peltedor.serializers.PeltedorValueSerializer;

public enum TooltipPlacement {
    UpRight,
    UpMiddle,
    UpLeft,
    DownLeft,
    DownMiddle,
    DownRight;

    public static final PeltedorValueSerializer serializer = new PeltedorValueSerializer(16);
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("TooltipPlacement", PrimitiveKind.STRING.INSTANCE);

    /**
     * Builds a new three-element array on each call and checks membership: DownMiddle.isDown() is
     * true and UpLeft.isDown() is false.
     */
    public final boolean isDown() {
        return ArraysKt.contains(new TooltipPlacement[]{DownRight, DownMiddle, DownLeft}, this);
    }
}
