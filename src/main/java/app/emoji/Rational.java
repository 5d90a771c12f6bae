/*
 * Holds a numerator and denominator as two public longs; only the two-long constructor rejects a
 * zero denominator, the others store values as given.
 */
package app.emoji;

public final class Rational {

    public long num;
    public long denom;

    public Rational(int zero) {
        num = 0L;
        denom = 0L;
    }

    public Rational(long num, int zero, long denom) {
        this.num = num;
        this.denom = denom;
    }

    public Rational(long num, long denom) {
        if (denom == 0) {
            throw new IllegalArgumentException("Given Long is zero");
        }

        this.num = num;
        this.denom = denom;
    }

    public Rational(numbers.Fraction fraction) {
        num = fraction.numerator;
        denom = fraction.denominator;
    }

    public Rational(numbers.Fraction fraction, int zero) {
        this(fraction);
    }

    public Rational() {
        // Both parts start at -(2^63 - 1), one above Long.MIN_VALUE.
        num = -9223372036854775807L;
        denom = -9223372036854775807L;
    }

}
