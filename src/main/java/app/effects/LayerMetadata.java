/*
 * Immutable holder for the list of layers decoded by LayerMetadataSerializer; equality, hashing
 * and toString all depend on that list alone.
 */
package app.effects;

import java.util.List;

public final class LayerMetadata {

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LayerMetadata)) {
            return false;
        }
        LayerMetadata layerMetadata = (LayerMetadata) object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.layers, layerMetadata.layers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.layers.hashCode();
    }

    @Override
    public final String toString() {
        return b2.s_2.u(new StringBuilder("LayerMetadata(layers="), this.layers, ')');
    }

    public LayerMetadata(int seen1, List layers) {

        super();
        // Bit 0 of seen1 records that the layers element was decoded; without it, as when the
        // input has no layers field, a missing-field exception is thrown before the object is
        // built.
        if (1 != (seen1 & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1,
                         1,
                         LayerMetadataSerializer.descriptor);
            throw null;
        }
        this.layers = layers;
    }

    public final List layers;
}
