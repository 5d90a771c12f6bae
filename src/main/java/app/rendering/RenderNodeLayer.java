/*
 * Backs one compose graphics layer with a platform render node, chosen by SDK level, that records
 * drawBlock as a display list. updateLayerProperties and resize push transform, alpha, shadow,
 * clip and outline changes into the node. matrixCache turns those properties into the forward and
 * inverse matrices that getMatrix, mapOffset and mapRect use. The dirty flag marks a stale display
 * list and is written only through setDirty, so the owner hears of each change. destroy drops the
 * callbacks and hands the layer to the owner's reuse cache, and reuse re-arms it with new
 * callbacks.
 */
package app.rendering;

import android.graphics.Canvas;
import android.os.Build;

import androidx.compose.ui.layout.d0_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.canvas.ScratchBuffer;
import app.collection.ContentHolder;
import app.compose.lambdas.NodeApplier;
import app.functions.Function0;
import app.functions.Function1;
import app.geometry.MutableRect;
import app.geometry.OffsetUtils;
import app.geometry.SizeUtils;
import android.canvas.AndroidCanvases;
import android.canvas.DrawScope;
import app.graphics.GraphicsPath;
import app.graphics.LayerPaint;
import android.canvas.LayoutModifierInfo;
import app.graphics.MatrixUtils;
import app.graphics.TransformOrigin;
import app.lambdas.LayoutAnimationController;
import app.node.GraphicsLayer;
import app.shape.RectangleShape;
import app.shapes.ShapeDefaults;
import app.unit.Density;
import app.unit.IntOffset;
import app.unit.LayerSize;
import app.unit.LayoutDirection;
import app.util.ComposeUtils;

public final class RenderNodeLayer implements GraphicsLayer {
    public final AndroidComposeView owner;
    /**
     * Records the layer's content; it is null after destroy, and recording and software drawing
     * then skip it.
     */
    public Function1 drawBlock;
    /**
     * Called when an elevated node has not yet drawn with a shadow; cleared on destroy.
     */
    public Function0 invalidateCallback;
    public boolean destroyed;
    /**
     * Mutated-field bits from the last updateLayerProperties call, merged into the next call's
     * mask.
     */
    public int changedFlags;
    public final OutlineBuilder outlineBuilder;
    /**
     * True while the recorded display list is stale.
     */
    public boolean dirty;
    public final RenderNodeApi renderNode;
    public final ScratchBuffer scratch;
    public final MatrixCache matrixCache;
    public LayerPaint layerPaint;
    /**
     * Whether the last hardware draw ran with Z enabled because elevation was positive.
     */
    public boolean hasShadow;
    /**
     * Packed transform origin: the high 32 bits hold the X pivot fraction as float bits, and the Y
     * fraction is read through getPivotFractionY.
     */
    public long size;

    public RenderNodeLayer(AndroidComposeView owner, d0_2 drawBlock, LayoutAnimationController invalidateCallback) {
        this.owner = owner;
        this.drawBlock = drawBlock;
        this.invalidateCallback = invalidateCallback;
        outlineBuilder = new OutlineBuilder(owner.getDensity());
        matrixCache = new MatrixCache(NodeApplier.IDENTITY);
        scratch = new ScratchBuffer(8);
        size = TransformOrigin.Center;
        RenderNodeApi node;
        // API 29 and up uses RenderNodeApi29; older levels use RenderNodeApi23, which needs the
        // owner view.
        if (Build.VERSION.SDK_INT >= 29) {
            node = new RenderNodeApi29();
        } else {
            node = new RenderNodeApi23(owner);
        }
        node.enableOverlappingRendering();
        // Bounds clipping starts off and is turned on later only by the clip flags in
        // updateLayerProperties.
        node.setClipToBounds(false);
        renderNode = node;
    }

