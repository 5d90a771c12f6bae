/*
 * Animates text labels as particles on a canvas. On each Choreographer frame, doFrame bobs the
 * optional head particle on a sine wave and speeds each list particle upward until it leaves the
 * top of the bounds. draw then renders the head and the list through drawParticle. The frame loop
 * reposts itself while the head or any list particle remains, and sets running to false once both
 * are gone.
 */
package app.slider;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.Choreographer;

import kotlin.jvm.internal.Intrinsics;
import com.mttnow.android.copa.production.R;

import java.util.ArrayList;
import java.util.Iterator;

import app.labels.DeadlineParser;

public final class ParticleSystemDrawable extends Drawable implements Choreographer.FrameCallback {
    
    public final Context context;

    public final int minParticleSize;

    public final int maxParticleSize;

    public final int anchorOffset;

    /**
     * These particles rise and expire. They are drawn after the head in list order, so later
     * entries paint over earlier ones.
     */
    public final ArrayList particles = new ArrayList();

    /**
     * Scratch list filled during the update loop and emptied after removal, so particles is never
     * modified while it is being iterated.
     */
    public final ArrayList expiredParticles = new ArrayList();

    public final Rect textBounds = new Rect();

    public LabelDrawable label;

    public final TextPaint paint;

    /**
     * Anchored particle that bobs instead of rising; doFrame never removes it.
     */
    public TextParticle headParticle;

    public boolean running;

    /**
     * Wall-clock time of the previous frame in milliseconds; zero means no frame has run yet.
     */
    public long lastFrameTime;

    /**
     * Builds a fresh label for the particle on every call, then places it by angle. Beyond ±30
     * degrees, x is clamped to at least 100. Otherwise x is clamped to at least 50.
     */
    public final void drawParticle(Canvas canvas, TextParticle particleBase) {
        int yOffset;
        this.label = DeadlineParser.createLabel(this.context, particleBase.text, particleBase.size, particleBase.angle);
        float f = particleBase.angle;

        Rect rect = this.textBounds;
        // The canvas state is saved before either branch and restored after it, so each translate
        // and rotate applies only to this particle.
        int saveCount = canvas.save();
        if (f < -30.0f || f > 30.0f) {
            // Angles in (30, 90] put the label 150 px below y; any other tilt puts it 150 px
            // above. Example: 45 gives -150, while -45 or 120 gives 150.
            if (f <= 30.0f || f > 90.0f) {
                yOffset = 150;
            } else {
                yOffset = -150;
            }

            float x = particleBase.x - (rect.width() / 2.0f);
            if (x < 100.0f) {
                x = 100.0f;
            }

            float value = x;

            float f4 = particleBase.y + particleBase.offset - yOffset;
            float f5 = particleBase.size / 2.0f;
            // Example: y 500, offset -20, size 40 and yOffset 150 give 500 - 20 - 150 - 20 = 310.
            float translationY = f4 - f5;

            // The rotation comes before the label is drawn, so it applies to this label.
            canvas.rotate(particleBase.angle, rect.exactCenterX(), particleBase.y);
            canvas.translate(value, translationY);
            LabelDrawable labelDrawable2 = this.label;
            if (labelDrawable2 != null) {
                labelDrawable2.draw(canvas);
            }
        } else {

            float centeredX = particleBase.x - (rect.width() / 2.0f);
            if (centeredX < 50.0f) {
                centeredX = 50.0f;
            }

            // The 100 px shift for negative tilts is added after the clamp, so those labels start
            // at x 150 or more.
            if (f < 0.0f) {
                centeredX += 100;
            }

            // Pivots on the integer centre of textBounds, whereas the tilted branch uses the exact
            // centre.
            canvas.rotate(f, rect.centerX(), particleBase.y);

            float translationX = centeredX;

            float f3 = particleBase.y + particleBase.offset - 150;
            canvas.translate(translationX, f3 - (particleBase.size / 2.0f));

            LabelDrawable labelDrawable = this.label;
            if (labelDrawable != null) {
                labelDrawable.draw(canvas);
            }
        }
        canvas.restoreToCount(saveCount);
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        if (this.headParticle != null) {
            drawParticle(canvas, this.headParticle);
        }

        // size is -1 for an empty list, so the loop is skipped.
        int size = this.particles.size() - 1;
        if (0 <= size) {
            int i = 0;
            while (true) {
                drawParticle(canvas, (TextParticle) this.particles.get(i));
                if (i == size) {
                    break;
                }
                i++;
            }
        }
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public final void setAlpha(int i) {
        this.paint.setAlpha(i);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final void doFrame(long j) {

        // Bob the head particle up and down around the anchor offset.
        if (this.headParticle != null) {
            TextParticle headParticle2 = this.headParticle;

            // Integer division advances the angle one degree every 8 ms, a full cycle every 2880
            // ms. The offset swings 16 px either side of -anchorOffset.
            double sin = Math.sin(Math.toRadians(System.currentTimeMillis() / 8));
            headParticle2.offset = (float) ((sin * 16.0d) - this.anchorOffset);
        }

        long currentTimeMillis = System.currentTimeMillis();
        // On the first frame there is no elapsed time, so only the timestamp is recorded.
        if (this.lastFrameTime != 0) {
            long j2 = currentTimeMillis - this.lastFrameTime;
            float f = ((float) j2) / 1000.0f;
            Iterator it = this.particles.iterator();
            while (it.hasNext()) {
                TextParticle particle = (TextParticle) it.next();

                // Velocity grows by 1000 px/s every second and y drops by it, so particles rise
                // ever faster. From rest, a 0.016 s frame gives velocity 16 and a 0.256 px rise.
                particle.velocity += 1000 * f;
                float f3 = particle.y - (particle.velocity * f);
                particle.y = f3;
                // A particle expires once it is more than two sizes above the top of the bounds,
                // or when its size is negative.
                if (f3 < getBounds().top - (particle.size * 2)
                        || particle.size < 0.0f) {
                    this.expiredParticles.add(particle);
                }
            }

            if (!this.expiredParticles.isEmpty()) {
                this.particles.removeAll(this.expiredParticles);
                this.expiredParticles.clear();
            }
        }

        this.lastFrameTime = currentTimeMillis;

        // Stops reposting once nothing is left to animate.
        if (this.headParticle == null && this.particles.isEmpty()) {
            this.running = false;
        } else {
            Choreographer.getInstance().postFrameCallback(this);
        }
        invalidateSelf();
    }

    /**
     * Reads the size limits and anchor offset as pixel dimensions; flag 1 is
     * Paint.ANTI_ALIAS_FLAG.
     */
    public ParticleSystemDrawable(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;

        Resources res = context.getResources();
        this.minParticleSize = res.getDimensionPixelSize(R.dimen.slider_particle_system_particle_min_size);

        res = context.getResources();
        this.maxParticleSize = res.getDimensionPixelSize(R.dimen.slider_particle_system_particle_max_size);

        res = context.getResources();
        this.anchorOffset = res.getDimensionPixelSize(R.dimen.slider_particle_system_anchor_offset);

        this.paint = new TextPaint(1);
    }
}
