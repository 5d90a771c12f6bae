/*
 * Value object holding a text, a link and an optional tag, with equality, hashing and a readable
 * form over all three fields. Two instances are equal exactly when text, link and tag all match,
 * and two null tags count as equal.
 */
package app.ui5;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;
import app.work.WorkUtils;

public final class AnnotatedStringLink {
    public final String text;
    public final String link;
    public final String tag;

    public AnnotatedStringLink(String text, String link, String tag) {
        // text and link are checked here but tag is not. hashCode treats a null tag as 0,
        // so tag may be null when this object is hashed.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(link, "link");
        this.text = text;
        this.link = link;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        String tag;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnotatedStringLink)) {
            return false;
        }
        AnnotatedStringLink annotatedStringLink = (AnnotatedStringLink) obj;
        if (!Intrinsics.areEqual(this.text, annotatedStringLink.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, annotatedStringLink.link)) {
            return false;
        }
        tag = this.tag;
        if (!Intrinsics.areEqual(tag, annotatedStringLink.tag)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String tag;
        // The hash is a 31-multiplier chain: the text hash times 31, then the link folded in by
        // HashCombiner.combine with 31, then the tag's hash added last, with 0 for null. Equal
        // objects therefore get equal hashes.
        int hashCode = this.text.hashCode() * 31;
        String str = this.link;
        int hashCode2 = HashCombiner.combine(str, hashCode, 31);
        tag = this.tag;
        return (tag == null ? 0 : tag.hashCode()) + hashCode2;
    }

    public final String toString() {
        String str = this.tag;
        StringBuilder sb2 = new StringBuilder("AnnotatedStringLink(text=");
        sb2.append(this.text);
        sb2.append(", link=");
        sb2.append(this.link);
        sb2.append(", tag=");
        // The tag and the closing ')' are handed to WorkUtils.appendStringAndChar, whose return
        // value is the finished string.
        return WorkUtils.appendStringAndChar(sb2, str, ')');
    }
}
