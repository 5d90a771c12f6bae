// A story group as the story data describes it: its stories, look and state. PeltedorValueSerializer kind 2 reads it
// from a JSON story group.
package app.peltedor.layer;

import com.appsamurai.peltedor.MomentsUser;
import com.appsamurai.peltedor.StoryGroupType;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import peltedor.serializers.PeltedorValueSerializer;

/**
 * Plain holder of one story group: seventeen final fields set once by the constructor, plus two
 * mutable ones, alternateId and hidden, that start as null and false.
 */
public final class StoryGroup2 {
    /**
     * One shared instance built with the argument 2; the descriptor below is a separate field, not
     * read from this serializer.
     */
    public static final PeltedorValueSerializer serializer = new PeltedorValueSerializer(2);
    /**
     * Built with serial name StoryGroup, no type parameters and an empty builder, so it declares
     * no elements; the lambda returns Unit.INSTANCE because the Kotlin builder is a function
     * returning Unit.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("StoryGroup", new SerialDescriptor[0], builder -> Unit.INSTANCE);

    public final String id;
    public final String title;
    public final String iconImageUrl;
    public final int order;
    public final List<StoryItem> stories;
    public final String coverImageUrl;
    public final StoryGroupType type;
    public final Set<String> segments;
    public final boolean pinned;
    public final String endDate;
    public final Map<String, String> thematicIcons;
    public final String ugcToken;
    public final MomentsUser momentsUser;
    /**
     * Boxed Integer, unlike order, so it can be null while order cannot.
     */
    public final Integer maxStoryGroupCount;
    public final PeltedorGroupStyle style;
    public final String name;
    public final boolean nudge;
    // The id the app shows the group under, when it differs from id.
    public String alternateId;
    /**
     * Not final and not a constructor argument, so it starts false and can be set after
     * construction.
     */
    public boolean hidden;

    /**
     * Assigns the seventeen arguments to the fields of the same name, in order, with no checks;
     * null references are stored as given.
     */
    public StoryGroup2(String id, String title, String iconImageUrl, int order, List<StoryItem> stories, String coverImageUrl, StoryGroupType type, Set<String> segments, boolean pinned, String endDate, Map<String, String> thematicIcons, String ugcToken, MomentsUser momentsUser, Integer maxStoryGroupCount, PeltedorGroupStyle style, String name, boolean nudge) {
        this.id = id;
        this.title = title;
        this.iconImageUrl = iconImageUrl;
        this.order = order;
        this.stories = stories;
        this.coverImageUrl = coverImageUrl;
        this.type = type;
        this.segments = segments;
        this.pinned = pinned;
        this.endDate = endDate;
        this.thematicIcons = thematicIcons;
        this.ugcToken = ugcToken;
        this.momentsUser = momentsUser;
        this.maxStoryGroupCount = maxStoryGroupCount;
        this.style = style;
        this.name = name;
        this.nudge = nudge;
    }
}
