/*
 * Adds size, warm-up and teardown to DrawableResource, chosen by kind. Kind 0 treats the drawable
 * as any plain drawable, while other kinds treat it as an AnimatedDrawable backed by a frame
 * loader and a FrameDecoder. getSize() estimates memory from pixel counts or decoder buffers, and
 * initialize() prepares a bitmap for drawing. recycle() stops the animation and returns frame
 * bitmaps and decoder buffers to their pools.
 */
package drawable2;

import gif.AlertDao;
import gif.AnimatedDrawable;
import gif.GifFrameLoader;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

import common.CrashSender;
import decoder.FrameDecoder;
import pool.BitmapRecycler;
import pool.ByteArrayPool;

public final class RecyclableDrawableResource extends DrawableResource {
    // 0 wraps any drawable; every other kind wraps an AnimatedDrawable
    public final int kind;

    public RecyclableDrawableResource(Drawable drawable, int kind) {
        super(drawable);
        this.kind = kind;
    }

    @Override
    public final Class<?> getResourceClass() {
        // Kind 0 reports the wrapped object's runtime class, such as BitmapDrawable; any other
        // kind reports AnimatedDrawable.
        switch(this.kind) {
        case 0:
            return this.drawable.getClass();
        default:
            return AnimatedDrawable.class;
        }
    }

    @Override
    public final int getSize() {
        switch(this.kind) {
        case 0:
            // Counts 4 bytes per pixel, so a 100 by 50 drawable gives 20000. A drawable without an
            // intrinsic size returns -1 per side: both missing gives 4, and one missing gives a
            // negative product that the floor raises to 1.
            int width = this.drawable.getIntrinsicWidth();
            return Math.max(1, this.drawable.getIntrinsicHeight() * width * 4);
        default:
            // Sums the decoder buffers plus the loader's bitmapSize; mainScratch is an int array,
            // hence 4 bytes per entry. With 1000 scratch entries, a raw-data limit of 5000 and
            // 2000 pixel bytes, the result is 11000 plus bitmapSize.
            GifFrameLoader loader = ((AnimatedDrawable)this.drawable).state.frameLoader;
            FrameDecoder decoder = (FrameDecoder)loader.gifState;
            int dataSize = decoder.rawData.limit() + decoder.mainPixels.length;
            return decoder.mainScratch.length * 4 + dataSize + loader.bitmapSize;
        }
    }

    @Override
    public final void initialize() {
        int kind = this.kind;
        Drawable drawable = this.drawable;
        // default is listed before case 1 but still catches kind 0 and every kind other than 1,
        // and these test the drawable's type first. Kind 1 casts straight to AnimatedDrawable.
        switch(kind) {
        default:
            if (drawable instanceof BitmapDrawable) {
                ((BitmapDrawable)drawable).getBitmap().prepareToDraw();
            } else if (drawable instanceof AnimatedDrawable) {
                ((AnimatedDrawable)drawable).state.frameLoader.firstFrame.prepareToDraw();
            }
            break;
        case 1:
            ((AnimatedDrawable)drawable).state.frameLoader.firstFrame.prepareToDraw();
        }

    }

    @Override
    public final void recycle() {
        switch(this.kind) {
        case 0:
            break;
        default:
            AnimatedDrawable animated = (AnimatedDrawable)this.drawable;
            animated.stop();
            animated.recycled = true;
            GifFrameLoader loader = animated.state.frameLoader;
            loader.callbacks.clear();
            Bitmap firstFrame = loader.firstFrame;
            if (firstFrame != null) {
                loader.bitmapPool.recycle(firstFrame);
                // Nulling each reference after release makes a repeated call skip the first-frame
                // bitmap and the three frame targets.
                loader.firstFrame = null;
            }

            loader.started = false;
            AlertDao frame = loader.currentFrame;
            RequestManager requestManager = loader.requestManager;
            if (frame != null) {
                requestManager.clear(frame);
                loader.currentFrame = null;
            }

            frame = loader.nextFrame;
            if (frame != null) {
                requestManager.clear(frame);
                loader.nextFrame = null;
            }

            frame = loader.pendingFrame;
            if (frame != null) {
                requestManager.clear(frame);
                loader.pendingFrame = null;
            }

            FrameDecoder decoder = (FrameDecoder)loader.gifState;
            decoder.header = null;
            CrashSender provider = decoder.provider;
            byte[] data = decoder.mainPixels;
            if (data != null) {
                // Buffers go back only when provider.second is set; without a pool they are simply
                // dropped.
                ByteArrayPool pool = (ByteArrayPool)provider.second;
                if (pool != null) {
                    pool.release(data);
                }
            }

            int[] scratch = decoder.mainScratch;
            if (scratch != null) {
                ByteArrayPool pool = (ByteArrayPool)provider.second;
                if (pool != null) {
                    pool.release(scratch);
                }
            }

            if (decoder.previousImage != null) {
                ((BitmapRecycler)provider.first).recycle(decoder.previousImage);
            }

            decoder.previousImage = null;
            decoder.rawData = null;
            decoder.firstFrameTransparent = null;
            data = decoder.block;
            if (data != null) {
                ByteArrayPool pool = (ByteArrayPool)provider.second;
                if (pool != null) {
                    pool.release(data);
                }
            }

            loader.paused = true;
        }

    }
}
