package encoding

import imagecodec.Options
import java.io.File

/** Writes data to a file; false when it could not (missing from the tree). */
interface FileEncoder {
    fun encode(data: Any, file: File, options: Options): Boolean
}
