/*
 * An immutable intent that carries one url string. Equality, hashing and printing all depend on
 * that string alone.
 */
package app.model.event;

import app.work.WorkUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RequestUpgrade extends TripIntent {
    public final String url;

    /**
     * Unlike most sibling intents, url is stored without an Intrinsics.checkNotNullParameter call.
     */
    public RequestUpgrade(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestUpgrade)) {
            return false;
        }
        // areEqual compares by content, and two null urls count as equal here.
        return Intrinsics.areEqual(this.url, ((RequestUpgrade) obj).url);
    }

    @Override
    public final int hashCode() {
        // The hash is exactly url's String hash, with no scaling or mixing.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // Prints url unchanged between the label and ')'.
        return WorkUtils.appendStringAndChar(new StringBuilder("RequestUpgrade(url="), this.url, ')');
    }
}
