// Library internals moved out of StoryItem (not built): the story SDK's own video layer
// (PeltedorVideoLayer), which the tree does not hold; kind 7 of PeltedorValueSerializer no longer decodes
// video layers, so this branch could never match. Lines moved verbatim from StoryItem.java's toStory() loop; they
// stand in a method of a class of this file's name that takes the loop's layerItem and url; see the README.
package app.peltedor.layer;

public final class StoryItemLibraryKinds {
    public final void toStory(PeltedorLayerItem layerItem, String url) {
        // ---- StoryItem: the video-layer url fallback of the action-url pass ----
        // A swipe layer's actionUrl wins. Only when it is absent does a video layer's url
        // fill in, and a layer with neither adds nothing.
        if (url == null) {
            LayerFactory fallbackLayer;
            if (layerItem == null) {
                fallbackLayer = null;
            } else {
                fallbackLayer = layerItem.peltedorLayer;
            }
            PeltedorVideoLayer videoSource;
            if (fallbackLayer instanceof PeltedorVideoLayer) {
                videoSource = (PeltedorVideoLayer) fallbackLayer;
            } else {
                videoSource = null;
            }
            if (videoSource == null) {
                url = null;
            } else {
                url = videoSource.videoUrl;
            }
        }
    }
}
