/*
 * Wraps an optional ad view as a layer: the seen-field mask goes to LayerFactory, and adView is
 * kept only when bit 1 marks it present, otherwise null.
 */
package app.peltedor.layer;

import com.appsamurai.peltedor.ad.PeltedorAdView;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class PeltedorAdLayer extends LayerFactory {
    public PeltedorAdView adView;

    public PeltedorAdLayer(int seen, PeltedorAdView adView) {
        super(seen);
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, AdLayerSerializer.descriptor);
            throw null;
        }
        if ((seen & 1) == 0) {
            adView = null;
        }
        this.adView = adView;
    }
}
