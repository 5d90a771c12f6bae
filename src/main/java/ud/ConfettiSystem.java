/*
 * Sets up the state for one confetti emitter: origin, velocity sampler, the allowed sizes, shapes
 * and colours, config and fade settings. It also creates a Random, a constant gravity vector and
 * an empty particle list. The system starts active, and the constructor links the fade settings
 * back to this instance through a callback.
 */
package ud;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Random;

import app.peltedor.cart.PlayerCallbackReference;
import n4.Point2;
import wd.ConfettiConfig;
import wd.ParticleShape;
import wd.ParticleSize;
import wd.Vector;
import x3.FadeConfig;
import app.random.RandomSampler;

public final class ConfettiSystem {

    public final boolean active;
    public final ConfettiConfig config;

    /**
     * The styles (sizes) the confetti pieces can assume.
     */
    public final ParticleSize[] sizes;

    /**
     * The colors the confetti pieces can assume.
     */
    public final int[] colors;

    /**
     * The shapes the confetti pieces can assume.
     */
    public final ParticleShape[] shapes;

    public final Point2 origin;

    public final FadeConfig fade;

    public final RandomSampler velocity;

    public final Vector gravity;

    public final ArrayList particles;

    public final Random random;

    public ConfettiSystem(
            Point2 origin,
            RandomSampler velocity,
            ParticleSize[] sizes,
            ParticleShape[] shapes,
            int[] colors,
            ConfettiConfig config,
            FadeConfig fade
    ) {
        // Only velocity, shapes, colors and config are null-checked. fade is dereferenced below,
        // so a null fade fails with NullPointerException, while origin and sizes are stored as
        // given.
        Intrinsics.checkNotNullParameter(velocity, "velocity");
        Intrinsics.checkNotNullParameter(shapes, "shapes");
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(config, "config");
        this.origin = origin;
        this.velocity = velocity;
        this.sizes = sizes;
        this.shapes = shapes;
        this.colors = colors;
        this.config = config;
        this.fade = fade;
        this.active = true;

        this.random = new Random();
        // Gravity is 0 on the first axis and 1/100 = 0.01 on the second.
        this.gravity = new Vector(0f, 1f / 100f);
        this.particles = new ArrayList<>();
        // Replaces any callback already set on the fade object, so a FadeConfig reused for a
        // second system points only at the last system built.
        this.fade.callback = new PlayerCallbackReference(16, this);
    }
}
