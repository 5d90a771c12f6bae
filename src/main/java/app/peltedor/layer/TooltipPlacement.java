package app.peltedor.layer;

import collections.CollectionUtils;
import descriptors.SerializersFactory;
import internal.EnumSerialDescriptor;
import kinds.SerialKind;
import peltedor.serializers.PeltedorValueSerializer;

public enum TooltipPlacement {
    UpRight,
    UpMiddle,
    UpLeft,
    DownLeft,
    DownMiddle,
    DownRight;

    public static final PeltedorValueSerializer defaultSize = new PeltedorValueSerializer(16);
    public static final EnumSerialDescriptor serializer = SerializersFactory.createDescriptor("TooltipPlacement", SerialKind.STRING);

    /**
     * True only for DownRight, DownMiddle and DownLeft; a new three-element array is built on
     * every call.
     */
    public final boolean isDown() {
        return CollectionUtils.contains(new TooltipPlacement[]{DownRight, DownMiddle, DownLeft}, this);
    }
}
