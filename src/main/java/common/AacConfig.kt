package common

/** An AAC audio configuration read from an AudioSpecificConfig. */
class AacConfig(
    @JvmField val sampleRateHz: Int,
    @JvmField val channelCount: Int,
    @JvmField val codecs: String,
)
