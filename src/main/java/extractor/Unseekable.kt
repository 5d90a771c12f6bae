// A seek map for a stream that can't be sought: it only knows the stream's duration.
package extractor

class Unseekable(private val durationUs: Long) : SeekMap {
    override fun getDurationUs(): Long = durationUs

    override fun isSeekable(): Boolean = false
}
