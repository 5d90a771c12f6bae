/*
 * Holds one story's data as received and turns it into the public Story model. The constructor
 * checks the required fields, stores the rest and parses endDate as a UTC timestamp into
 * endDateMillis. toStory walks the media's layers twice, once for swipe action URLs and once for
 * rendered components. isSelected, startDate, updateDate, isPinned, isNew and duration stay
 * writable after construction, and toStory reads isPinned and startDate at call time. equals and
 * hashCode cover exactly the fourteen constructor arguments.
 */
package app.peltedor.layer;

import hashing.HashCombiner;
import com.appsamurai.peltedor.ShareType;
import com.appsamurai.peltedor.Story;
import com.appsamurai.peltedor.StoryComponent;
import com.appsamurai.peltedor.StoryMedia;
import com.appsamurai.peltedor.StoryType;
import peltedor.stats.MomentsStats;
import peltedor.serializers.PeltedorValueSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class StoryItem {
    public static final PeltedorValueSerializer serializer = new PeltedorValueSerializer(6);
    /**
     * Describes the item as a single string primitive named PeltedorItem.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("PeltedorItem", PrimitiveKind.STRING.INSTANCE);
    /**
     * isSelected, startDate, updateDate and isPinned are not set by the constructor and start at
     * false or 0 until a caller assigns them; none of them take part in equals or hashCode.
     */
    public boolean isSelected;
    public long startDate;
    public long updateDate;
    public boolean isPinned;
    public final String storyId;
    public final PeltedorMediaItem media;
    public long duration;
    public final String title;
    public final int order;
    public final StoryType type;
    public final String name;
    public final String altText;
    public final String previewUrl;
    public final String endDate;
    public final ShareType shareType;
    public final Long createDate;
    public final MomentsStats momentsStats;
    public final List conditions;
    /**
     * Set to true by the constructor; callers may clear it later.
     */
    public boolean isNew;
    /**
     * Null when endDate is null; otherwise the parsed instant in epoch milliseconds.
     */
    public final Long endDateMillis;

    public StoryItem(String storyId, PeltedorMediaItem media, long duration, String title, int order, StoryType type,
            String name, String altText, String previewUrl, String endDate, ShareType shareType, Long createDate,
            MomentsStats momentsStats, List conditions) {
        // The try block exists so that the checked ParseException from format.parse can leave the
        // constructor through sneakyThrow without being declared.
        try {
            // storyId, title and type are required; a null for any of them makes the constructor
            // throw before any field is set.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storyId, "storyId");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
            this.storyId = storyId;
            this.media = media;
            this.duration = duration;
            this.title = title;
            this.order = order;
            this.type = type;
            this.name = name;
            this.altText = altText;
            this.previewUrl = previewUrl;
            this.endDate = endDate;
            this.shareType = shareType;
            this.createDate = createDate;
            this.momentsStats = momentsStats;
            this.conditions = conditions;
            isNew = true;
            Long parsedEndDate;
            if (endDate != null) {
                // End dates arrive as UTC timestamps
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                // A string that does not fit the "yyyy-MM-dd HH:mm:ss" pattern makes parse throw,
                // and the constructor then fails with that ParseException.
                Date date = format.parse(endDate);
                if (date != null) {
                    parsedEndDate = date.getTime();
                } else {
                    parsedEndDate = null;
                }
            } else {
                parsedEndDate = null;
            }
            endDateMillis = parsedEndDate;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Requires media to be non-null, since its layers, title and items are read directly. A null
     * layers list yields null action URLs and null components rather than empty lists.
     */
    public final Story toStory() {
        PeltedorMediaItem mediaItem = media;
        // First pass: collect action URLs in layer order.
        Iterable layers = mediaItem.layers;
        ArrayList<String> actionUrls;
        if (layers == null) {
            actionUrls = null;
        } else {
            actionUrls = new ArrayList<>();
            for (PeltedorLayerItem layerItem : (Iterable<PeltedorLayerItem>) layers) {
                LayerFactory layer;
                if (layerItem == null) {
                    layer = null;
                } else {
                    layer = layerItem.peltedorLayer;
                }
                SwipeActionLayer swipeLayer;
                // instanceof is false for null, so null items and layers of other types both end
                // up contributing no URL.
                if (layer instanceof SwipeActionLayer) {
                    swipeLayer = (SwipeActionLayer) layer;
                } else {
                    swipeLayer = null;
                }
                String url;
                if (swipeLayer == null) {
                    url = null;
                } else {
                    url = swipeLayer.actionUrl;
                }
                // A swipe layer's actionUrl is taken; a layer without one adds nothing.
                if (url != null) {
                    actionUrls.add(url);
                }
            }
        }
        // Second pass over the same layers: each non-null item builds its component from its own
        // layer.
        Iterable componentLayers = mediaItem.layers;
        ArrayList components;
        if (componentLayers == null) {
            components = null;
        } else {
            components = new ArrayList<>();
            for (PeltedorLayerItem layerItem : (Iterable<PeltedorLayerItem>) componentLayers) {
                StoryComponent component;
                if (layerItem == null) {
                    component = null;
                } else {
                    // Unlike the URL pass, peltedorLayer is dereferenced here without a check.
                    // Every non-null item must therefore carry a layer.
                    component = layerItem.peltedorLayer.createComponent(layerItem);
                }
                if (component != null) {
                    components.add(component);
                }
            }
        }
        StoryMedia storyMedia = new StoryMedia(type, components, actionUrls, mediaItem.title, previewUrl);
        List items = mediaItem.items;
        // isPinned and startDate are read at call time, so later changes to them reach only Story
        // objects built afterwards.
        return new Story(storyId, title, name, order, isPinned, startDate, storyMedia, items);
    }

    /**
     * Compares every constructor argument, with enums by identity and the other fields through
     * null-tolerant equality. duration is writable, so changing it changes both equality and the
     * hash.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoryItem)) {
            return false;
        }
        StoryItem item = (StoryItem) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(storyId, item.storyId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(media, item.media)) {
            return false;
        }
        if (duration != item.duration) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(title, item.title)) {
            return false;
        }
        if (order != item.order) {
            return false;
        }
        if (type != item.type) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(name, item.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(altText, item.altText)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(previewUrl, item.previewUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(endDate, item.endDate)) {
            return false;
        }
        if (shareType != item.shareType) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(createDate, item.createDate)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(momentsStats, item.momentsStats)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(conditions, item.conditions)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same fields as equals with a multiplier of 31. storyId, media, title and type are
     * hashed directly, and nullable fields contribute 0 when null.
     */
    @Override
    public final int hashCode() {
        int result = storyId.hashCode() * 31;
        result = (media.hashCode() + result) * 31;
        result = HashCombiner.combine(duration, result, 31);
        result = HashCombiner.combine(title, result, 31);
        result = HashCombiner.combine(order, result, 31);
        result = (type.hashCode() + result) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = (result + (altText == null ? 0 : altText.hashCode())) * 31;
        result = (result + (previewUrl == null ? 0 : previewUrl.hashCode())) * 31;
        result = (result + (endDate == null ? 0 : endDate.hashCode())) * 31;
        result = (result + (shareType == null ? 0 : shareType.hashCode())) * 31;
        result = (result + (createDate == null ? 0 : createDate.hashCode())) * 31;
        result = (result + (momentsStats == null ? 0 : momentsStats.hashCode())) * 31;
        return result + (conditions != null ? conditions.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label reads PeltedorItem, matching the descriptor name rather than the class name.
        return HashCombiner.closeWith(new StringBuilder("PeltedorItem(storyId=").append(storyId)
                .append(", media=").append(media).append(", duration=").append(duration).append(", title=")
                .append(title).append(", order=").append(order).append(", type=").append(type).append(", name=")
                .append((Object) name).append(", altText=").append((Object) altText).append(", previewUrl=")
                .append((Object) previewUrl).append(", endDate=").append((Object) endDate).append(", shareType=")
                .append(shareType).append(", createDate=").append(createDate).append(", momentsStats=")
                .append(momentsStats).append(", conditions="), conditions, ')');
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is rethrown unchanged without
     * wrapping. The method never returns normally; the RuntimeException return type only lets
     * callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
