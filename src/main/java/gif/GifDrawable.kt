package gif

/**
 * The animated GIF drawable's parts that the GIF encoders and transcoders read (missing from the tree): its state
 * holds the frame loader, whose decoder holds the GIF's bytes.
 */
class GifDrawable(@JvmField val state: State) {
    class State(@JvmField val frameLoader: FrameLoader)

    class FrameLoader(@JvmField val decoder: Any)
}
