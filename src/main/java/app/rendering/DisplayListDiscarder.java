/*
 * Shared singleton whose one method forwards to RenderNode.discardDisplayList on the given
 * platform render node.
 */
package app.rendering;

import android.graphics.RenderNode;

import org.jetbrains.annotations.NotNull;

public final class DisplayListDiscarder {
    @NotNull
    public static final DisplayListDiscarder instance = new DisplayListDiscarder();

    public final void discardDisplayList(@NotNull RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
