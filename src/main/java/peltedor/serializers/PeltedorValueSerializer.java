/*
 * Converts between JSON and a set of story, layer, rule and style model values for
 * kotlinx.serialization, with the int kind given at construction choosing the one value type an
 * instance handles. deserialize, getDescriptor and serialize each switch on that same kind, so
 * kinds 0 to 14 map to the same type in all three, and any other kind falls to TooltipPlacement in
 * deserialize and getDescriptor. Enum-like kinds read or write a single string or int. Kinds 2, 6,
 * 7, 8 and 13 need a JsonDecoder, take a raw JsonObject and build the model key by key, calling
 * nested serializers for sub-objects. Errors inside deserialize, checked ones included, leave
 * through rethrow unchanged.
 */
package peltedor.serializers;

import android.graphics.Color;

import app.peltedor.layer.AdLayerSerializer;
import app.peltedor.layer.AnimationDirection;
import app.peltedor.layer.AnimationScheme;
import app.peltedor.layer.AnimationSchemeSerializer;
import app.peltedor.layer.AnimationUnit;
import app.peltedor.layer.ColorWrapper;
import app.peltedor.layer.CountdownLayerSerializer;
import app.peltedor.layer.CtaType;
import app.peltedor.layer.DescriptorInitializer;
import app.peltedor.layer.EmojiLayerSerializer;
import app.peltedor.layer.GroupStyleSerializer;
import app.peltedor.layer.ImageFit;
import app.peltedor.layer.ImageQuizLayerSerializer;
import app.peltedor.layer.LayerFactory;
import app.peltedor.layer.LinkCtaLayerSerializer;
import app.peltedor.layer.NudgeSettingsSerializer;
import app.peltedor.layer.Position;
import app.peltedor.layer.ProductCardLayerSerializer;
import app.peltedor.layer.ProductGroupKey;
import app.peltedor.layer.ProductGroupKeySerializer;
import app.peltedor.layer.ProductListLayerDescriptor;
import app.peltedor.layer.PromoCodeLayerSerializer;
import app.peltedor.layer.QuizLayerSerializer;
import app.peltedor.layer.RatingLayerSerializer;
import app.peltedor.layer.Rule;
import app.peltedor.layer.RuleType;
import app.peltedor.layer.STRProductData;
import app.peltedor.layer.StoryCondition;
import app.peltedor.layer.StoryConditionSerializer;
import app.peltedor.layer.StoryGroup2;
import app.peltedor.layer.StoryGroupType2;
import app.peltedor.layer.StoryItem;
import app.peltedor.layer.PeltedorGroupStyle;
import app.peltedor.layer.PeltedorImageLayerSerializer;
import app.peltedor.layer.PeltedorLayerItem;
import app.peltedor.layer.PeltedorMediaItem;
import app.peltedor.layer.PeltedorMediaItemSerializer;
import app.peltedor.layer.PeltedorNudgeSettings;
import app.peltedor.layer.PeltedorPollLayerSerializer;
import app.peltedor.layer.PeltedorStyle;
import app.peltedor.layer.PeltedorTextLayerSerializer;
import app.peltedor.layer.SwipeActionLayerSerializer;
import app.peltedor.layer.TooltipPlacement;

import com.appsamurai.peltedor.MomentsUser;
import com.appsamurai.peltedor.ShareType;
import com.appsamurai.peltedor.StoryGroupAnimation;
import com.appsamurai.peltedor.StoryGroupType;
import com.appsamurai.peltedor.StoryType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import peltedor.stats.MomentsStats;
import peltedor.stats.MomentsStatsSerializer;
import peltedor.callbacks.MomentsUserSerializer;
import peltedor.util.ViewBindings;

/**
 * Shared serializer for several Peltedor model types; {@link #kind} selects the handled type.
 */
public final class PeltedorValueSerializer implements KSerializer<Object> {
    /**
     * Chooses the handled type and is read by every switch below, so one instance serves exactly
     * one type; values 0 to 14 have their own cases and any other value takes the TooltipPlacement
     * path in deserialize and getDescriptor.
     */
    public final int kind;

