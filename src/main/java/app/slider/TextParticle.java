/*
 * Mutable state of one text particle: position, bob offset, size, rising velocity and rotation in
 * degrees.
 */
package app.slider;

public final class TextParticle {

    public final String text;

    public float x;

    public float y;

    public float offset;

    public float size;

    public float velocity;

    public float angle;

    public TextParticle(String str) {
        this.text = str;
    }
}
