/*
 * Chains several Transformations into one. transform feeds each result to the next in list order.
 * The cache key, equality and hash all come from the ordered list, so the same transformations in
 * a different order form a different key.
 */
package imagecodec;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import engine.Resource;

public final class MultiTransformation implements Transformation {
    public final List transformations;

    public MultiTransformation(Transformation... transformations) {
        // Requiring at least one entry means transform always runs at least one transformation.
        if (transformations.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }
        // Arrays.asList wraps the array in a fixed-size list whose equals compares elements in
        // order.
        this.transformations = Arrays.asList(transformations);
    }

    @Override // imagecodec.Key
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        Iterator it = this.transformations.iterator();
        while (it.hasNext()) {
            ((Transformation) it.next()).updateDiskCacheKey(messageDigest);
        }
    }

    @Override // imagecodec.Transformation
    public final Resource transform(com.bumptech.glide.d_2 context, Resource resource, int width, int height) {
        Iterator it = this.transformations.iterator();
        Resource current = resource;
        // With steps A then B on input R: A returns X and nothing is recycled, because current is
        // still R. B then returns Y, and X is recycled unless B returned X itself.
        while (it.hasNext()) {
            Resource transformed = ((Transformation) it.next()).transform(context, current, width, height);
            // Recycle intermediate results that are neither the input nor the new output
            if (current != null && !current.equals(resource) && !current.equals(transformed)) {
                current.recycle();
            }
            current = transformed;
        }
        // The last result is never recycled here. If every step returned the input, the input
        // itself comes back.
        return current;
    }

    @Override // imagecodec.Key
    public final boolean equals(Object obj) {
        if (obj instanceof MultiTransformation) {
            return this.transformations.equals(((MultiTransformation) obj).transformations);
        }
        return false;
    }

    @Override // imagecodec.Key
    public final int hashCode() {
        return this.transformations.hashCode();
    }
}