    /**
     * No range check is made here; an out-of-range kind is accepted and handled later by the
     * default branches.
     */
    public PeltedorValueSerializer(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one value of the type chosen by kind. Unknown text is handled differently per kind:
     * some kinds return null, some return a fallback constant, and the object kinds throw when a
     * required key is missing or unreadable.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        // Anything thrown by the cases, including the checked Exception used for missing fields,
        // reaches the catch at the end and is rethrown as-is, without wrapping.
        try {
            switch (kind) {
                case 0: {
                    // Matches are exact and case-sensitive: sharp, soft, round and retro give
                    // their constants, while any other text, such as "Sharp" or "none", returns
                    // null. Each candidate constant is assigned before its test, so leaving the
                    // chain early returns the last one that matched.
                    String value = decoder.decodeString();
                    BackgroundType backgroundType = BackgroundType.Sharp;
                    if (!"sharp".equals(value)) {
                        backgroundType = BackgroundType.Soft;
                        if (!"soft".equals(value)) {
                            backgroundType = BackgroundType.Round;
                            if (!"round".equals(value)) {
                                backgroundType = BackgroundType.Retro;
                                if (!"retro".equals(value)) {
                                    return null;
                                }
                            }
                        }
                    }
                    return backgroundType;
                }
                case 1: {
                    // Unlike kind 0 this chain has no null result: word, line and letter map to
                    // their constants and any other string, for example "Word" or "box", falls
                    // through to Box.
                    String value = decoder.decodeString();
                    AnimationUnit animationUnit = AnimationUnit.Word;
                    if (!"word".equals(value)) {
                        animationUnit = AnimationUnit.Line;
                        if (!"line".equals(value)) {
                            animationUnit = AnimationUnit.Letter;
                            if (!"letter".equals(value)) {
                                animationUnit = AnimationUnit.Box;
                            }
                        }
                    }
                    return animationUnit;
                }
                case 2: {
                    // The value is read as a raw JSON tree, so this kind works with the Json
                    // format alone; any other decoder ends in an exception.
                    JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
                    if (jsonDecoder == null) {
                        throw new Exception("PeltedorGroupItem Deserialize Exception: No JsonDecoder found");
                    }
                    // getJsonObject throws when the element is not a JSON object, for example an
                    // array or a plain string.
                    JsonObject jsonObject = JsonElementKt.getJsonObject(jsonDecoder.decodeJsonElement());
                    JsonElement typeElement = jsonObject.get("type");
                    String typeString;
                    // toString of a JsonPrimitive keeps the quotes of a string literal, so a type
                    // value x gives the text "x" with its quotes, which is a valid JSON text for
                    // decodeFromString below; a missing type key uses the quoted default literal
                    // instead.
                    if (typeElement == null || (typeString = JsonElementKt.getJsonPrimitive(typeElement).toString()) == null) {
                        typeString = "\"default\"";
                    }
                    // The group type decides how group_id is read below, so it has to be decoded
                    // first.
                    StoryGroupType type = (StoryGroupType) jsonDecoder.getJson()
                            .decodeFromString(StoryGroupType.StoryGroupTypeDeserializer.serializer(), typeString);
                    // group_id may be a JSON number or a JSON string, since both are primitives
                    // here; a nested object or array makes getJsonPrimitive throw.
                    JsonElement groupIdElement = jsonObject.get("group_id");
                    JsonPrimitive groupIdPrimitive = groupIdElement == null ? null : JsonElementKt.getJsonPrimitive(groupIdElement);
                    String groupId;
                    // For MomentsDefault the id is kept as text unchanged; for any other type it
                    // has to be an integer and is normalised through Integer.parseInt, so "007"
                    // becomes "7" and "a1" throws NumberFormatException, which leaves through the
                    // outer catch.
                    switch (type) {
                        case MomentsDefault:
                            groupId = groupIdPrimitive == null ? null : JsonElementKt.getContentOrNull(groupIdPrimitive);
                            break;
                        default:
                            groupId = groupIdPrimitive == null ? null
                                    : String.valueOf(Integer.parseInt(groupIdPrimitive.getContent()));
                            break;
                    }
                    // A missing key, or a JSON null read on the MomentsDefault path, ends here
                    // with an exception.
                    if (groupId == null) {
                        throw new Exception("PeltedorGroupItem Deserialize Exception: No group_id found");
                    }
                    JsonElement titleElement = jsonObject.get("title");
                    // getContentOrNull turns a JSON null into null, so a title of null is treated
                    // like a missing title and throws.
                    String title = titleElement == null ? null
                            : JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(titleElement));
                    if (title == null) {
                        throw new Exception("PeltedorGroupItem Deserialize Exception: No title found");
                    }
                    JsonElement iconElement = jsonObject.get("icon_image_url");
                    String iconImageUrl = iconElement == null ? null
                            : JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(iconElement));
                    if (iconImageUrl == null) {
                        throw new Exception("PeltedorGroupItem Deserialize Exception: No icon_image_url found");
                    }
                    // order is read through its text content, so both 3 and "3" give 3, while 3.5
                    // or "x" make toIntOrNull return null and the check below throws.
                    JsonElement orderElement = jsonObject.get("order");
                    Integer orderValue = orderElement == null ? null
                            : StringsKt.toIntOrNull(JsonElementKt.getJsonPrimitive(orderElement).getContent());
                    if (orderValue == null) {
                        throw new Exception("PeltedorGroupItem Deserialize Exception: No order found");
                    }
                    int order = orderValue;
                    JsonElement storiesElement = jsonObject.get("stories");
                    List<StoryItem> stories;
                    if (storiesElement == null) {
                        stories = null;
                    } else {
                        // Each element is decoded with StoryItem.serializer, so one failing story
                        // aborts the whole group; collectionSizeOrDefault here just presizes the
                        // list to the array's length.
                        JsonArray storyArray = JsonElementKt.getJsonArray(storiesElement);
                        ArrayList<StoryItem> storyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(storyArray, 10));
                        for (JsonElement storyElement : storyArray) {
                            storyList.add((StoryItem) jsonDecoder.getJson().decodeFromJsonElement(StoryItem.serializer, storyElement));
                        }
                        stories = CollectionsKt.toMutableList(storyList);
                    }
                    // An empty stories array passes this check and gives an empty list; only an
                    // absent key fails here, and a value that is not an array has already thrown
                    // in getJsonArray.
                    if (stories == null) {
                        throw new Exception("PeltedorGroupItem Deserialize Exception: No stories found");
                    }
                    // The keys from here on are optional: a missing one becomes null or a default
                    // instead of throwing.
                    JsonElement coverElement = jsonObject.get("cover_image_url");
                    String coverImageUrl = coverElement == null ? null
                            : JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(coverElement));
                    JsonElement segmentsElement = jsonObject.get("segments");
                    Set<String> segments;
                    if (segmentsElement == null) {
                        segments = null;
                    } else {
                        JsonArray segmentArray = JsonElementKt.getJsonArray(segmentsElement);
                        ArrayList<String> segmentList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(segmentArray, 10));
                        for (JsonElement segmentElement : segmentArray) {
                            segmentList.add(JsonElementKt.getJsonPrimitive(segmentElement).getContent());
                        }
                        // Turning the list into a set drops repeated segment names while keeping
                        // first-seen order, so a, a, b yields two entries.
                        segments = CollectionsKt.toSet(segmentList);
                    }
                    JsonElement pinnedElement = jsonObject.get("pinned");
                    Boolean pinnedValue;
                    boolean pinned;
                    // pinned defaults to false when the key is absent or its content is neither
                    // true nor false, for example "yes"; both the literal true and the string
                    // "true" count as true.
                    if (pinnedElement != null
                            && (pinnedValue = JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(pinnedElement))) != null) {
                        pinned = pinnedValue;
                    } else {
                        pinned = false;
                    }
                    JsonElement endDateElement = jsonObject.get("end_date");
                    String endDate = endDateElement == null ? null
                            : JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(endDateElement));
                    JsonElement ugcTokenElement = jsonObject.get("ugc_token");
                    String ugcToken = ugcTokenElement == null ? null
                            : JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(ugcTokenElement));
                    JsonElement momentsUserElement = jsonObject.get("moments_user");
                    MomentsUser momentsUser;
                    if (momentsUserElement == null) {
                        momentsUser = null;
                    } else {
                        // A value that is not a JSON object makes getJsonObject throw and aborts
                        // the whole group, even though the key itself is optional.
                        JsonObject momentsUserObject = JsonElementKt.getJsonObject(momentsUserElement);
                        momentsUser = (MomentsUser) jsonDecoder.getJson()
                                .decodeFromJsonElement(MomentsUserSerializer.INSTANCE, momentsUserObject);
                    }
                    JsonElement maxCountElement = jsonObject.get("max_sg_count");
                    // Unlike order, a missing or non-integer max_sg_count is allowed and stays
                    // null.
                    Integer maxStoryGroupCount = maxCountElement == null ? null
                            : StringsKt.toIntOrNull(JsonElementKt.getJsonPrimitive(maxCountElement).getContent());
                    JsonElement iconsElement = jsonObject.get("thematic_icons");
                    Map<String, String> thematicIcons;
                    if (iconsElement == null) {
                        thematicIcons = null;
                    } else {
                        // Each key maps to the text content of its value, and toMap keeps the JSON
                        // object's key order; a nested object or array as a value makes
                        // getJsonPrimitive throw.
                        JsonObject iconObject = JsonElementKt.getJsonObject(iconsElement);
                        ArrayList<Pair<String, String>> iconPairs = new ArrayList<>(iconObject.size());
                        for (Map.Entry<String, JsonElement> entry : iconObject.entrySet()) {
                            String key = entry.getKey();
                            String iconUrl = JsonElementKt.getJsonPrimitive(entry.getValue()).getContent();
                            iconPairs.add(new Pair<>(key, iconUrl));
                        }
                        thematicIcons = MapsKt.toMap(iconPairs);
                    }
                    JsonElement styleElement = jsonObject.get("style");
                    PeltedorGroupStyle style;
                    if (styleElement == null) {
                        style = null;
                    } else {
                        JsonObject styleObject = JsonElementKt.getJsonObject(styleElement);
                        style = (PeltedorGroupStyle) jsonDecoder.getJson()
                                .decodeFromJsonElement(GroupStyleSerializer.INSTANCE, styleObject);
                    }
                    // name is optional and stays null when absent or given as JSON null.
                    String name = null;
                    JsonElement nameElement = jsonObject.get("name");
                    if (nameElement != null) {
                        name = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(nameElement));
                    }
                    // nudge follows the same rule as pinned: false unless the value reads as a
                    // boolean.
                    boolean nudge = false;
                    JsonElement nudgeElement = jsonObject.get("nudge");
                    if (nudgeElement != null) {
                        Boolean nudgeValue = JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(nudgeElement));
                        if (nudgeValue != null) {
                            nudge = nudgeValue;
                        }
                    }
                    // Arguments follow the StoryGroup2 constructor order; groupId, title and
                    // iconImageUrl are adjacent Strings that would still compile if swapped.
                    return new StoryGroup2(groupId, title, iconImageUrl, order, stories, coverImageUrl, type, segments,
                            pinned, endDate, thematicIcons, ugcToken, momentsUser, maxStoryGroupCount, style, name, nudge);
                }
                case 3: {
                    // Only the exact text asc gives Ascending; anything else, "ASC" included,
                    // gives Descending, so no input is rejected.
                    String value = decoder.decodeString();
                    AnimationDirection ascending = AnimationDirection.Ascending;
                    return !"asc".equals(value) ? AnimationDirection.Descending : ascending;
                }
                case 4: {
                    // Only the exact text cta gives CTA; every other string maps to Sheet.
                    String value = decoder.decodeString();
                    CtaType cta = CtaType.CTA;
                    return !"cta".equals(value) ? CtaType.Sheet : cta;
                }
                case 5: {
                    // Color.parseColor accepts #RRGGBB, #AARRGGBB and a set of color names, so
                    // "#FF0000" becomes the opaque int 0xFFFF0000; unknown text throws
                    // IllegalArgumentException, which leaves through the outer catch.
                    String value = decoder.decodeString();
                    return new ColorWrapper(Color.parseColor(value));
                }
                case 6: {
                    // Same JSON-only requirement as kind 2; the nested serializers below all
                    // decode parts of the tree read here.
                    JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
                    if (jsonDecoder == null) {
                        throw new Exception("No JsonDecoder found");
                    }
                    JsonObject jsonObject = JsonElementKt.getJsonObject(jsonDecoder.decodeJsonElement());
                    // story_id, media, duration, title and order are required, and each missing
                    // one throws with its own message in that order.
                    JsonElement storyIdElement = jsonObject.get("story_id");
                    String storyId = storyIdElement == null ? null
                            : JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(storyIdElement));
                    if (storyId == null) {
                        throw new Exception("No story_id found");
                    }
                    // media has to be a JSON object; the null check below catches a missing key or
                    // a null result from PeltedorMediaItemSerializer, while a non-object value
                    // throws earlier in getJsonObject.
                    JsonElement mediaElement = jsonObject.get("media");
                    PeltedorMediaItem media;
                    if (mediaElement == null) {
                        media = null;
                    } else {
                        JsonObject mediaObject = JsonElementKt.getJsonObject(mediaElement);
                        media = (PeltedorMediaItem) jsonDecoder.getJson()
                                .decodeFromJsonElement(PeltedorMediaItemSerializer.INSTANCE, mediaObject);
                    }
                    if (media == null) {
                        throw new Exception("No media found");
                    }
                    JsonElement durationElement = jsonObject.get("duration");
                    // duration has to be a whole number read from its text: 5000 and "5000" pass,
                    // 5.5 gives null and throws. No unit conversion is made here.
                    Long durationValue = durationElement == null ? null
                            : StringsKt.toLongOrNull(JsonElementKt.getJsonPrimitive(durationElement).getContent());
                    if (durationValue == null) {
                        throw new Exception("No duration found");
                    }
                    long duration = durationValue;
                    JsonElement titleElement = jsonObject.get("title");
                    String title = titleElement == null ? null
                            : JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(titleElement));
                    if (title == null) {
                        throw new Exception("No title found");
                    }
                    JsonElement orderElement = jsonObject.get("order");
                    // Same rule as order in kind 2: 3 and "3" pass, while 3.5 or text throw.
                    Integer orderValue = orderElement == null ? null
                            : StringsKt.toIntOrNull(JsonElementKt.getJsonPrimitive(orderElement).getContent());
                    if (orderValue == null) {
                        throw new Exception("No order found");
                    }
                    int order = orderValue;
                    JsonElement typeElement = jsonObject.get("type");
                    // The type is handed to the StoryType deserializer as the raw element, not as
                    // its text content.
                    StoryType type = typeElement == null ? null
                            : (StoryType) jsonDecoder.getJson()
                                    .decodeFromJsonElement(StoryType.StoryTypeDeserializer.serializer(), typeElement);
                    // A missing type means Image.
                    if (type == null) {
                        type = StoryType.Image;
                    }
                    // name, alt_text, preview_url and end_date are optional text and stay null
                    // when absent or JSON null.
                    JsonElement nameElement = jsonObject.get("name");
                    String name = nameElement == null ? null
                            : JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(nameElement));
                    JsonElement altTextElement = jsonObject.get("alt_text");
                    String altText = altTextElement == null ? null
                            : JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(altTextElement));
                    JsonElement previewElement = jsonObject.get("preview_url");
                    String previewUrl = previewElement == null ? null
                            : JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(previewElement));
                    JsonElement endDateElement = jsonObject.get("end_date");
                    String endDate = endDateElement == null ? null
                            : JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(endDateElement));
                    JsonElement createDateElement = jsonObject.get("create_date");
                    // create_date has to be a whole number to be kept; a fractional or textual
                    // value gives null here instead of an error.
                    Long createDate = createDateElement == null ? null
                            : StringsKt.toLongOrNull(JsonElementKt.getJsonPrimitive(createDateElement).getContent());
                    // conditions is a list of lists: the outer array holds groups and each inner
                    // array holds conditions decoded with StoryConditionSerializer, so [[a,b],[c]]
                    // gives two groups of sizes 2 and 1. An inner element that is not an array
                    // makes getJsonArray throw.
                    JsonElement conditionsElement = jsonObject.get("conditions");
                    List<List<StoryCondition>> conditions;
                    if (conditionsElement == null) {
                        conditions = null;
                    } else {
                        JsonArray conditionGroups = JsonElementKt.getJsonArray(conditionsElement);
                        conditions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(conditionGroups, 10));
                        for (JsonElement groupElement : conditionGroups) {
                            JsonArray conditionArray = JsonElementKt.getJsonArray(groupElement);
                            ArrayList<StoryCondition> conditionList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(conditionArray, 10));
                            for (JsonElement conditionElement : conditionArray) {
                                conditionList.add((StoryCondition) jsonDecoder.getJson()
                                        .decodeFromJsonElement(StoryConditionSerializer.INSTANCE, conditionElement));
                            }
                            conditions.add(conditionList);
                        }
                    }
                    JsonElement statsElement = jsonObject.get("moments_stats");
                    // moments_stats and share are decoded from their raw element when present;
                    // absent keys leave them null.
                    MomentsStats momentsStats = statsElement == null ? null
                            : (MomentsStats) jsonDecoder.getJson()
                                    .decodeFromJsonElement(MomentsStatsSerializer.INSTANCE, statsElement);
                    JsonElement shareElement = jsonObject.get("share");
                    ShareType shareType = shareElement == null ? null
                            : (ShareType) jsonDecoder.getJson()
                                    .decodeFromJsonElement(ShareType.ShareTypeDeserializer.serializer(), shareElement);
                    // endDate is passed on as raw text while createDate is the parsed Long;
                    // neither is converted further here.
                    return new StoryItem(storyId, media, duration, title, order, type, name, altText, previewUrl, endDate,
                            shareType, createDate, momentsStats, conditions);
                }
                case 7: {
                    // Unlike kinds 2, 6 and 8, this kind reports failure by returning null instead
                    // of throwing: no JsonDecoder, no type key or an unlisted type all give null.
                    JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
                    if (jsonDecoder == null) {
                        return null;
                    }
                    JsonObject jsonObject = JsonElementKt.getJsonObject(jsonDecoder.decodeJsonElement());
                    JsonElement typeElement = jsonObject.get("type");
                    // getContent of a JSON null is the text null, so a type of null passes this
                    // check and then matches no branch below, returning null.
                    String type = typeElement == null ? null : JsonElementKt.getJsonPrimitive(typeElement).getContent();
                    if (type == null) {
                        return null;
                    }
                    // looked up but not used
                    jsonObject.get("placeholder");
                    JsonElement uidElement = jsonObject.get("uid");
                    // A missing uid is replaced by a random upper-case UUID, so decoding the same
                    // JSON twice without a uid gives two items with different ids.
                    String uid = uidElement == null ? null : JsonElementKt.getJsonPrimitive(uidElement).getContent();
                    if (uid == null) {
                        uid = UUID.randomUUID().toString().toUpperCase(Locale.ENGLISH);
                    }
                    // x and y default to 0 and w and h to 100 when absent or not numeric;
                    // getFloatOrNull reads both 12.5 and "12.5".
                    JsonElement xElement = jsonObject.get("x");
                    Float xValue;
                    float x;
                    if (xElement != null && (xValue = JsonElementKt.getFloatOrNull(JsonElementKt.getJsonPrimitive(xElement))) != null) {
                        x = xValue;
                    } else {
                        x = 0.0F;
                    }
                    JsonElement yElement = jsonObject.get("y");
                    Float yValue;
                    float y;
                    if (yElement != null && (yValue = JsonElementKt.getFloatOrNull(JsonElementKt.getJsonPrimitive(yElement))) != null) {
                        y = yValue;
                    } else {
                        y = 0.0F;
                    }
                    JsonElement widthElement = jsonObject.get("w");
                    Float widthValue;
                    float width;
                    if (widthElement != null
                            && (widthValue = JsonElementKt.getFloatOrNull(JsonElementKt.getJsonPrimitive(widthElement))) != null) {
                        width = widthValue;
                    } else {
                        width = 100.0F;
                    }
                    JsonElement heightElement = jsonObject.get("h");
                    Float heightValue;
                    float height;
                    if (heightElement != null
                            && (heightValue = JsonElementKt.getFloatOrNull(JsonElementKt.getJsonPrimitive(heightElement))) != null) {
                        height = heightValue;
                    } else {
                        height = 100.0F;
                    }
                    JsonElement centerXElement = jsonObject.get("c_x");
                    // c_x and c_y have no default and stay null when absent or not numeric.
                    Float centerX = centerXElement == null ? null
                            : JsonElementKt.getFloatOrNull(JsonElementKt.getJsonPrimitive(centerXElement));
                    JsonElement centerYElement = jsonObject.get("c_y");
                    Float centerY = centerYElement == null ? null
                            : JsonElementKt.getFloatOrNull(JsonElementKt.getJsonPrimitive(centerYElement));
                    // rotation defaults to 0 under the same rule as x and y.
                    JsonElement rotationElement = jsonObject.get("rotation");
                    Float rotationValue;
                    float rotation;
                    if (rotationElement != null
                            && (rotationValue = JsonElementKt.getFloatOrNull(JsonElementKt.getJsonPrimitive(rotationElement))) != null) {
                        rotation = rotationValue;
                    } else {
                        rotation = 0.0F;
                    }
                    JsonElement animationElement = jsonObject.get("animation");
                    // animation is optional and decoded from its raw element by
                    // AnimationSchemeSerializer when present.
                    AnimationScheme animation = animationElement == null ? null
                            : (AnimationScheme) jsonDecoder.getJson()
                                    .decodeFromJsonElement(AnimationSchemeSerializer.INSTANCE, animationElement);
                    LayerFactory layer;
                    // The whole layer object, common keys included, is handed to the type-specific
                    // serializer, which reads the keys it needs. "image" and "image_cta" share
                    // PeltedorImageLayerSerializer; the original type text still goes to
                    // PeltedorLayerItem separately.
                    if ("swipe".equals(type)) {
                        layer = (LayerFactory) jsonDecoder.getJson().decodeFromJsonElement(SwipeActionLayerSerializer.INSTANCE, jsonObject);
                    } else if ("text".equals(type)) {
                        layer = (LayerFactory) jsonDecoder.getJson().decodeFromJsonElement(PeltedorTextLayerSerializer.INSTANCE, jsonObject);
                    } else if ("emoji".equals(type)) {
                        layer = (LayerFactory) jsonDecoder.getJson().decodeFromJsonElement(EmojiLayerSerializer.INSTANCE, jsonObject);
                    } else if ("image".equals(type)) {
                        layer = (LayerFactory) jsonDecoder.getJson().decodeFromJsonElement(PeltedorImageLayerSerializer.INSTANCE, jsonObject);
                    } else if ("image_cta".equals(type)) {
                        layer = (LayerFactory) jsonDecoder.getJson().decodeFromJsonElement(PeltedorImageLayerSerializer.INSTANCE, jsonObject);
                    } else if ("poll".equals(type)) {
                        layer = (LayerFactory) jsonDecoder.getJson().decodeFromJsonElement(PeltedorPollLayerSerializer.INSTANCE, jsonObject);
                    } else if ("countdown".equals(type)) {
                        layer = (LayerFactory) jsonDecoder.getJson().decodeFromJsonElement(CountdownLayerSerializer.INSTANCE, jsonObject);
                    } else if ("quiz".equals(type)) {
                        layer = (LayerFactory) jsonDecoder.getJson().decodeFromJsonElement(QuizLayerSerializer.INSTANCE, jsonObject);
                    } else if ("rating".equals(type)) {
                        layer = (LayerFactory) jsonDecoder.getJson().decodeFromJsonElement(RatingLayerSerializer.INSTANCE, jsonObject);
                    } else if ("product_card".equals(type)) {
                        layer = (LayerFactory) jsonDecoder.getJson().decodeFromJsonElement(ProductCardLayerSerializer.INSTANCE, jsonObject);
                    } else if ("product_catalog".equals(type)) {
                        layer = (LayerFactory) jsonDecoder.getJson().decodeFromJsonElement(ProductListLayerDescriptor.INSTANCE, jsonObject);
                    } else if ("promo_code".equals(type)) {
                        layer = (LayerFactory) jsonDecoder.getJson().decodeFromJsonElement(PromoCodeLayerSerializer.INSTANCE, jsonObject);
                    } else if ("ad".equals(type)) {
                        layer = (LayerFactory) jsonDecoder.getJson().decodeFromJsonElement(AdLayerSerializer.INSTANCE, jsonObject);
                    } else if ("link_cta".equals(type)) {
                        layer = (LayerFactory) jsonDecoder.getJson().decodeFromJsonElement(LinkCtaLayerSerializer.INSTANCE, jsonObject);
                    } else if ("image_quiz".equals(type)) {
                        layer = (LayerFactory) jsonDecoder.getJson().decodeFromJsonElement(ImageQuizLayerSerializer.INSTANCE, jsonObject);
                    } else {
                        layer = null;
                    }
                    // A null here means either an unlisted type or a null result from the chosen
                    // serializer; both make the method return null.
                    if (layer == null) {
                        return null;
                    }
                    // start and end times are given in seconds and kept in milliseconds
                    Long startTime;
                    // The value is parsed as float seconds and scaled, so "1.5" becomes 1500 and
                    // "0.25" becomes 250; the long cast drops any fraction of a millisecond.
                    // Non-numeric text throws NumberFormatException, which is caught so the time
                    // stays null instead of failing the layer.
                    try {
                        JsonElement startElement = jsonObject.get("start_time");
                        if (startElement != null) {
                            startTime = (long) (Float.parseFloat(JsonElementKt.getJsonPrimitive(startElement).getContent()) * 1000);
                        } else {
                            startTime = null;
                        }
                    } catch (Exception e) {
                        startTime = null;
                    }
                    // endTime starts at null, so the catch needs no assignment and an unreadable
                    // value leaves it unset, just as with start_time.
                    Long endTime = null;
                    try {
                        JsonElement endElement = jsonObject.get("end_time");
                        if (endElement != null) {
                            endTime = (long) (Float.parseFloat(JsonElementKt.getJsonPrimitive(endElement).getContent()) * 1000);
                        }
                    } catch (Exception e) {
                        // an unreadable end time is left unset
                    }
                    // The argument order must match the PeltedorLayerItem constructor. The four
                    // floats x, y, width and height are easy to swap without a compile error.
                    return new PeltedorLayerItem(type, x, y, width, height, centerX, centerY, rotation, uid, layer,
                            startTime, endTime, animation);
                }
                // A rule object has a short key for its payload and one for its type; both are
                // required.
                case 8: {
                    JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
                    if (jsonDecoder == null) {
                        throw new Exception("No JsonDecoder found");
                    }
                    JsonObject jsonObject = JsonElementKt.getJsonObject(jsonDecoder.decodeJsonElement());
                    // p has to be an integer read from its text: 3 and "3" pass, while 3.5 or a
                    // missing key throw the payload exception.
                    JsonElement payloadElement = jsonObject.get("p");
                    Integer payloadValue = payloadElement == null ? null
                            : StringsKt.toIntOrNull(JsonElementKt.getJsonPrimitive(payloadElement).getContent());
                    if (payloadValue == null) {
                        throw new Exception("No condition payload found");
                    }
                    int payload = payloadValue;
                    RuleType ruleType = null;
                    // t is decoded with RuleType.serializer; the null check guards both a missing
                    // key and a null result from that serializer.
                    JsonElement ruleTypeElement = jsonObject.get("t");
                    if (ruleTypeElement != null) {
                        JsonPrimitive ruleTypePrimitive = JsonElementKt.getJsonPrimitive(ruleTypeElement);
                        ruleType = (RuleType) jsonDecoder.getJson().decodeFromJsonElement(RuleType.serializer, ruleTypePrimitive);
                    }
                    if (ruleType == null) {
                        throw new Exception("No condition type found");
                    }
                    // The payload is checked before the type, so a rule missing both keys reports
                    // the payload error first.
                    return new Rule(ruleType, payload);
                }
                case 9: {
                    // The string must still be consumed so the decoder moves past this value; its
                    // content is ignored, so any text gives SELECT.
                    decoder.decodeString();
                    // "select" is the only rule type
                    return RuleType.SELECT;
                }
                case 10: {
                    // Nine exact snake_case names map to Position constants; any other text, such
                    // as "middle" or "TOP_LEFT", returns null.
                    String value = decoder.decodeString();
                    Position position = Position.TopLeft;
                    if (!"top_left".equals(value)) {
                        position = Position.TopCenter;
                        if (!"top_center".equals(value)) {
                            position = Position.TopRight;
                            if (!"top_right".equals(value)) {
                                position = Position.Left;
                                if (!"left".equals(value)) {
                                    position = Position.Center;
                                    if (!"center".equals(value)) {
                                        position = Position.Right;
                                        if (!"right".equals(value)) {
                                            position = Position.BottomLeft;
                                            if (!"bottom_left".equals(value)) {
                                                position = Position.BottomCenter;
                                                if (!"bottom_center".equals(value)) {
                                                    position = Position.BottomRight;
                                                    if (!"bottom_right".equals(value)) {
                                                        return null;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return position;
                }
                case 11: {
                    // The encoded form is just a list of product group keys; no product data is
                    // read, so products are not carried through this serializer.
                    List<ProductGroupKey> keys = (List<ProductGroupKey>) (List) decoder.decodeSerializableValue(
                            BuiltinSerializersKt.ListSerializer(ProductGroupKeySerializer.INSTANCE));
                    // mapCapacity sizes the map for its load factor and the result is raised to at
                    // least 16: for 3 keys mapCapacity gives 5, so 16 is used, and for 30 keys it
                    // gives 41. A repeated key collapses into one entry that keeps its first
                    // position.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(keys, 10));
                    Map<ProductGroupKey, List<Object>> products = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    // every key starts with an empty product list
                    for (ProductGroupKey key : keys) {
                        products.put(key, CollectionsKt.emptyList());
                    }
                    // toMutableMap copies into a new LinkedHashMap, keeping the key order of the
                    // decoded list.
                    return new STRProductData((LinkedHashMap) MapsKt.toMutableMap(products));
                }
                case 12: {
                    // Only fit and fill are known; anything else returns null rather than a
                    // default.
                    String value = decoder.decodeString();
                    ImageFit imageFit = ImageFit.Fit;
                    if (!"fit".equals(value)) {
                        imageFit = ImageFit.Fill;
                        if (!"fill".equals(value)) {
                            return null;
                        }
                    }
                    return imageFit;
                }
                case 13: {
                    // Same JSON-only requirement as kinds 2, 6 and 8.
                    JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
                    if (jsonDecoder == null) {
                        throw new Exception("PeltedorStyle Deserialize Exception: No JsonDecoder found");
                    }
                    JsonElement element = jsonDecoder.decodeJsonElement();
                    // A JSON null for the whole style returns null instead of throwing; any other
                    // non-object value makes getJsonObject throw.
                    JsonObject jsonObject = element instanceof JsonNull ? null : JsonElementKt.getJsonObject(element);
                    if (jsonObject == null) {
                        return null;
                    }
                    // Border entries are decoded one by one with ColorWrapper.serializer and
                    // stored as the plain int color each wrapper holds; one unreadable entry
                    // throws and aborts the whole style.
                    JsonElement borderUnseenElement = jsonObject.get("sg_border_unseen");
                    ArrayList<Integer> borderUnseen;
                    if (borderUnseenElement == null) {
                        borderUnseen = null;
                    } else {
                        JsonArray colorArray = JsonElementKt.getJsonArray(borderUnseenElement);
                        borderUnseen = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(colorArray, 10));
                        for (JsonElement colorElement : colorArray) {
                            borderUnseen.add(Integer.valueOf(((ColorWrapper) jsonDecoder.getJson()
                                    .decodeFromJsonElement(ColorWrapper.serializer, colorElement)).color));
                        }
                    }
                    // Same decoding as the unseen border list; an empty array gives an empty list,
                    // which differs from the null of a missing key.
                    JsonElement borderSeenElement = jsonObject.get("sg_border_seen");
                    ArrayList<Integer> borderSeen;
                    if (borderSeenElement == null) {
                        borderSeen = null;
                    } else {
                        JsonArray colorArray = JsonElementKt.getJsonArray(borderSeenElement);
                        borderSeen = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(colorArray, 10));
                        for (JsonElement colorElement : colorArray) {
                            borderSeen.add(Integer.valueOf(((ColorWrapper) jsonDecoder.getJson()
                                    .decodeFromJsonElement(ColorWrapper.serializer, colorElement)).color));
                        }
                    }
                    JsonElement textUnseenElement = jsonObject.get("sg_text_unseen");
                    // Single colors pass through getJsonPrimitive first, so an array or object
                    // here throws before the color serializer runs.
                    Integer textUnseen = textUnseenElement == null ? null
                            : ((ColorWrapper) jsonDecoder.getJson().decodeFromJsonElement(ColorWrapper.serializer,
                                    JsonElementKt.getJsonPrimitive(textUnseenElement))).color;
                    JsonElement textSeenElement = jsonObject.get("sg_text_seen");
                    Integer textSeen = textSeenElement == null ? null
                            : ((ColorWrapper) jsonDecoder.getJson().decodeFromJsonElement(ColorWrapper.serializer,
                                    JsonElementKt.getJsonPrimitive(textSeenElement))).color;
                    JsonElement pinBackgroundElement = jsonObject.get("pin_bg");
                    Integer pinBackground = pinBackgroundElement == null ? null
                            : ((ColorWrapper) jsonDecoder.getJson().decodeFromJsonElement(ColorWrapper.serializer,
                                    JsonElementKt.getJsonPrimitive(pinBackgroundElement))).color;
                    JsonElement animationElement = jsonObject.get("animation");
                    Boolean animationEnabled;
                    StoryGroupAnimation animation;
                    // true gives BorderRotation, false gives Disabled, and an absent or
                    // non-boolean value leaves the animation null; unlike pinned in kind 2 there
                    // is no false default.
                    if (animationElement != null
                            && (animationEnabled = JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(animationElement))) != null) {
                        animation = animationEnabled.booleanValue() ? StoryGroupAnimation.BorderRotation
                                : StoryGroupAnimation.Disabled;
                    } else {
                        animation = null;
                    }
                    JsonElement progressBackgroundElement = jsonObject.get("progress_bg");
                    Integer progressBackground = progressBackgroundElement == null ? null
                            : ((ColorWrapper) jsonDecoder.getJson().decodeFromJsonElement(ColorWrapper.serializer,
                                    JsonElementKt.getJsonPrimitive(progressBackgroundElement))).color;
                    JsonElement progressFillElement = jsonObject.get("progress_fill");
                    Integer progressFill = progressFillElement == null ? null
                            : ((ColorWrapper) jsonDecoder.getJson().decodeFromJsonElement(ColorWrapper.serializer,
                                    JsonElementKt.getJsonPrimitive(progressFillElement))).color;
                    JsonElement titleVisibleElement = jsonObject.get("story_title_visible");
                    // The three visibility flags are tri-state: true, false, or null when absent
                    // or not a boolean.
                    Boolean titleVisible = titleVisibleElement == null ? null
                            : JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(titleVisibleElement));
                    JsonElement coverVisibleElement = jsonObject.get("story_cover_visible");
                    Boolean coverVisible = coverVisibleElement == null ? null
                            : JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(coverVisibleElement));
                    Boolean closeVisible = null;
                    JsonElement closeVisibleElement = jsonObject.get("story_close_visible");
                    if (closeVisibleElement != null) {
                        closeVisible = JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(closeVisibleElement));
                    }
                    // The argument order must match the PeltedorStyle constructor. Its many Integer
                    // colors would still compile if swapped.
                    return new PeltedorStyle(borderUnseen, borderSeen, textUnseen, textSeen, pinBackground, animation,
                            progressBackground, progressFill, titleVisible, coverVisible, closeVisible);
                }
                case 14: {
                    // Only long and live are matched; every other string gives Short.
                    String value = decoder.decodeString();
                    StoryGroupType2 videoType = StoryGroupType2.Long;
                    if (!"long".equals(value)) {
                        videoType = StoryGroupType2.Live;
                        if (!"live".equals(value)) {
                            videoType = StoryGroupType2.Short;
                        }
                    }
                    return videoType;
                }
                default: {
                    // The placement is stored as an ordinal int; an index outside 0 to the last
                    // index, such as -1, falls back to UpMiddle instead of throwing. Reordering
                    // the TooltipPlacement constants changes how stored ints read back.
                    TooltipPlacement[] placements = TooltipPlacement.values();
                    int index = decoder.decodeInt();
                    return index >= 0 && index <= ArraysKt.getLastIndex(placements) ? placements[index]
                            : TooltipPlacement.UpMiddle;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw in front lets the compiler treat this branch as
            // ending, and the original Throwable, even a checked Exception, propagates with its
            // own type and stack trace.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the descriptor of the same type that deserialize reads for this kind; kinds outside
     * 0 to 14 all report TooltipPlacement.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        switch (kind) {
            case 0:
                return BackgroundType.descriptor;
            case 1:
                return AnimationUnit.descriptor;
            case 2:
                return StoryGroup2.descriptor;
            case 3:
                return AnimationDirection.descriptor;
            case 4:
                return CtaType.descriptor;
            case 5:
                return ColorWrapper.descriptor;
            case 6:
                return StoryItem.descriptor;
            case 7:
                // Kind 7 builds a new class descriptor named PeltedorLayerItem on every call, with
                // no type parameters and DescriptorInitializer as the builder action, instead of
                // returning a stored one.
                return SerialDescriptorsKt.buildClassSerialDescriptor("PeltedorLayerItem", new SerialDescriptor[0],
                        DescriptorInitializer.INSTANCE);
            case 8:
                return Rule.descriptor;
            case 9:
                return RuleType.descriptor;
            case 10:
                return Position.descriptor;
            case 11:
                return STRProductData.descriptor;
            case 12:
                return ImageFit.descriptor;
            case 13:
                return PeltedorStyle.descriptor;
            case 14:
                return StoryGroupType2.descriptor;
            default:
                return TooltipPlacement.descriptor;
        }
    }

    /**
     * Writes the value in the textual or int form the matching deserialize case reads, for the
     * kinds that write at all. Among the writing kinds, 0, 9, 10 and 12 accept a null value; the
     * others cast and read a field straight away, so a null value throws NullPointerException.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        switch (kind) {
            case 0: {
                BackgroundType backgroundType = (BackgroundType) value;
                // A null background is written as "none", which the kind 0 reader matches to no
                // constant and so reads back as null.
                String name = backgroundType == null ? "none" : backgroundType.value;
                encoder.encodeString(name);
                return;
            }
            case 1: {
                AnimationUnit animationUnit = (AnimationUnit) value;
                encoder.encodeString(animationUnit.value);
                return;
            }
            case 3: {
                AnimationDirection animationDirection = (AnimationDirection) value;
                encoder.encodeString(animationDirection.value);
                return;
            }
            case 4: {
                CtaType ctaType = (CtaType) value;
                encoder.encodeString(ctaType.value);
                return;
            }
            case 5: {
                ColorWrapper colorWrapper = (ColorWrapper) value;
                // The int color is turned into text through ViewBindings.toColorHex; the kind 5
                // reader parses such text with Color.parseColor.
                encoder.encodeString(ViewBindings.toColorHex(colorWrapper.color));
                return;
            }
            case 9: {
                // The value is ignored and the fixed text select is written, matching the reader,
                // which ignores the text it reads.
                encoder.encodeString("select");
                return;
            }
            case 10: {
                Position position = (Position) value;
                // A null position makes no encoder call, so no string is written for it.
                if (position != null) {
                    encoder.encodeString(position.value);
                }
                return;
            }
            case 11: {
                STRProductData productData = (STRProductData) value;
                KSerializer<List<ProductGroupKey>> keyListSerializer =
                        (KSerializer) BuiltinSerializersKt.ListSerializer(ProductGroupKeySerializer.INSTANCE);
                // Only the keys are written, in the map's iteration order, and the product lists
                // are dropped, so decoding the output gives the same keys with empty lists. A null
                // map is written as an empty array.
                Map<ProductGroupKey, ?> products = productData.products;
                List<ProductGroupKey> keys = products != null ? CollectionsKt.toList(products.keySet()) : null;
                List<ProductGroupKey> keyList = keys == null ? CollectionsKt.emptyList() : keys;
                keyListSerializer.serialize(encoder, keyList);
                return;
            }
            case 12: {
                ImageFit imageFit = (ImageFit) value;
                // As with Position, a null value makes no encoder call.
                if (imageFit != null) {
                    encoder.encodeString(imageFit.value);
                }
                return;
            }
            case 14: {
                StoryGroupType2 videoType = (StoryGroupType2) value;
                encoder.encodeString(videoType.value);
                return;
            }
            case 2:
            case 6:
            case 7:
            case 8:
            case 13:
            case 15:
                // these types are only read, nothing is written
                return;
            default: {
                // Written as the ordinal, the same index the default reader looks up in values().
                TooltipPlacement placement = (TooltipPlacement) value;
                encoder.encodeInt(placement.ordinal());
                return;
            }
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the unchecked cast to T is erased at
     * run time, so the original Throwable is thrown as-is, with no wrapping; the declared
     * RuntimeException return value is never produced.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