    @Override
    public final void getMatrix(float[] matrix) {
        // Multiplies the cached forward transform into the caller's matrix in place.
        MatrixUtils.concat(matrix, matrixCache.calculateMatrix(renderNode));
    }

    @Override
    public final void draw(DrawScope drawScope) {
        Canvas canvas0 = AndroidCanvases.nativeCanvas(drawScope);
        boolean z = canvas0.isHardwareAccelerated();
        RenderNodeApi renderNode = this.renderNode;
        if(z) {
            // Re-records first so the node draws current content; this also clears dirty.
            this.updateDisplayList();
            boolean drawWithZ = renderNode.getElevation() > 0.0f;
            hasShadow = drawWithZ;
            // Z is enabled only around the draw of a node with positive elevation and is disabled
            // right after it.
            if(drawWithZ) {
                drawScope.enableZ();
            }
            renderNode.drawInto(canvas0);
            if(hasShadow) {
                drawScope.disableZ();
                return;
            }
        }
        else {
            // Software canvas: replay the layer manually
            float left = renderNode.getLeft();
            float top = renderNode.getTop();
            float right = renderNode.getRight();
            float bottom = renderNode.getBottom();
            boolean translucent = renderNode.getAlpha() < 1.0f;
            // Below full alpha the content is drawn into an offscreen layer so that alpha applies
            // once to the whole layer; the paint is created on first need and then reused.
            if(translucent) {
                LayerPaint paint = layerPaint;
                if(paint == null) {
                    paint = androidx.compose.ui.graphics.AndroidPaint_androidKt.Paint();
                    layerPaint = paint;
                }
                paint.setAlpha(renderNode.getAlpha());
                canvas0.saveLayer(left, top, right, bottom, paint.internalPaint);
            }
            else {
                drawScope.save();
            }
            // Position comes first, then the layer transform, then the clip, so the clip follows
            // the transformed layer.
            drawScope.translate(left, top);
            drawScope.concat(matrixCache.calculateMatrix(renderNode));
            if(renderNode.getClipToOutline() || renderNode.getClipToBounds()) {
                outlineBuilder.clipToOutline(drawScope);
            }
            Function1 function10 = drawBlock;
            if(function10 != null) {
                function10.invoke(drawScope);
            }
            drawScope.restore();
            // The software path draws straight from drawBlock, so no display list is pending
            // afterwards.
            this.setDirty(false);
        }
    }

    @Override
    public final boolean isInLayer(long position) {
        boolean z = false;
        float x = OffsetUtils.getX(position);
        float y = OffsetUtils.getY(position);
        RenderNodeApi renderNode = this.renderNode;
        // The bounds test is half-open: with width 100, x 99.9 is inside and x 100 is not, and
        // negative coordinates are outside.
        if(renderNode.getClipToBounds()) {
            if(0.0f <= x && x < ((float)renderNode.getWidth()) && 0.0f <= y) {
                return y < ((float)renderNode.getHeight()) ? true : false;
            }
            return z;
        }
        if(renderNode.getClipToOutline()) {
            return outlineBuilder.isInOutline(position);
        }
        // With no clipping, every point counts as inside, even one outside the layer's bounds.
        return true;
    }

    @Override
    public final void reuse(LayoutAnimationController invalidateCallback, d0_2 drawBlock) {
        // The render node and its properties are kept; only the callbacks, the flags and the
        // transform origin are reset.
        this.setDirty(false);
        this.destroyed = false;
        this.hasShadow = false;
        this.size = TransformOrigin.Center;
        this.drawBlock = drawBlock;
        this.invalidateCallback = invalidateCallback;
    }

