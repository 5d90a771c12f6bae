// Stand-in for the story SDK's public story group kinds (the SDK is outside code): the kinds the app's story code
// tells apart, read from story data by their lower-case names (an unknown name reads as Default).
package com.appsamurai.peltedor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

enum class StoryGroupType {
    Default,
    Ad,
    Live,
    MomentsDefault,
    AUTOMATED_SHOPPABLE;

    object StoryGroupTypeDeserializer : KSerializer<StoryGroupType> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("StoryGroupType", PrimitiveKind.STRING)
        override fun deserialize(decoder: Decoder): StoryGroupType {
            val name = decoder.decodeString()
            return entries.firstOrNull { it.name.equals(name.replace("_", ""), ignoreCase = true) || it.name.equals(name, ignoreCase = true) } ?: Default
        }
        override fun serialize(encoder: Encoder, value: StoryGroupType) = encoder.encodeString(value.name.lowercase())
        @JvmStatic fun serializer(): KSerializer<StoryGroupType> = this
    }
}
