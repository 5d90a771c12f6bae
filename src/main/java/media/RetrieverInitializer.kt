package media

import android.media.MediaMetadataRetriever

/** Points a MediaMetadataRetriever at a video source (missing from the tree). */
interface RetrieverInitializer {
    fun setDataSource(retriever: MediaMetadataRetriever, source: Any)
}
