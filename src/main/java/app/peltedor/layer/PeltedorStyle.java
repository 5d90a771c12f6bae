/*
 * Holds eleven style values as public final fields with field-by-field equality: two color lists,
 * five Integer colors, an animation, two more progress colors and three Boolean flags. Every field
 * may be null, and equals, hashCode and toString treat null consistently. The static descriptor
 * declares the type as a primitive string kind, and the static serializer is a
 * PeltedorValueSerializer built with argument 13.
 */
package app.peltedor.layer;

import com.appsamurai.peltedor.StoryGroupAnimation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import peltedor.serializers.PeltedorValueSerializer;

import java.util.ArrayList;
import java.util.List;

public final class PeltedorStyle {
    public static final PeltedorValueSerializer serializer;
    public static final SerialDescriptor descriptor;

    static {
        serializer = new PeltedorValueSerializer(13);
        // Declares the style as one primitive string value named PeltedorStyle, not as a structure
        // with one element per field.
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("PeltedorStyle",
                PrimitiveKind.STRING.INSTANCE);
    }

    /**
     * Each field may be null, and the constructor neither checks nor fills any of them.
     */
    public final List borderUnseenColors;
    public final List borderSeenColors;
    public final Integer textUnseenColor;
    public final Integer textSeenColor;
    public final Integer pinBackgroundColor;
    public final StoryGroupAnimation animation;
    public final Integer progressBackgroundColor;
    public final Integer progressFillColor;
    public final Boolean storyTitleIsVisible;
    public final Boolean storyCoverIsVisible;
    public final Boolean storyCloseIsVisible;

    /**
     * Stores the given lists by reference without copying. Later changes to either ArrayList
     * therefore show through this object and change its equals and hashCode results.
     */
    public PeltedorStyle(ArrayList borderUnseenColors, ArrayList borderSeenColors, Integer textUnseenColor, Integer textSeenColor, Integer pinBackgroundColor, StoryGroupAnimation animation, Integer progressBackgroundColor, Integer progressFillColor, Boolean storyTitleIsVisible, Boolean storyCoverIsVisible, Boolean storyCloseIsVisible) {
        this.borderUnseenColors = borderUnseenColors;
        this.borderSeenColors = borderSeenColors;
        this.textUnseenColor = textUnseenColor;
        this.textSeenColor = textSeenColor;
        this.pinBackgroundColor = pinBackgroundColor;
        this.animation = animation;
        this.progressBackgroundColor = progressBackgroundColor;
        this.progressFillColor = progressFillColor;
        this.storyTitleIsVisible = storyTitleIsVisible;
        this.storyCoverIsVisible = storyCoverIsVisible;
        this.storyCloseIsVisible = storyCloseIsVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        // An identity match returns early. Otherwise fields are compared in declaration order, and
        // the first difference returns false.
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PeltedorStyle)) {
            return false;
        } else {
            PeltedorStyle peltedorStyle = (PeltedorStyle) obj;
            if (!Intrinsics.areEqual(this.borderUnseenColors, peltedorStyle.borderUnseenColors)) {
                return false;
            } else if (!Intrinsics.areEqual(this.borderSeenColors, peltedorStyle.borderSeenColors)) {
                return false;
            } else if (!Intrinsics.areEqual(this.textUnseenColor, peltedorStyle.textUnseenColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.textSeenColor, peltedorStyle.textSeenColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pinBackgroundColor, peltedorStyle.pinBackgroundColor)) {
                return false;
            } else if (this.animation != peltedorStyle.animation) {
                return false;
            } else if (!Intrinsics.areEqual(this.progressBackgroundColor, peltedorStyle.progressBackgroundColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.progressFillColor, peltedorStyle.progressFillColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.storyTitleIsVisible, peltedorStyle.storyTitleIsVisible)) {
                return false;
            } else if (!Intrinsics.areEqual(this.storyCoverIsVisible, peltedorStyle.storyCoverIsVisible)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.storyCloseIsVisible, peltedorStyle.storyCloseIsVisible);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the eleven fields in the same order as equals with multiplier 31, and a null field
        // adds 0, so equal objects get equal hashes. Example: all fields null gives 0. With only
        // storyCloseIsVisible set to Boolean.TRUE the result is 1231, because the last field is
        // added without a further multiply.
        List list = this.borderUnseenColors;
        int hash = (list == null ? 0 : list.hashCode()) * 31;
        List list2 = this.borderSeenColors;
        hash = (hash + (list2 == null ? 0 : list2.hashCode())) * 31;
        Integer num = this.textUnseenColor;
        hash = (hash + (num == null ? 0 : num.hashCode())) * 31;
        num = this.textSeenColor;
        hash = (hash + (num == null ? 0 : num.hashCode())) * 31;
        num = this.pinBackgroundColor;
        hash = (hash + (num == null ? 0 : num.hashCode())) * 31;
        StoryGroupAnimation storyGroupAnimation = this.animation;
        hash = (hash + (storyGroupAnimation == null ? 0 : storyGroupAnimation.hashCode())) * 31;
        num = this.progressBackgroundColor;
        hash = (hash + (num == null ? 0 : num.hashCode())) * 31;
        num = this.progressFillColor;
        hash = (hash + (num == null ? 0 : num.hashCode())) * 31;
        Boolean bool = this.storyTitleIsVisible;
        hash = (hash + (bool == null ? 0 : bool.hashCode())) * 31;
        bool = this.storyCoverIsVisible;
        hash = (hash + (bool == null ? 0 : bool.hashCode())) * 31;
        bool = this.storyCloseIsVisible;
        return hash + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists print through their own toString, and null fields print as null.
        return "PeltedorStyle(borderUnseenColors=" + this.borderUnseenColors + ", borderSeenColors=" + this.borderSeenColors + ", textUnseenColor=" + this.textUnseenColor + ", textSeenColor=" + this.textSeenColor + ", pinBackgroundColor=" + this.pinBackgroundColor + ", animation=" + this.animation + ", progressBackgroundColor=" + this.progressBackgroundColor + ", progressFillColor=" + this.progressFillColor + ", storyTitleIsVisible=" + this.storyTitleIsVisible + ", storyCoverIsVisible=" + this.storyCoverIsVisible + ", storyCloseIsVisible=" + this.storyCloseIsVisible + ')';
    }

}
