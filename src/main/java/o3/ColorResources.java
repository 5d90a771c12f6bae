package o3;

/** The lock that AndroidX ContextCompat reads resources under; the hosted views touch it before reading a color. */
public final class ColorResources {
    public static final Object lock = new Object();

    private ColorResources() {
    }
}
