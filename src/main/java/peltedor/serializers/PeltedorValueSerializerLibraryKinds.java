// Library internals moved out of PeltedorValueSerializer (not built): the story SDK's own
// button, product-tag, comment and video layers (kind 7's layer-type branches), whose layer classes the tree
// does not hold; the SDK is a stand-in, and those types now decode as unknown (a null item). Lines moved verbatim
// from PeltedorValueSerializer.java; see the README. Kind 15 (the SDK's PeltedorData payload, whose ad header and user
// types the tree does not hold) is here too; nothing built constructs kind 15. They stand in a class of this file's
// name: kinds 6 and 7 as methods over the values they read, kind 15 in deserialize's and getDescriptor's switch.
package peltedor.serializers;

import app.peltedor.layer.ButtonLayerSerializer;
import app.peltedor.layer.ProductTagLayerSerializer;
import app.peltedor.layer.CommentLayerSerializer;
import app.peltedor.layer.VideoLayerSerializer;
import app.peltedor.layer.LayerFactory;
import app.peltedor.layer.PeltedorData;
import app.peltedor.layer.PeltedorGroupHeader;
import app.peltedor.layer.PeltedorGroupHeaderSerializer;
import app.peltedor.layer.PeltedorGroupStyle2;
import app.peltedor.layer.PeltedorUserSerializer;
import app.peltedor.layer.PeltedorVideoLayer;
import app.peltedor.layer.PeltedorLayerItem;
import app.peltedor.layer.PeltedorMediaItem;
import app.peltedor.layer.PeltedorNudgeSettings;
import app.peltedor.layer.PeltedorStyle;
import app.peltedor.layer.NudgeSettingsSerializer;
import app.peltedor.layer.StoryGroup2;
import app.peltedor.layer.StoryGroupType2;
import app.peltedor.layer.SwipeActionLayerSerializer;
import app.peltedor.layer.TooltipPlacement;
import com.appsamurai.peltedor.StoryType;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
// ---- moved imports end ----

public final class PeltedorValueSerializerLibraryKinds {
    public final int kind;

    public PeltedorValueSerializerLibraryKinds(int kind) {
        this.kind = kind;
    }

    // ---- kind 6 (StoryItem), deserialize: the long-video check over the SDK video layers ----
    static StoryType storyType(PeltedorMediaItem media, StoryType type) {
        // a video story with a long video layer is treated as a long video story
        if (type == StoryType.Video) {
            List<PeltedorLayerItem> layers = media.layers;
            boolean hasLongVideo = false;
            if (layers != null && !layers.isEmpty()) {
                for (PeltedorLayerItem layerItem : layers) {
                    LayerFactory layer = layerItem == null ? null : layerItem.peltedorLayer;
                    PeltedorVideoLayer videoLayer = layer instanceof PeltedorVideoLayer ? (PeltedorVideoLayer) layer : null;
                    // Only a video layer whose videoType is Long turns the story into
                    // LongVideo. Live and Short video layers leave the type as Video.
                    if ((videoLayer == null ? null : videoLayer.videoType) == StoryGroupType2.Long) {
                        hasLongVideo = true;
                        break;
                    }
                }
            }
            if (hasLongVideo) {
                type = StoryType.LongVideo;
            }
        }
        return type;
    }

    // ---- kind 7 (PeltedorLayerItem), deserialize: the SDK layers' type branches ----
    static LayerFactory layer(JsonDecoder jsonDecoder, JsonObject jsonObject, String type) {
        LayerFactory layer;
        if ("swipe".equals(type)) {
            layer = (LayerFactory) jsonDecoder.getJson().decodeFromJsonElement(SwipeActionLayerSerializer.INSTANCE, jsonObject);
        } else if ("button".equals(type)) {
            layer = (LayerFactory) jsonDecoder.getJson().decodeFromJsonElement(ButtonLayerSerializer.INSTANCE, jsonObject);
        } else if ("product_tag".equals(type)) {
            layer = (LayerFactory) jsonDecoder.getJson().decodeFromJsonElement(ProductTagLayerSerializer.INSTANCE, jsonObject);
        } else if ("comment".equals(type)) {
            layer = (LayerFactory) jsonDecoder.getJson().decodeFromJsonElement(CommentLayerSerializer.INSTANCE, jsonObject);
        } else if ("video".equals(type)) {
            layer = (LayerFactory) jsonDecoder.getJson().decodeFromJsonElement(VideoLayerSerializer.INSTANCE, jsonObject);
        } else {
            layer = null;
        }
        return layer;
    }

