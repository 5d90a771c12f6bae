package gifdecoder

import java.nio.ByteBuffer

/** The GIF decoder's source bytes (missing from the tree), as the GIF encoder and transcoder read them. */
open class FrameDecoder(@JvmField val rawData: ByteBuffer) {
    val data: ByteBuffer
        get() = rawData
}
