// A packed Compose color value boxed for a list of colors (Java cannot box androidx.compose.ui.graphics.Color).
package graphics;

public final class ColorHolder {
    public final long value;

    public ColorHolder(long value) {
        this.value = value;
    }
}