    @Override
    public final void destroy() {
        RenderNodeApi renderNode = this.renderNode;
        // Frees the recorded drawing only if one exists.
        if(renderNode.getHasDisplayList()) {
            renderNode.discardDisplayList();
        }
        drawBlock = null;
        invalidateCallback = null;
        destroyed = true;
        this.setDirty(false);
        AndroidComposeView androidComposeView = owner;
        androidComposeView.clearObservationsRequested = true;
        if(androidComposeView.viewLayersContainer != null) {
            ViewLayerCompanion companion = ViewLayer.Companion;
        }
        // Drop references that were already cleared, then keep this layer for reuse
        ReleaseQueue releaseQueue;
        Reference reference;
        ContentHolder contentHolder;
        do {
            releaseQueue = androidComposeView.layerCache;
            reference = releaseQueue.queue.poll();
            contentHolder = releaseQueue.holder;
            if(reference != null) {
                contentHolder.release(reference);
            }
        }
        while(reference != null);
        // The weak reference is registered with the same queue, so once this layer is collected
        // its reference appears there and a later destroy releases it.
        contentHolder.track(new WeakReference<>(this, releaseQueue.queue));
    }

    @Override
    public final void updateLayerProperties(LayoutModifierInfo layoutModifierInfo0, LayoutDirection layoutDirection, Density density) {
        // Bits from this call and from the previous call are applied together, so a property
        // changed last time is set again.
        int v = layoutModifierInfo0.mutatedFields | changedFlags;
        // 0x1000: transform origin changed
        int originChanged = v & 0x1000;
        if(originChanged != 0) {
            size = layoutModifierInfo0.transformOrigin;
        }
        RenderNodeApi renderNode = this.renderNode;
        boolean z = renderNode.getClipToOutline();
        OutlineBuilder outlineBuilder = this.outlineBuilder;
        // Records whether the clip used a path before this update; it is compared with the new
        // state below to decide whether re-recording is needed.
        boolean z1 = z && outlineBuilder.usePathForClip;
        if((v & 1) != 0) {
            renderNode.setScaleX(layoutModifierInfo0.scaleX);
        }
        if((v & 2) != 0) {
            renderNode.setScaleY(layoutModifierInfo0.scaleY);
        }
        if((v & 4) != 0) {
            renderNode.setAlpha(layoutModifierInfo0.alpha);
        }
        if((v & 8) != 0) {
            renderNode.setTranslationX(layoutModifierInfo0.translationX);
        }
        if((v & 16) != 0) {
            renderNode.setTranslationY(layoutModifierInfo0.translationY);
        }
        if((v & 0x20) != 0) {
            renderNode.setElevation(layoutModifierInfo0.shadowElevation);
        }
        if((v & 0x40) != 0) {
            renderNode.setAmbientShadowColor(androidx.compose.ui.graphics.a_2.u(layoutModifierInfo0.ambientShadowColor));
        }
        if((v & 0x80) != 0) {
            renderNode.setSpotShadowColor(androidx.compose.ui.graphics.a_2.u(layoutModifierInfo0.spotShadowColor));
        }
        if((v & 0x400) != 0) {
            renderNode.setRotationZ(layoutModifierInfo0.rotationZ);
        }
        if((v & 0x100) != 0) {
            renderNode.setRotationX(layoutModifierInfo0.rotationX);
        }
        if((v & 0x200) != 0) {
            renderNode.setRotationY(layoutModifierInfo0.rotationY);
        }
        if((v & 0x800) != 0) {
            renderNode.setCameraDistance(layoutModifierInfo0.cameraDistance);
        }
        if(originChanged != 0) {
            long origin = size;
            int stable = TransformOrigin.$stable;
            // Pivot is the fraction times the node size: a fraction of 0.5 on a width of 200 gives
            // pivotX 100.
            renderNode.setPivotX(Float.intBitsToFloat((int)(origin >> 32)) * renderNode.getWidth());
            renderNode.setPivotY(TransformOrigin.getPivotFractionY(size) * renderNode.getHeight());
        }
        boolean clip = layoutModifierInfo0.clip;
        RectangleShape rectangle = ShapeDefaults.RECTANGLE;
        // A clip with a non-rectangle shape clips to the outline, while a rectangle clip uses
        // plain bounds clipping, so at most one of the two is on.
        boolean z2 = clip && layoutModifierInfo0.shape != rectangle;
        if((v & 0x6000) != 0) {
            renderNode.setClipToOutline(z2);
            renderNode.setClipToBounds(layoutModifierInfo0.clip && layoutModifierInfo0.shape == rectangle);
        }
        if((v & 0x20000) != 0) {
            renderNode.applyRenderEffect();
        }
        if((v & 0x8000) != 0) {
            renderNode.setCompositingStrategy(layoutModifierInfo0.compositingStrategy);
        }
        boolean z5 = this.outlineBuilder.update(layoutModifierInfo0.shape, layoutModifierInfo0.alpha, z2, layoutModifierInfo0.shadowElevation, layoutDirection, density);
        // The outline is sent to the node again only when update left its cache marked dirty.
        if(outlineBuilder.cacheIsDirty) {
            renderNode.setOutline(outlineBuilder.getOutline());
        }
        boolean z6 = z2 && outlineBuilder.usePathForClip;
        AndroidComposeView androidComposeView = owner;
        // If path clipping stayed the same and, when it is on, update returned false, the recorded
        // clip is still valid and only a descendant invalidation is sent. Otherwise the clip path
        // that updateDisplayList passes to record is outdated, so the layer is marked dirty.
        if(z1 == z6 && (!z6 || !z5)) {
            DescendantInvalidationHelper.INSTANCE.onDescendantInvalidated(androidComposeView);
        }
        else if(!dirty && !destroyed) {
            androidComposeView.invalidate();
            this.setDirty(true);
        }
        // An elevated node that has not yet drawn with Z triggers the callback, for example after
        // elevation goes from 0 to 4.
        if(!hasShadow && renderNode.getElevation() > 0.0f) {
            Function0 function00 = invalidateCallback;
            if(function00 != null) {
                function00.invoke();
            }
        }
        // 0x1F1B covers scale, translation, the three rotations, camera distance and transform
        // origin; alpha, shadow and clip changes keep the cached matrices.
        if((v & 0x1F1B) != 0) {
            this.matrixCache.invalidate();
        }
        // Stored so it is merged into the next call's mask.
        changedFlags = layoutModifierInfo0.mutatedFields;
    }

