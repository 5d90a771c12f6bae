package app.model.event;

import app.work.WorkUtils;
import com.google.android.material.slider.b_2;

public final class CopyText extends TripEffect {
    public final String text;

    public CopyText(String text) {
        // text goes through b_2.s before storing, and equals and hashCode then use that stored
        // value directly.
        b_2.s(text, "text");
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
        return b_2.e(this.text, ((CopyText) obj).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return WorkUtils.appendStringAndChar(new StringBuilder("CopyText(text="), this.text, ')');
    }
}
