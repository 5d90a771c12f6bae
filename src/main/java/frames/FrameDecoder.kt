package frames

/** The GIF decoder under the name ResourceHandler uses. */
typealias FrameDecoder = gifdecoder.FrameDecoder
