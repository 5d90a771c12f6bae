/*
 * Wraps a Random with fields for cached samples. The constructor sets only random and unsetValue,
 * which is -1.0f.
 */
package app.random;

import java.util.Random;

public final class RandomSampler {
    public final Random random;
    public double nextGaussian;
    public Double nextGaussianBoxed;
    public float sampleFloat;
    public Float sampleFloatBoxed;
    public final float unsetValue;

    public RandomSampler(Random random) {
        this.unsetValue = -1.0f;
        this.random = random;
    }
}
