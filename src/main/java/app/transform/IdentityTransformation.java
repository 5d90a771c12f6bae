/*
 * A Glide Transformation that returns the given resource unchanged, whatever the size arguments,
 * so the one shared INSTANCE serves every caller.
 */
package app.transform;

import com.bumptech.glide.d_2;

import imagecodec.Transformation;

import imageresource.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation implements Transformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final Resource transform(d_2 glideContext, Resource resource, int i, int i2) {
        return resource;
    }

    /**
     * Writes nothing to the digest, so this transformation adds no bytes to the disk cache key.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