    @Override
    public final void resize(long intSize) {
        // Width is the high 32 bits of the packed size, and the pivot is recomputed for the new
        // size before the bounds change.
        int width = (int)(intSize >> 0x20);
        int height = LayerSize.getHeight(intSize);
        long origin = size;
        int stable = TransformOrigin.$stable;
        float pivotFractionX = Float.intBitsToFloat((int)(origin >> 32));
        float widthF = width;
        RenderNodeApi renderNode = this.renderNode;
        renderNode.setPivotX(pivotFractionX * widthF);
        float pivotFractionY = TransformOrigin.getPivotFractionY(size);
        float heightF = height;
        renderNode.setPivotY(pivotFractionY * heightF);
        // Left and top stay put: left 10, top 20 and size 100 by 50 give bounds 10, 20, 110, 70.
        // Nothing else runs when setPosition reports no change.
        if(renderNode.setPosition(renderNode.getLeft(), renderNode.getTop(), renderNode.getLeft() + width, renderNode.getTop() + height)) {
            long outlineSize = ComposeUtils.size(widthF, heightF);
            OutlineBuilder outlineBuilder = this.outlineBuilder;
            if(!SizeUtils.areEqual(outlineBuilder.size, outlineSize)) {
                outlineBuilder.size = outlineSize;
                outlineBuilder.cacheIsDirty = true;
            }
            renderNode.setOutline(outlineBuilder.getOutline());
            if(!dirty && !destroyed) {
                owner.invalidate();
                this.setDirty(true);
            }
            this.matrixCache.invalidate();
        }
    }

