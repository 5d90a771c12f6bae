package parsing

import java.io.IOException

/** Thrown when media data can't be parsed: malformed, or using a feature that isn't supported. */
class ParserException(
    message: String?,
    cause: Throwable?,
    val contentIsMalformed: Boolean,
) : IOException(message, cause) {
    companion object {
        @JvmStatic
        fun createForMalformedContainer(message: String?, cause: Throwable?): ParserException =
            ParserException(message, cause, true)

        @JvmStatic
        fun createForUnsupportedContainerFeature(message: String?): ParserException =
            ParserException(message, null, false)
    }
}
