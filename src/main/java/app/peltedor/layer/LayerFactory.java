package app.peltedor.layer;

import com.appsamurai.peltedor.StoryComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Base for layers that can describe themselves as a StoryComponent.
 */
public class LayerFactory {

    public LayerFactory() {
    }

    // Deserialization constructor; no field is required here, so the check never fails.
    public LayerFactory(int seen) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, PeltedorLayerSerializer.descriptor);
            throw null;
        }
    }

    /**
     * Creates a StoryComponent instance based on the provided PeltedorItem.
     *
     * @param peltedorItem The PeltedorItem used to create the StoryComponent.
     * @return Always null here; layers that have a component override it.
     */
    public StoryComponent createComponent(PeltedorLayerItem peltedorItem) {
        // ProductListLayer overrides only this method, so callers of the three create methods must
        // handle null from any layer that does not override them.
        return null;
    }

    /**
     * Creates a StoryComponent instance based on the provided PeltedorItem and index.
     *
     * @param peltedorItem The PeltedorItem used to create the StoryComponent.
     * @param index The index of the item in a larger dataset.
     * @return Always null here; layers that have a component override it.
     */
    public StoryComponent createIndexedComponent(PeltedorLayerItem peltedorItem, int index) {
        // ProductListLayer leaves this and the named variant as they are, so a product list layer
        // returns null here even though it has a component.
        return null;
    }

    /**
     * Creates a StoryComponent instance based on the provided PeltedorItem and name.
     *
     * @param peltedorItem The PeltedorItem used to create the StoryComponent.
     * @param name The name associated with the StoryComponent.
     * @return Always null here; layers that have a component override it.
     */
    public StoryComponent createNamedComponent(PeltedorLayerItem peltedorItem, String name) {
        return null;
    }
}
