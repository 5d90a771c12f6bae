/*
 * Shared singleton whose four methods read and write ambient and spot shadow colors, as packed
 * color ints, straight on a platform RenderNode with no conversion or caching.
 */
package app.rendering;

import android.graphics.RenderNode;

import org.jetbrains.annotations.NotNull;

public final class ShadowColorHelper {
    @NotNull
    public static final ShadowColorHelper instance = new ShadowColorHelper();

    public final int getAmbientShadowColor(@NotNull RenderNode renderNode) {
        return renderNode.getAmbientShadowColor();
    }

    public final int getSpotShadowColor(@NotNull RenderNode renderNode) {
        return renderNode.getSpotShadowColor();
    }

    public final void setAmbientShadowColor(@NotNull RenderNode renderNode, int color) {
        renderNode.setAmbientShadowColor(color);
    }

    public final void setSpotShadowColor(@NotNull RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }
}
