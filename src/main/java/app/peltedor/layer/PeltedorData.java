/*
 * Bundles a layer's group items with an optional header, group style, extras map, style and nudge
 * settings, and shares one PeltedorValueSerializer plus a STRING-kind descriptor named
 * PeltedorData.
 */
package app.peltedor.layer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import peltedor.serializers.PeltedorValueSerializer;

public final class PeltedorData {
    public static final PeltedorValueSerializer serializer;
    public static final SerialDescriptor descriptor;
    /**
     * The only non-final field, so the item list can be swapped after construction; the
     * constructor rejects null for it.
     */
    public List groupItems;
    public final PeltedorGroupHeader headerItem;
    public final PeltedorGroupStyle2 style;
    public final Map extras;
    public final PeltedorStyle settings;
    public final PeltedorNudgeSettings theme;

    public PeltedorData(List groupItems, PeltedorGroupHeader peltedorGroupHeader,
            PeltedorGroupStyle2 peltedorGroupStyle, LinkedHashMap map, PeltedorStyle peltedorStyle,
            PeltedorNudgeSettings peltedorNudgeSettings) {
        // Only groupItems is null-checked; the other five arguments may each be null and are
        // stored as given.
        Intrinsics.checkNotNullParameter(groupItems, "groupItems");
        this.groupItems = groupItems;
        this.headerItem = peltedorGroupHeader;
        this.style = peltedorGroupStyle;
        // The caller's map reference is kept as is, so later changes to that map show through
        // extras.
        this.extras = map;
        this.settings = peltedorStyle;
        this.theme = peltedorNudgeSettings;
    }

    static {
        serializer = new PeltedorValueSerializer(15);
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("PeltedorData", PrimitiveKind.STRING.INSTANCE);
    }
}