    @Override
    public final void mapRect(MutableRect mutableRect, boolean z) {
        RenderNodeApi renderNode = this.renderNode;
        MatrixCache matrixCache = this.matrixCache;
        if(z) {
            float[] inverse = matrixCache.calculateInverseMatrix(renderNode);
            if(inverse == null) {
                // A transform that cannot be inverted maps the rectangle to an empty one at the
                // origin.
                mutableRect.left = 0.0f;
                mutableRect.top = 0.0f;
                mutableRect.right = 0.0f;
                mutableRect.bottom = 0.0f;
                return;
            }
            MatrixUtils.mapRect(inverse, mutableRect);
            return;
        }
        MatrixUtils.mapRect(matrixCache.calculateMatrix(renderNode), mutableRect);
    }

    @Override
    public final void concatMatrix(float[] matrix) {
        // Uses the inverse matrix; when the transform cannot be inverted, the caller's matrix is
        // left as it is.
        float[] inverse = matrixCache.calculateInverseMatrix(renderNode);
        if(inverse != null) {
            MatrixUtils.concat(matrix, inverse);
        }
    }

    @Override
    public final void move(long position) {
        RenderNodeApi renderNode = this.renderNode;
        int left = renderNode.getLeft();
        int top = renderNode.getTop();
        // The packed position holds x in the high 32 bits, and the node shifts by the difference,
        // so moving left from 10 to 25 offsets it by 15.
        int newLeft = (int)(position >> 0x20);
        int newTop = IntOffset.getY(position);
        if(left != newLeft || top != newTop) {
            if(left != newLeft) {
                renderNode.offsetLeftAndRight(newLeft - left);
            }
            if(top != newTop) {
                renderNode.offsetTopAndBottom(newTop - top);
            }
            // A move does not mark the layer dirty; it only notifies the owner and drops the
            // cached matrices.
            DescendantInvalidationHelper.INSTANCE.onDescendantInvalidated(owner);
            this.matrixCache.invalidate();
        }
    }

    @Override
    public final void invalidate() {
        // Only the first invalidation while clean reaches the owner; later calls are ignored until
        // the list is re-recorded or the layer is reused.
        if(!dirty && !destroyed) {
            owner.invalidate();
            this.setDirty(true);
        }
    }

    public final void setDirty(boolean z) {
        // The owner is notified only on an actual change, so it sees each transition once.
        if(z != dirty) {
            dirty = z;
            owner.notifyLayerIsDirty(this, z);
        }
    }

    @Override
    public final void updateDisplayList() {
        // Records when the list is stale or when the node holds no display list, as after creation
        // or destroy.
        if(dirty || !this.renderNode.getHasDisplayList()) {
            GraphicsPath clipPath;
            // The clip path is passed to record only for path-based outline clips; other clips
            // rely on the node's own clip flags.
            if(this.renderNode.getClipToOutline() && outlineBuilder.usePathForClip) {
                outlineBuilder.updateCache();
                clipPath = outlineBuilder.outlinePath;
            }
            else {
                clipPath = null;
            }
            Function1 function10 = drawBlock;
            if(function10 != null) {
                this.renderNode.record(scratch, clipPath, function10);
            }
            this.setDirty(false);
        }
    }

    @Override
    public final long mapOffset(boolean invert, long offset) {
        float[] inverseMatrix;
        float[] matrix;
        RenderNodeApi layer = this.renderNode;
        MatrixCache cache = this.matrixCache;
        if(invert) {
            inverseMatrix = cache.calculateInverseMatrix(layer);
            if(inverseMatrix != null) {
                return MatrixUtils.mapOffset(offset, inverseMatrix);
            }
            int stable = OffsetUtils.$stable;
            // A transform that cannot be inverted yields the INFINITE offset instead of a point.
            return OffsetUtils.INFINITE;
        }
        matrix = cache.calculateMatrix(layer);
        return MatrixUtils.mapOffset(offset, matrix);
    }
}
