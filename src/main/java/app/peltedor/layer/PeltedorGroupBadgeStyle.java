/*
 * Holds the styling of a group badge as five nullable fields: text, text and background colors, an
 * end time and a template name. The constructor takes a presence mask in which text is bit 1 and
 * template is bit 16, and any field whose bit is clear becomes null. equals, hashCode and toString
 * cover the same five fields in that order.
 */
package app.peltedor.layer;

import hashing.HashCombiner;

public final class PeltedorGroupBadgeStyle {
    public final ColorWrapper backgroundColor;
    public final Long endTime;
    public final String template;
    public final String text;
    public final ColorWrapper textColor;

    /**
     * Example: seen = 6 (binary 110) keeps textColor and backgroundColor, while text, endTime and
     * template become null whatever arguments were passed.
     */
    public PeltedorGroupBadgeStyle(int seen, String text, ColorWrapper textColor, ColorWrapper backgroundColor, Long endTime, String template) {
        // Each bit of seen marks a field that was present in the decoded input.
        if ((seen & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, PeltedorGroupBadgeStyleSerializer.descriptor);
            throw null;
        }
        if ((seen & 1) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seen & 2) == 0) {
            this.textColor = null;
        } else {
            this.textColor = textColor;
        }
        if ((seen & 4) == 0) {
            this.backgroundColor = null;
        } else {
            this.backgroundColor = backgroundColor;
        }
        if ((seen & 8) == 0) {
            this.endTime = null;
        } else {
            this.endTime = endTime;
        }
        if ((seen & 16) == 0) {
            this.template = null;
        } else {
            this.template = template;
        }
    }

    /**
     * Colors are compared through ColorWrapper.equals via Intrinsics.areEqual, and null matches
     * only null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeltedorGroupBadgeStyle)) {
            return false;
        }
        PeltedorGroupBadgeStyle peltedorGroupBadgeStyle = (PeltedorGroupBadgeStyle) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, peltedorGroupBadgeStyle.text) || !kotlin.jvm.internal.Intrinsics.areEqual(this.textColor, peltedorGroupBadgeStyle.textColor) || !kotlin.jvm.internal.Intrinsics.areEqual(this.backgroundColor, peltedorGroupBadgeStyle.backgroundColor) || !kotlin.jvm.internal.Intrinsics.areEqual(this.endTime, peltedorGroupBadgeStyle.endTime) || !kotlin.jvm.internal.Intrinsics.areEqual(this.template, peltedorGroupBadgeStyle.template)) {
            return false;
        }
        return true;
    }

    /**
     * Each color contributes Integer.hashCode of its color int, which is the int itself. A null
     * field contributes 0, and the running value is multiplied by 31 after each of the first four
     * fields.
     */
    public final int hashCode() {
        String text = this.text;
        int templateHash = 0;
        int hashCode = (text == null ? 0 : text.hashCode()) * 31;
        ColorWrapper textColor = this.textColor;
        int hashCode2 = (hashCode + (textColor == null ? 0 : Integer.hashCode(textColor.color))) * 31;
        ColorWrapper backgroundColor = this.backgroundColor;
        int hashCode3 = (hashCode2 + (backgroundColor == null ? 0 : Integer.hashCode(backgroundColor.color))) * 31;
        Long endTime = this.endTime;
        int hashCode4 = (hashCode3 + (endTime == null ? 0 : endTime.hashCode())) * 31;
        String template = this.template;
        // template is the last term, so its hash is added without a trailing multiply;
        // templateHash stays 0 when template is null.
        if (template != null) {
            templateHash = template.hashCode();
        }
        return hashCode4 + templateHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PeltedorGroupBadgeStyle(text=");
        sb.append(this.text);
        sb.append(", textColor=");
        sb.append(this.textColor);
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", template=");
        // The template text and the closing parenthesis go through HashCombiner.closeWith, whose
        // result is returned.
        return HashCombiner.closeWith(sb, this.template, ')');
    }
}
