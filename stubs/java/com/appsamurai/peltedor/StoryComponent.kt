// Stand-in for the story SDK's public story model (the SDK is outside code): a story, its media and the
// interactive components its layers describe, with the kinds the app's story layers build.
package com.appsamurai.peltedor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

enum class StoryComponentType {
    Text, Image, Countdown, ProductCard, ProductCatalog, SwipeAction, ButtonAction, ProductTag,
    Quiz, ImageQuiz, Poll, Emoji, Rating, PromoCode, Comment, Video
}

open class StoryComponent(val id: String, val type: StoryComponentType)

class StoryQuizComponent(
    id: String, val title: String?, val options: List<String>?, val rightAnswerIndex: Int?,
    val selectedOptionIndex: Int, val customPayload: String?
) : StoryComponent(id, StoryComponentType.Quiz)

class StoryImageQuizComponent(
    id: String, val title: String?, val options: List<String>?, val rightAnswerIndex: Int?,
    val selectedOptionIndex: Int, val customPayload: String?
) : StoryComponent(id, StoryComponentType.ImageQuiz)

class StoryPollComponent(
    id: String, val title: String?, val options: List<String>?, val selectedOptionIndex: Int, val customPayload: String?
) : StoryComponent(id, StoryComponentType.Poll)

class StoryEmojiComponent(
    id: String, val emojiCodes: List<String>?, val selectedEmojiIndex: Int, val customPayload: String?
) : StoryComponent(id, StoryComponentType.Emoji)

class StoryRatingComponent(
    id: String, val emojiCode: String?, val rating: Int, val customPayload: String?
) : StoryComponent(id, StoryComponentType.Rating)

class StoryPromoCodeComponent(id: String, val text: String?) : StoryComponent(id, StoryComponentType.PromoCode)

class StoryMedia(
    val type: StoryType, val storyComponentList: List<StoryComponent>?, val actionUrlList: List<String>?,
    val title: String?, val previewUrl: String?
) {
    /** Where the story's action button leads: its first action URL. */
    val actionUrl: String? get() = actionUrlList?.firstOrNull()
}

class Story(
    val uniqueId: String, val title: String, val name: String?, val index: Int, val pinned: Boolean,
    val currentTime: Long, val media: StoryMedia, val products: List<*>?
)

/** The story kinds as story data names them; an unknown name reads as Unknown. */
enum class StoryType(val value: String) {
    Unknown("unknown"), Image("image"), Video("video"), LongVideo("long_video"), Ad("ad");

    object StoryTypeDeserializer : KSerializer<StoryType> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("StoryType", PrimitiveKind.STRING)
        override fun deserialize(decoder: Decoder): StoryType {
            val name = decoder.decodeString()
            return entries.firstOrNull { it.value == name } ?: Unknown
        }
        override fun serialize(encoder: Encoder, value: StoryType) = encoder.encodeString(value.value)
        @JvmStatic fun serializer(): KSerializer<StoryType> = this
    }
}

/** Whether and how a story may be shared; an unknown name reads as Disabled. */
enum class ShareType(val value: String) {
    Disabled("disabled"), Link("link"), Screenshot("ss"), LinkAndScreenshot("link_ss");

    object ShareTypeDeserializer : KSerializer<ShareType> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ShareType", PrimitiveKind.STRING)
        override fun deserialize(decoder: Decoder): ShareType {
            val name = decoder.decodeString()
            return entries.firstOrNull { it.value == name } ?: Disabled
        }
        override fun serialize(encoder: Encoder, value: ShareType) = encoder.encodeString(value.value)
        @JvmStatic fun serializer(): KSerializer<ShareType> = this
    }
}

enum class StoryGroupAnimation { BorderRotation, Disabled }

/** The user behind a moments story group (the SDK's user-generated stories). */
class MomentsUser(val userId: String?, val avatarUrl: String?, val username: String?) {
    // Deserialization constructor: a clear bit (1 user_id, 2 avatar_url, 4 username) leaves that field null.
    constructor(seen: Int, userId: String?, avatarUrl: String?, username: String?, @Suppress("UNUSED_PARAMETER") marker: Any?) :
        this(if (seen and 1 != 0) userId else null, if (seen and 2 != 0) avatarUrl else null, if (seen and 4 != 0) username else null)

    companion object {
        @JvmStatic
        fun `write$Self`(self: MomentsUser, output: kotlinx.serialization.encoding.CompositeEncoder, desc: SerialDescriptor) {
            val serializer = String.serializer().nullable
            if (output.shouldEncodeElementDefault(desc, 0) || self.userId != null) output.encodeNullableSerializableElement(desc, 0, serializer, self.userId)
            if (output.shouldEncodeElementDefault(desc, 1) || self.avatarUrl != null) output.encodeNullableSerializableElement(desc, 1, serializer, self.avatarUrl)
            if (output.shouldEncodeElementDefault(desc, 2) || self.username != null) output.encodeNullableSerializableElement(desc, 2, serializer, self.username)
        }
    }
}
