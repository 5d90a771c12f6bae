/*
 * Immutable data for one onboarding screen: a drawable id plus title and description text.
 * Equality and hashing use all three fields. toString writes the form DataPage(title=…,
 * description=…, idImage=…).
 */
package app.onboarding2;

import hashing.HashCombiner;
import app.util.StringHelper;

public final class OnBoardingPage {
    public final String title;
    public final String description;
    public final int imageResId;

    public OnBoardingPage(int imageResId, String title, String description) {
        this.title = title;
        this.description = description;
        this.imageResId = imageResId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof OnBoardingPage)) {
            return false;
        } else {
            OnBoardingPage other = (OnBoardingPage)obj;
            // Intrinsics.areEqual treats two null values as equal and does not throw on null.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, other.description)) {
                return false;
            } else {
                return this.imageResId == other.imageResId;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The title hash times 31 goes into HashCombiner along with description, and the image
        // id's hash is added afterwards; title must be non-null here.
        return Integer.hashCode(this.imageResId) + HashCombiner.combine(this.description, this.title.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DataPage(title=");
        builder.append(this.title).append(", description=").append(this.description).append(", idImage=");
        // The builder, the image id and the closing ')' go to StringHelper.appendIntChar, which
        // produces the final string.
        return StringHelper.appendIntChar(builder, this.imageResId, ')');
    }
}
