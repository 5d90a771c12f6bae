package extractor

/** Receives what an extractor finds in a stream: its tracks and its seek map (missing from the tree). */
interface ExtractorOutput {
    fun createBuffer(id: Int, type: Int): TrackOutput

    fun onResourceReady(seekMap: SeekMap)

    fun release()
}
