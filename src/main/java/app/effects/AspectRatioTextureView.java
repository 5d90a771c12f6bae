/*
 * Sizes a TextureView so its content keeps the proportions of the owner's videoSize object. It
 * falls back to normal TextureView measuring when that object is absent, or when the owner's layer
 * has both b and a set.
 */
package app.effects;

import android.content.Context;
import android.view.TextureView;
import android.view.View;

public final class AspectRatioTextureView extends TextureView {

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        PeltedorVideoView owner = this.owner;
        la.d2_2 peltedorLayer = owner.peltedorLayer;
        if (peltedorLayer == null) {
            // peltedorLayer must be set before the first measure pass, otherwise this throws.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("peltedorLayer");
            throw null;
        }
        // When both of these are set, the view takes whatever size the parent's measure specs
        // give.
        if (peltedorLayer.b != null && peltedorLayer.a != null) {
            super.onMeasure(widthMeasureSpec,
                              heightMeasureSpec);
            return;
        }
        db.b_2 videoSize = owner.videoSize;
        if (videoSize == null) {
            super.onMeasure(widthMeasureSpec,
                              heightMeasureSpec);
            return;
        }
        // Each side is capped by both the spec size and the owner's measured size, so an owner not
        // yet measured reports 0 and collapses the view.
        int width = Math.min(View.MeasureSpec.getSize(widthMeasureSpec),
                                         owner.getMeasuredWidth());
        int height = Math.min(View.MeasureSpec.getSize(heightMeasureSpec),
                                         owner.getMeasuredHeight());
        // Fit the video's aspect ratio into the available space.
        double ratio = ((double) videoSize.b) / videoSize.a;
        int scaledHeight = (int) (width * ratio);
        // Example with ratio b/a = 0.5: width 1000 and height 800 give scaledHeight 500, so height
        // becomes 500; with height 400 instead, the else branch makes width 800.
        if (height > scaledHeight) {
            height = scaledHeight;
        }
        else {
            width = (int) (height / ratio);
        }
        setMeasuredDimension(width,
                              height);
    }

    public final PeltedorVideoView owner;

    public AspectRatioTextureView(PeltedorVideoView owner, Context context)
    {
        super(context);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");

        this.owner = owner;
    }
}
