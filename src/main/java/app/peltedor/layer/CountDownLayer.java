/*
 * Holds the settings of a countdown layer: title, theme, target time, an optional notification
 * time and message, a link, a scale, style flags and five optional colors. Instances come from one
 * of two constructors. The mask constructor rejects input that lacks any of the first three fields
 * and fills each absent optional field with null or a fixed default. The plain constructor stores
 * every value as given. The theme string drives the color getters, equals and hashCode cover every
 * field in declaration order, and createComponent turns the layer into a countdown story component
 * keyed by the layer item's id.
 */
package app.peltedor.layer;

import com.appsamurai.peltedor.StoryComponent;
import com.appsamurai.peltedor.StoryComponentType;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.boardingpass.ui.Subscriber;
import hashing.HashCombiner;
import peltedor.serializers.ColorPalette;

public final class CountDownLayer extends LayerFactory {
    public final String title;
    public final String theme;
    public final long end;
    /**
     * Boxed, so the plain constructor can leave it null. The mask constructor puts 0L here instead
     * of null when its bit is missing.
     */
    public final Long notificationEnd;
    public final String notificationMessage;
    public final String outlink;
    public final float sdkScale;
    public final boolean hasTitle;
    /**
     * Each of the five colors below may be null. getCountDownTextFontColor gives a theme fallback
     * for this field, while getDefaultBackgroundColor returns a theme color without reading
     * backgroundColor.
     */
    public final ColorWrapper countDownTextFontColor;
    public final ColorWrapper backgroundColor;
    public final ColorWrapper textColor;
    public final ColorWrapper toastBackgroundColor;
    public final ColorWrapper countDownBorderColor;
    public final boolean isBold;
    public final boolean isItalic;

    // Deserialization constructor: each bit of mask tells whether the matching field was present.
    public CountDownLayer(int mask, String title, String theme, long end, Long notificationEnd, String notificationMessage, String outlink, float sdkScale, boolean hasTitle, ColorWrapper countDownTextFontColor, ColorWrapper backgroundColor, ColorWrapper textColor, ColorWrapper toastBackgroundColor, ColorWrapper countDownBorderColor, boolean isBold, boolean isItalic) {
        // Hands the mask to LayerFactory before the required-field check runs.
        super(mask);
        // Bits 0 to 2 stand for title, theme and end, so all three must be set. Mask 0x0F passes,
        // while mask 5 (theme missing) gives 5 & 7 = 5 and fails.
        if (7 != (mask & 7)) {
            // The kotlinx helper throws MissingFieldException naming the absent fields, so the
            // throw after it is never reached and only ends the branch for Java's flow checks.
            PluginExceptionsKt.throwMissingFieldException(mask, 7, CountdownLayerSerializer.descriptor);
            throw null;
        }
        this.title = title;
        this.theme = theme;
        this.end = end;
        // Bit 3: a missing notificationEnd becomes 0L, so a deserialized layer never holds null
        // here.
        this.notificationEnd = (mask & 8) == 0 ? Long.valueOf(0L) : notificationEnd;
        if ((mask & 0x10) == 0) {
            this.notificationMessage = null;
        } else {
            this.notificationMessage = notificationMessage;
        }
        if ((mask & 0x20) == 0) {
            this.outlink = null;
        } else {
            this.outlink = outlink;
        }
        // Bit 6: a missing sdkScale becomes 0.0F.
        this.sdkScale = (mask & 0x40) == 0 ? 0.0F : sdkScale;
        if ((mask & 0x80) == 0) {
            // Bit 7: the title is shown unless the input explicitly says otherwise.
            this.hasTitle = true;
        } else {
            this.hasTitle = hasTitle;
        }
        // Bits 8 to 12 map, in declaration order, to the five colors, and each absent color stays
        // null.
        if ((mask & 0x100) == 0) {
            this.countDownTextFontColor = null;
        } else {
            this.countDownTextFontColor = countDownTextFontColor;
        }
        if ((mask & 0x200) == 0) {
            this.backgroundColor = null;
        } else {
            this.backgroundColor = backgroundColor;
        }
        if ((mask & 0x400) == 0) {
            this.textColor = null;
        } else {
            this.textColor = textColor;
        }
        if ((mask & 0x800) == 0) {
            this.toastBackgroundColor = null;
        } else {
            this.toastBackgroundColor = toastBackgroundColor;
        }
        if ((mask & 0x1000) == 0) {
            this.countDownBorderColor = null;
        } else {
            this.countDownBorderColor = countDownBorderColor;
        }
        // Bit 13: bold defaults to true, while italic (bit 14, next statement) defaults to false.
        if ((mask & 0x2000) == 0) {
            this.isBold = true;
        } else {
            this.isBold = isBold;
        }
        this.isItalic = (mask & 0x4000) == 0 ? false : isItalic;
    }

