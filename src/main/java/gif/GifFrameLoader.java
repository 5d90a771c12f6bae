/*
 * Drives GIF playback by loading one decoded frame at a time through Glide and handing each frame
 * to the registered animated drawables. loadNextFrame asks Glide to decode the decoder's next
 * frame into a FrameRequest timed by the current frame's delay. onFrameReady then swaps that frame
 * in as the current one, updates every callback, passes the replaced frame to the main-thread
 * handler and starts the next load. The started, loading and paused flags gate this loop. A frame
 * that arrives while stopped is held in pendingFrame until the next loadNextFrame.
 */
package gif;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.presentation.airline.Preconditions;
import engine.DiskCacheStrategies;
import engine.DiskCacheStrategy;
import gifdecoder.FrameDecoder;
import gifdecoder.GifDecoder;
import gifdecoder.GifFrame;
import gifdecoder.GifHeader;
import imagecodec.Transformation;
import recycle.BitmapRecycler;
import request.RequestOptions;
import app.cache.key.ObjectKey;
import app.transform.IdentityTransformation;
import util.Executors;
import app.util3.MiscUtils;

import java.util.ArrayList;

public final class GifFrameLoader {
    public final BitmapRecycler bitmapPool;
    public final Handler handler;
    /**
     * Holds AnimatedDrawable instances; onFrameReady casts every entry to that type.
     */
    public final ArrayList callbacks;
    public final RequestManager requestManager;
    public final GifDecoder gifState;
    public RequestBuilder requestBuilder;
    public boolean started;
    /**
     * True while a frame request is in flight, so a second load cannot start until onFrameReady
     * clears it.
     */
    public boolean loading;
    public boolean paused;
    public int width;
    public int height;
    public int bitmapSize;
    /**
     * A frame that finished while the loader was not started. The next loadNextFrame shows it at
     * once instead of loading a new one.
     */
    public FrameRequest pendingFrame;
    public FrameRequest currentFrame;
    public FrameRequest nextFrame;
    /**
     * The initial bitmap. It goes back to bitmapPool when the first decoded frame with a bitmap is
     * displayed.
     */
    public Bitmap firstFrame;

