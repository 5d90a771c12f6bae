/*
 * An immutable effect that carries one text string. Equality, hashing and printing all depend only
 * on that string's contents.
 */
package app.model.event;

import app.work.WorkUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CopyText extends TripEffect {
    public final String text;

    public CopyText(String text) {
        // text goes through Intrinsics.checkNotNullParameter before storing, and equals and hashCode then use that stored
        // value directly.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CopyText)) {
            return false;
        }
        // Strings compare by content, so two CopyText values built from separately made but
        // identical strings are equal.
        return Intrinsics.areEqual(this.text, ((CopyText) obj).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        // The builder already holds the prefix. The helper receives text and the closing ')' to
        // finish the label.
        return WorkUtils.appendStringAndChar(new StringBuilder("CopyText(text="), this.text, ')');
    }
}