    /**
     * Takes every value as given, with no mask and no defaults, so a null passed for
     * notificationEnd or for a color stays null. LayerFactory's no-argument constructor runs
     * implicitly.
     */
    public CountDownLayer(String title, String theme, long end, Long notificationEnd, String notificationMessage, String outlink, float f, boolean hasTitle, ColorWrapper colorWrapper, ColorWrapper colorWrapper2, ColorWrapper colorWrapper3, ColorWrapper colorWrapper4, ColorWrapper colorWrapper5, boolean isBold, boolean isItalic) {
        this.title = title;
        this.theme = theme;
        this.end = end;
        this.notificationEnd = notificationEnd;
        this.notificationMessage = notificationMessage;
        this.outlink = outlink;
        this.sdkScale = f;
        this.hasTitle = hasTitle;
        this.countDownTextFontColor = colorWrapper;
        this.backgroundColor = colorWrapper2;
        this.textColor = colorWrapper3;
        this.toastBackgroundColor = colorWrapper4;
        this.countDownBorderColor = colorWrapper5;
        this.isBold = isBold;
        this.isItalic = isItalic;
    }

    /**
     * Only the exact, case-sensitive theme "Dark" picks ColorPalette.COLOR_141414. Any other
     * theme, such as "dark" or null, gets ColorWrapper(-1).
     */
    public final ColorWrapper getDefaultBackgroundColor() {
        return Intrinsics.areEqual(this.theme, "Dark") ? ColorPalette.COLOR_141414.toColorWrapper() : new ColorWrapper(-1);
    }

    /**
     * An explicit text color always wins. Otherwise "Dark" gives ColorWrapper(-1) and every other
     * theme gives ColorPalette.COLOR_262626, which is the reverse of the pairing in
     * getDefaultBackgroundColor.
     */
    public final ColorWrapper getCountDownTextFontColor() {
        ColorWrapper colorWrapper = this.countDownTextFontColor;
        if (colorWrapper == null) {
            if (Intrinsics.areEqual(this.theme, "Dark")) {
                colorWrapper = new ColorWrapper(-1);
            } else {
                colorWrapper = ColorPalette.COLOR_262626.toColorWrapper();
            }
        }
        return colorWrapper;
    }

