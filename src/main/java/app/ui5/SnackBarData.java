/*
 * Value object describing one snack bar: an icon resource id, a message, text and background
 * colours held as long values, and an optional duration. Equality and hashing cover all five
 * fields. Colours are compared through ColorValue.equalsValue and printed through
 * ColorValue.asString.
 */
package app.ui5;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;
import android.canvas.ColorValue;
import app.boardingpass.ui.Subscriber;

public final class SnackBarData {
    public final int resIdIcon;
    public final String textMessage;
    public final long colorText;
    public final long background;

    public final Integer duration;

    /**
     * Without a duration argument, the duration is set to 7000.
     */
    public SnackBarData(int i, String textMessage, long j, long j2) {
        this(i, textMessage, j, j2, 7000);
    }

    public SnackBarData(int i, String textMessage, long j, long j2, Integer duration) {
        this.resIdIcon = i;
        this.textMessage = textMessage;
        this.colorText = j;
        this.background = j2;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnackBarData)) {
            return false;
        }
        SnackBarData snackBarData = (SnackBarData) obj;
        if (this.resIdIcon != snackBarData.resIdIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textMessage, snackBarData.textMessage)) {
            return false;
        }
        if (!ColorValue.equalsValue(this.colorText, snackBarData.colorText)) {
            return false;
        }
        if (!ColorValue.equalsValue(this.background, snackBarData.background)) {
            return false;
        }
        Integer duration = this.duration;
        // Duration is nullable, and two null durations count as equal.
        if (!Intrinsics.areEqual(duration, snackBarData.duration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields with multiplier 31 in declaration order. The resIdIcon hash is
        // multiplied by 31, the message is folded in by HashCombiner.combine, and colorText then
        // background are folded in by Subscriber.combine. The duration hash is added at the end,
        // with 0 standing for null.
        int textHash = HashCombiner.combine(this.textMessage, Integer.hashCode(this.resIdIcon) * 31, 31);
        int i2 = ColorValue.stable;
        int colorHash = Subscriber.combine(this.background, Subscriber.combine(this.colorText, textHash, 31), 31);
        Integer duration = this.duration;
        return colorHash + (duration == null ? 0 : duration.hashCode());
    }

    public final String toString() {
        // Colours are printed through ColorValue.asString rather than as raw longs.
        String colorTextString = ColorValue.asString(this.colorText);
        StringBuilder sb2 = new StringBuilder("SnackBarData(resIdIcon=");
        sb2.append(this.resIdIcon);
        sb2.append(", textMessage=");
        sb2.append(this.textMessage);
        sb2.append(", colorText=");
        sb2.append(colorTextString);
        sb2.append(", background=");
        sb2.append(ColorValue.asString(this.background));
        sb2.append(", duration=");
        sb2.append(this.duration);
        sb2.append(")");
        return sb2.toString();
    }
}