    public final Object deserialize(Decoder decoder) {
        try {
            switch (kind) {
// ---- kind 15 (the SDK's whole story-data payload, PeltedorData with its ad header and user), deserialize ----
                case 15: {
                    JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
                    if (jsonDecoder == null) {
                        throw new Exception("No JsonDecoder found");
                    }
                    JsonObject jsonObject = JsonElementKt.getJsonObject(jsonDecoder.decodeJsonElement());
                    // failures of single story groups are collected by index instead of failing the whole list
                    LinkedHashMap<Integer, Exception> errors = new LinkedHashMap<>();
                    JsonElement storyGroupsElement = jsonObject.get("story_groups");
                    List<StoryGroup2> storyGroups;
                    if (storyGroupsElement == null) {
                        storyGroups = null;
                    } else {
                        JsonArray storyGroupArray = JsonElementKt.getJsonArray(storyGroupsElement);
                        // Groups that fail are left out, so this list may be shorter than the
                        // source array.
                        storyGroups = new ArrayList<>();
                        int index = 0;
                        for (JsonElement storyGroupElement : storyGroupArray) {
                            StoryGroup2 storyGroup;
                            try {
                                storyGroup = (StoryGroup2) jsonDecoder.getJson()
                                        .decodeFromJsonElement(StoryGroup2.serializer, storyGroupElement);
                            } catch (Exception e) {
                                // The index counts every source element, including failed ones.
                                // Error keys are therefore positions in the incoming story_groups
                                // array, not in storyGroups. Example: [ok, bad, ok] gives two
                                // groups and errors {1: exception}.
                                errors.put(index, e);
                                storyGroup = null;
                            }
                            if (storyGroup != null) {
                                storyGroups.add(storyGroup);
                            }
                            // The index must advance even when decoding failed, or every later
                            // error would point one position too early.
                            index++;
                        }
                    }
                    if (storyGroups == null) {
                        throw new Exception("No Story Group");
                    }
                    JsonElement styleElement = jsonObject.get("style");
                    // Style, ad, user and nudge settings are not guarded like the groups, so a
                    // failure in any of them fails the whole PeltedorData.
                    PeltedorStyle style = styleElement == null ? null
                            : (PeltedorStyle) jsonDecoder.getJson().decodeFromJsonElement(PeltedorStyle.serializer, styleElement);
                    JsonElement adElement = jsonObject.get("ad");
                    PeltedorGroupHeader ad = adElement == null ? null
                            : (PeltedorGroupHeader) jsonDecoder.getJson()
                                    .decodeFromJsonElement(PeltedorGroupHeaderSerializer.INSTANCE, adElement);
                    JsonElement userElement = jsonObject.get("user");
                    PeltedorGroupStyle2 user = userElement == null ? null
                            : (PeltedorGroupStyle2) jsonDecoder.getJson()
                                    .decodeFromJsonElement(PeltedorUserSerializer.INSTANCE, userElement);
                    JsonElement nudgeElement = jsonObject.get("nudge_settings");
                    PeltedorNudgeSettings nudgeSettings = nudgeElement == null ? null
                            : (PeltedorNudgeSettings) jsonDecoder.getJson()
                                    .decodeFromJsonElement(NudgeSettingsSerializer.INSTANCE, nudgeElement);
                    // An empty error map is passed on as null, so PeltedorData sees null when every
                    // group decoded. An empty story_groups array still yields an empty list, not
                    // the "No Story Group" exception.
                    LinkedHashMap<Integer, Exception> groupErrors = errors.isEmpty() ? null : errors;
                    return new PeltedorData(storyGroups, ad, user, groupErrors, style, nudgeSettings);
                }
                default: {
                    TooltipPlacement[] placements = TooltipPlacement.values();
                    int index = decoder.decodeInt();
                    return index >= 0 && index <= ArraysKt.getLastIndex(placements) ? placements[index]
                            : TooltipPlacement.UpMiddle;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final SerialDescriptor getDescriptor() {
        switch (kind) {
// ---- kind 15, getDescriptor ----
            case 15:
                return PeltedorData.descriptor;
            default:
                return TooltipPlacement.descriptor;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