    public GifFrameLoader(Glide glide, FrameDecoder frameDecoder, int i, int i2, IdentityTransformation identityTransformation, Bitmap bitmap) {
        BitmapRecycler bitmapPool = glide.bitmapPool;
        ContextWrapper context = glide.glideContext;
        RequestManager with = Glide.with(context.getBaseContext());
        RequestManager with$1 = Glide.with(context.getBaseContext());
        with$1.getClass();
        Context baseContext = with$1.context;
        Glide glide$1 = with$1.glide;
        // Bitmap requests that skip the memory cache and are sized to i by i2 through override, so
        // every frame decodes at the same size.
        RequestBuilder requestBuilder = new RequestBuilder(glide$1, with$1, Bitmap.class, baseContext).apply(RequestManager.DECODE_TYPE_BITMAP);
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategies.AUTOMATIC;
        RequestBuilder sizedBuilder = requestBuilder.apply(((RequestOptions) ((RequestOptions) ((RequestOptions) new RequestOptions()
                .diskCacheStrategy(diskCacheStrategy)).useAnimationPool()).skipMemoryCache()).override(i, i2));
        this.callbacks = new ArrayList<>();
        this.requestManager = with;
        // Main-looper handler. Messages with what 2, sent by onFrameReady and each carrying a
        // FrameRequest, go to FrameHandlerCallback.
        this.handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback(0, this));
        this.bitmapPool = bitmapPool;
        this.requestBuilder = sizedBuilder;
        this.gifState = frameDecoder;
        // Runs last because it extends requestBuilder, which must already be assigned.
        setFrameTransformation(identityTransformation, bitmap);
    }

    public final void loadNextFrame() {
        // Does nothing unless the loader is started and idle, so repeated calls never start
        // parallel loads.
        if (started && !loading) {
            FrameRequest frameRequest = pendingFrame;
            if (frameRequest != null) {
                this.pendingFrame = null;
                onFrameReady(frameRequest);
                return;
            }
            loading = true;
            GifDecoder model = gifState;
            FrameDecoder decoder = (FrameDecoder) model;
            GifHeader header = decoder.header;
            int frameCount = header.frameCount;
            int currentIndex;
            int delay;
            // Delay of the frame now shown. It is 0 when there are no frames or the index is still
            // negative, and -1 for an index past the end.
            if (frameCount > 0 && (currentIndex = decoder.currentIndex) >= 0) {
                delay = currentIndex >= 0 && currentIndex < frameCount ? ((GifFrame) header.frames.get(currentIndex)).delay : -1;
            } else {
                delay = 0;
            }
            // Target display time in uptime milliseconds; for example, a 100 ms delay at uptime
            // 5000 gives 5100.
            long uptimeMillis = SystemClock.uptimeMillis() + delay;
            // Advances and wraps the decoder's index. With 3 frames, index 2 becomes 0, so
            // playback loops.
            int nextIndex = decoder.currentIndex = (decoder.currentIndex + 1) % decoder.header.frameCount;
            nextFrame = new FrameRequest(handler, nextIndex, uptimeMillis);
            RequestBuilder requestBuilder = this.requestBuilder;
            // A random signature makes every frame load a fresh request
            ObjectKey objectKey = new ObjectKey(Math.random());
            RequestBuilder nextBuilder = requestBuilder.apply((RequestOptions) new RequestOptions().signature(objectKey));
            // The decoder itself is the model, so Glide decodes whichever frame its index now
            // points to.
            nextBuilder.model = model;
            nextBuilder.isModelSet = true;
            // Completion callbacks for nextFrame run on the main-thread executor.
            nextBuilder.into(nextFrame, nextBuilder, Executors.MAIN_THREAD);
        }
    }

    public final void onFrameReady(FrameRequest frameRequest) {
        Object obj;
        loading = false;
        // While paused, the frame is not shown and goes straight to the handler as message 2.
        if (paused) {
            handler.obtainMessage(2, frameRequest).sendToTarget();
        } else if (!started) {
            // Kept so that a later start can show it without reloading.
            pendingFrame = frameRequest;
        } else {
            // A request with no bitmap is not displayed, but the next load still starts below.
            if (frameRequest.bitmap != null) {
                Bitmap bitmap = firstFrame;
                if (bitmap != null) {
                    bitmapPool.put(bitmap);
                    firstFrame = null;
                }
                FrameRequest frameRequest2 = currentFrame;
                currentFrame = frameRequest;
                AnimatedDrawable cb;
                // Walks the callbacks from the last one to the first.
                for (int i = callbacks.size() - 1; i >= 0; i--) {
                    cb = (AnimatedDrawable) (FrameCallback) callbacks.get(i);
                    // Walk up the callback chain to the host of the drawable
                    obj = cb.getCallback();
                    while (obj instanceof Drawable) {
                        obj = ((Drawable) obj).getCallback();
                    }
                    // Reaching the end of the chain with no non-Drawable host means the drawable
                    // is detached, so it is stopped and invalidated once.
                    if (obj == null) {
                        cb.stop();
                        cb.invalidateSelf();
                    } else {
                        cb.invalidateSelf();
                        GifFrameLoader frameLoader = cb.state.frameLoader;
                        FrameRequest current = frameLoader.currentFrame;
                        // A loop counts each time the last frame becomes current. With 5 frames
                        // and loopCount 2, showing index 4 twice stops the drawable. A loopCount
                        // of -1 never stops it.
                        if ((current != null ? current.index : -1) == ((FrameDecoder) frameLoader.gifState).header.frameCount - 1) {
                            cb.completedLoops++;
                        }
                        int loopCount = cb.loopCount;
                        if (loopCount != -1 && cb.completedLoops >= loopCount) {
                            cb.stop();
                        }
                    }
                }
                if (frameRequest2 != null) {
                    // The replaced frame goes to the handler only after every callback has moved
                    // to the new frame.
                    handler.obtainMessage(2, frameRequest2).sendToTarget();
                }
            }
            // Chains the next load, so playback continues for as long as the loader stays started
            // and unpaused.
            loadNextFrame();
        }
    }

    /**
     * Both arguments must be non-null. The first frame's byte size and dimensions become the
     * loader's recorded size, and the transformation is layered onto requestBuilder so that every
     * later frame request carries it.
     */
    public final void setFrameTransformation(Transformation transformation, Bitmap firstFrame) {
        Preconditions.checkNotNull(transformation);
        Preconditions.checkNotNull(firstFrame);
        this.firstFrame = firstFrame;
        this.requestBuilder = this.requestBuilder.apply(new RequestOptions().transform(transformation, true));
        this.bitmapSize = MiscUtils.getBitmapSize(firstFrame);
        this.width = firstFrame.getWidth();
        this.height = firstFrame.getHeight();
    }
}
