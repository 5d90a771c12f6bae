/*
 * Key that also transforms a Resource to a target width and height.
 */
package imagecodec;

import engine.Resource;

public interface Transformation extends Key {
    Resource transform(com.bumptech.glide.GlideContext context, Resource resource, int width, int height);
}