    @Override
    public final int hashCode() {
        // Calls title.hashCode() directly, so a null title makes this throw NullPointerException.
        // Each later field is added to the running value, which is then multiplied by 31, in the
        // same order equals checks the fields.
        int A = HashCombiner.combine(this.theme, this.title.hashCode() * 31, 31);
        long j = this.end;
        int c = Subscriber.hashLong(j, A, 31);
        Long l = this.notificationEnd;
        int i = 0;
        // Nullable fields add 0 when null. A null notificationEnd and 0L both add 0, because
        // Long.hashCode of 0 is 0, yet equals still tells them apart.
        int hashCode = (c + (l == null ? 0 : l.hashCode())) * 31;
        String str = this.notificationMessage;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.outlink;
        int h = HashCombiner.combine(this.sdkScale, (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31, 31);
        // Booleans add 1 or 0.
        int z = this.hasTitle ? 1 : 0;
        int i3 = (h + z) * 31;
        ColorWrapper colorWrapper = this.countDownTextFontColor;
        // Colors add their int color value rather than a hash of the wrapper object.
        int hashCode3 = (i3 + (colorWrapper == null ? 0 : Integer.hashCode(colorWrapper.color))) * 31;
        ColorWrapper colorWrapper2 = this.backgroundColor;
        int hashCode4 = (hashCode3 + (colorWrapper2 == null ? 0 : Integer.hashCode(colorWrapper2.color))) * 31;
        ColorWrapper colorWrapper3 = this.textColor;
        int hashCode5 = (hashCode4 + (colorWrapper3 == null ? 0 : Integer.hashCode(colorWrapper3.color))) * 31;
        ColorWrapper colorWrapper4 = this.toastBackgroundColor;
        int hashCode6 = (hashCode5 + (colorWrapper4 == null ? 0 : Integer.hashCode(colorWrapper4.color))) * 31;
        ColorWrapper colorWrapper5 = this.countDownBorderColor;
        if (colorWrapper5 != null) {
            i = Integer.hashCode(colorWrapper5.color);
        }
        int i4 = (hashCode6 + i) * 31;
        int z2 = this.isBold ? 1 : 0;
        int i5 = (i4 + z2) * 31;
        int z3 = this.isItalic ? 1 : 0;
        // The last field is added without a trailing multiply by 31.
        return i5 + z3;
    }

    @Override
    public final String toString() {
        // The label reads PeltedorCountDownLayer rather than the class name. isItalic and the
        // closing parenthesis are passed to HashCombiner.closeWith to finish the string.
        return HashCombiner.closeWith(new StringBuilder("PeltedorCountDownLayer(title=").append(this.title).append(", theme=").append(this.theme).append(", end=").append(this.end).append(", notificationEnd=").append(this.notificationEnd).append(", notificationMessage=").append((Object) this.notificationMessage).append(", outlink=").append((Object) this.outlink).append(", sdkScale=").append(this.sdkScale).append(", hasTitle=").append(this.hasTitle).append(", countDownTextFontColor=").append(this.countDownTextFontColor).append(", backgroundColor=").append(this.backgroundColor).append(", textColor=").append(this.textColor).append(", toastBackgroundColor=").append(this.toastBackgroundColor).append(", countDownBorderColor=").append(this.countDownBorderColor).append(", isBold=").append(this.isBold).append(", isItalic="), this.isItalic, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity check first. After that, fields are compared in declaration order and the first
        // difference returns false.
        if (this == obj) {
            return true;
        }
        // The class is final, so this check also rejects null and any subclass.
        if (!(obj instanceof CountDownLayer)) {
            return false;
        }
        CountDownLayer countDownLayer = (CountDownLayer) obj;
        if (!Intrinsics.areEqual(this.title, countDownLayer.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.theme, countDownLayer.theme)) {
            return false;
        }
        // end is a primitive long, compared with !=.
        if (this.end != countDownLayer.end) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationEnd, countDownLayer.notificationEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationMessage, countDownLayer.notificationMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outlink, countDownLayer.outlink)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.sdkScale, countDownLayer.sdkScale)) {
            return false;
        }
        if (this.hasTitle != countDownLayer.hasTitle) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countDownTextFontColor, countDownLayer.countDownTextFontColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundColor, countDownLayer.backgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, countDownLayer.textColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toastBackgroundColor, countDownLayer.toastBackgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countDownBorderColor, countDownLayer.countDownBorderColor)) {
            return false;
        }
        if (this.isBold != countDownLayer.isBold) {
            return false;
        }
        if (this.isItalic != countDownLayer.isItalic) {
            return false;
        }
        return true;
    }

    @Override
    public final StoryComponent createComponent(PeltedorLayerItem peltedorLayerItem) {
        // Only the layer item's id and the Countdown type reach the component; none of this
        // layer's own fields are passed.
        return new StoryComponent(peltedorLayerItem.layerId, StoryComponentType.Countdown);
    }
}
