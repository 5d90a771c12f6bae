/*
 * Describes an emoji reaction layer: the emoji codes to show, an optional theme and colors, a
 * custom payload, click counts and a result flag. It is filled either from serialized data through
 * the presence-bit constructor or directly. createComponent and createIndexedComponent turn it
 * into a StoryEmojiComponent keyed by the item's layerId. The color getters fill in missing colors
 * from the theme that getTheme resolves from the stored theme or the background color, so every
 * color fallback goes through getTheme.
 */
package app.peltedor.layer;

import android.graphics.Color;
import com.appsamurai.peltedor.StoryComponent;
import com.appsamurai.peltedor.StoryEmojiComponent;
import peltedor.serializers.ColorPalette;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PeltedorEmojiLayer extends LayerFactory {
    public final String theme;
    public final ColorWrapper backgroundColor;
    public final ColorWrapper impressionTextColor;
    public final ColorWrapper selectedBgColor;
    public final ColorWrapper borderColor;
    public final String customPayload;
    public final Map emojiClickNumbers;
    public final boolean isResult;
    public final List<String> emojiCodes;

    // Deserialization constructor: the bits of seen mark which fields were present.
    public PeltedorEmojiLayer(int seen, List<String> emojiCodes, String str, ColorWrapper colorWrapper, ColorWrapper colorWrapper2, ColorWrapper colorWrapper3, ColorWrapper colorWrapper4, String str2, Map map, boolean z) {
        super(seen);
        // Bit 1 (emojiCodes) is the only required field. If it is clear, a missing-field exception
        // is raised against the emoji layer descriptor before any field is assigned.
        if (1 != (seen & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, EmojiLayerSerializer.descriptor);
            throw null;
        }
        this.emojiCodes = emojiCodes;
        // Bits 2 through 256 mark theme, the four colors, customPayload, emojiClickNumbers and
        // isResult, in that order. A clear bit stores null (or false for isResult) whatever
        // argument was passed.
        if ((seen & 2) == 0) {
            this.theme = null;
        } else {
            this.theme = str;
        }
        if ((seen & 4) == 0) {
            this.backgroundColor = null;
        } else {
            this.backgroundColor = colorWrapper;
        }
        if ((seen & 8) == 0) {
            this.impressionTextColor = null;
        } else {
            this.impressionTextColor = colorWrapper2;
        }
        if ((seen & 16) == 0) {
            this.selectedBgColor = null;
        } else {
            this.selectedBgColor = colorWrapper3;
        }
        if ((seen & 32) == 0) {
            this.borderColor = null;
        } else {
            this.borderColor = colorWrapper4;
        }
        if ((seen & 64) == 0) {
            this.customPayload = null;
        } else {
            this.customPayload = str2;
        }
        if ((seen & 128) == 0) {
            this.emojiClickNumbers = null;
        } else {
            this.emojiClickNumbers = map;
        }
        if ((seen & 256) == 0) {
            this.isResult = false;
        } else {
            this.isResult = z;
        }
    }

    /**
     * Stores every argument exactly as given, with no presence bits, so nulls here stay null and
     * the getters apply their theme fallbacks when read.
     */
    public PeltedorEmojiLayer(List<String> emojiCodes, String str, ColorWrapper colorWrapper, ColorWrapper colorWrapper2, ColorWrapper colorWrapper3, ColorWrapper colorWrapper4, String str2, Map map, boolean z) {
        this.emojiCodes = emojiCodes;
        this.theme = str;
        this.backgroundColor = colorWrapper;
        this.impressionTextColor = colorWrapper2;
        this.selectedBgColor = colorWrapper3;
        this.borderColor = colorWrapper4;
        this.customPayload = str2;
        this.emojiClickNumbers = map;
        this.isResult = z;
    }

    @Override
    public StoryComponent createComponent(PeltedorLayerItem peltedorLayerItem) {
        // Passes -1 as the index, where createIndexedComponent passes the caller's index instead.
        // Both use layerId, emojiCodes and customPayload.
        return new StoryEmojiComponent(peltedorLayerItem.layerId, this.emojiCodes, -1, this.customPayload);
    }

    @Override
    public StoryComponent createIndexedComponent(PeltedorLayerItem peltedorLayerItem, int index) {
        return new StoryEmojiComponent(peltedorLayerItem.layerId, this.emojiCodes, index, this.customPayload);
    }

    /**
     * Picks a palette color from the resolved theme alone. The dark palette color therefore comes
     * back whenever getTheme yields "Dark", including when that result came from a non-white
     * backgroundColor.
     */
    public final ColorWrapper getDefaultBackgroundColor() {
        return Objects.equals(getTheme(), "Dark") ? ColorPalette.COLOR_212121.toColorWrapper() : ColorPalette.COLOR_F7F7F7.toColorWrapper();
    }

    /**
     * Returns the stored color if set, otherwise black for the "Dark" theme and white for any
     * other theme.
     */
    public final ColorWrapper getSelectedBgColor() {
        ColorWrapper colorWrapper = this.selectedBgColor;
        if (colorWrapper != null) {
            return colorWrapper;
        }
        return Objects.equals(getTheme(), "Dark") ? new ColorWrapper(Color.BLACK) : new ColorWrapper(Color.WHITE);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeltedorEmojiLayer)) {
            return false;
        }
        PeltedorEmojiLayer peltedorEmojiLayer = (PeltedorEmojiLayer) other;
        return Objects.equals(this.emojiCodes, peltedorEmojiLayer.emojiCodes) && Objects.equals(this.theme, peltedorEmojiLayer.theme) && Objects.equals(this.backgroundColor, peltedorEmojiLayer.backgroundColor) && Objects.equals(this.impressionTextColor, peltedorEmojiLayer.impressionTextColor) && Objects.equals(this.selectedBgColor, peltedorEmojiLayer.selectedBgColor) && Objects.equals(this.borderColor, peltedorEmojiLayer.borderColor) && Objects.equals(this.customPayload, peltedorEmojiLayer.customPayload) && Objects.equals(this.emojiClickNumbers, peltedorEmojiLayer.emojiClickNumbers) && this.isResult == peltedorEmojiLayer.isResult;
    }

    /**
     * Returns an explicit theme unchanged, even one that is neither "Light" nor "Dark". Otherwise
     * a null backgroundColor gives "Light". The mask with 16777215 drops the alpha byte before
     * formatting, so 0x80FFFFFF formats as "#FFFFFF" and gives "Light", while 0xFF000000 formats
     * as "#000000" and gives "Dark".
     */
    public final String getTheme() {
        String str = this.theme;
        // Without an explicit theme, any non-white background color selects the dark theme.
        return str == null ? (this.backgroundColor == null || Objects.equals(String.format("#%06X", Integer.valueOf(this.backgroundColor.color & 16777215)), "#FFFFFF")) ? "Light" : "Dark" : str;
    }

    /**
     * Falls back to the inverse of getSelectedBgColor's choice: white text on "Dark", black
     * otherwise.
     */
    public final ColorWrapper getImpressionTextColor() {
        ColorWrapper colorWrapper = this.impressionTextColor;
        if (colorWrapper != null) {
            return colorWrapper;
        }
        return Objects.equals(getTheme(), "Dark") ? new ColorWrapper(Color.WHITE) : new ColorWrapper(Color.BLACK);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step, hashing
        // colors by their int color and counting nulls as 0. emojiCodes is dereferenced directly,
        // so it must be non-null here.
        return (this.isResult ? 1 : 0) + ((Objects.hashCode(this.emojiClickNumbers) + ((Objects.hashCode(this.customPayload) + (((this.borderColor == null ? 0 : Integer.hashCode(this.borderColor.color)) + (((this.selectedBgColor == null ? 0 : Integer.hashCode(this.selectedBgColor.color)) + (((this.impressionTextColor == null ? 0 : Integer.hashCode(this.impressionTextColor.color)) + (((this.backgroundColor == null ? 0 : Integer.hashCode(this.backgroundColor.color)) + ((Objects.hashCode(this.theme) + (this.emojiCodes.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "PeltedorEmojiLayer(emojiCodes=" + this.emojiCodes + ", theme=" + ((Object) this.theme) + ", backgroundColor=" + this.backgroundColor + ", impressionTextColor=" + this.impressionTextColor + ", selectedBgColor=" + this.selectedBgColor + ", borderColor=" + this.borderColor + ", customPayload=" + ((Object) this.customPayload) + ", emojiClickNumbers=" + this.emojiClickNumbers + ", isResult=" + this.isResult + ')';
    }
}
