package gif

/** The GIF drawable under the name ResourceHandler uses. */
typealias AnimatedDrawable = GifDrawable
