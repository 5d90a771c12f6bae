/*
 * Immutable value holding an alert's title, body, optional button text, numeric alert type and two
 * actions. The constructor throws NullPointerException naming the field when title or content is
 * null. buttonTitle, cta and close may be null. equals and hashCode compare every field, so two
 * models built from equal inputs are equal and hash alike.
 */
package app.aldera;

import functions.Action;
import hashing.HashCombiner;
import app.home.BannerClickAction;

import java.util.Objects;

import static java.util.Objects.requireNonNull;

public final class AldeRaModel {
    public final String title;
    public final String content;
    public final String buttonTitle;
    public final int alertType;
    public final Action cta;
    public final Action close;

    /**
     * close is accepted as a BannerClickAction but stored in the Action-typed field, so later
     * equality compares it through that field.
     */
    public AldeRaModel(
            final String title, final String content,
            final String buttonTitle,
            final int alertType,
            final Action cta,
            final BannerClickAction close
    ) {
        this.title = requireNonNull(title, "title");
        this.content = requireNonNull(content, "content");
        this.buttonTitle = buttonTitle;
        this.alertType = alertType;
        this.cta = cta;
        this.close = close;
    }

    // region equals/hashCode/toString

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AldeRaModel)) return false;

        var that = (AldeRaModel) o;

        if (!Objects.equals(title, that.title)) return false;
        if (!Objects.equals(content, that.content)) return false;
        if (!Objects.equals(buttonTitle, that.buttonTitle))
            return false;
        if (alertType != that.alertType) return false;
        if (!Objects.equals(cta, that.cta)) return false;
        return Objects.equals(close, that.close);
    }

    @Override
    public int hashCode() {
        // The constructor guarantees title and content are non-null, so only the three optional
        // fields need the null-to-0 guard.
        int result = title.hashCode();
        result = 31 * result + content.hashCode();
        result = 31 * result + (buttonTitle != null ? buttonTitle.hashCode() : 0);
        result = 31 * result + alertType;
        result = 31 * result + (cta != null ? cta.hashCode() : 0);
        result = 31 * result + (close != null ? close.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // alertType is printed through HashCombiner.alertTypeName rather than as the raw int.
        return "AldeRaModel(" +
                "title=" + title +
                ", content=" + content +
                ", buttonTitle=" + buttonTitle +
                ", alertType=" + HashCombiner.alertTypeName(alertType) +
                ", cta=" + cta +
                ", close=" + close +
                ')';
    }
    // endregion
}
