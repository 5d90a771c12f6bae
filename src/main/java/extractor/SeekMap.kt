package extractor

/** How a media stream can be sought (missing from the tree). */
interface SeekMap {
    fun getDurationUs(): Long

    fun isSeekable(): Boolean
}
