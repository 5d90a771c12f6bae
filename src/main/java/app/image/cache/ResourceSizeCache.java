/*
 * LRU cache with two modes chosen by kind at construction. Kind 0 is built from a byte limit,
 * weighs each entry by its Resource size, and on eviction releases the resource through owner_.
 * Kind 1 is built with a ConsentMapper, caps at 500, counts every entry as 1, and returns evicted
 * keys as PooledBuffers to the shared pool.
 */
package app.image.cache;

import java.util.ArrayDeque;

import consent.ConsentMapper;
import engine.ExtrasDao;
import engine.Resource;
import imagecodec.Key;
import loader.PooledBuffer;
import lru.SizedLruCache;

public final class ResourceSizeCache extends SizedLruCache {
    public final int kind;

    public Object owner_;

    public ResourceSizeCache(long maxSize) {
        super(maxSize);
        // owner_ stays null in this mode until a caller sets it, and until then evictions release
        // nothing.
        this.kind = 0;
    }

    public ResourceSizeCache(ConsentMapper easyFirebaseCallback) {
        super(500L);
        this.kind = 1;
        this.owner_ = easyFirebaseCallback;
    }

    @Override
    public final int getSize(Object _this) {
        switch (kind) {
            case 0:
                Resource resource = (Resource) _this;
                // A null resource still weighs 1, so it takes up room in the limit.
                int result = resource != null ? resource.getSize() : 1;
                return result ;
        }
        return 1 ;
    }
    @Override
    public final void onItemEvicted(Object _this, Object _that) {
        switch (kind) {
            case 0:
                Key _key = (Key)_this;
                Resource _value = (Resource)_that;
                // owner_ is read both as EvictionListener and as ExtrasDao, so the object stored
                // there must be both.
                EvictionListener listener = (EvictionListener)owner_ ;
                if ((listener != null) && (_value != null)) {
                    ((ExtrasDao) listener).resourceReleaser.release(_value, true);
                }
                return;
        }
        // Any kind other than 0 falls through to here, where the evicted key, not the value, is
        // treated as the buffer.
        PooledBuffer byteBuffer = (PooledBuffer)_this;
        // getClass throws on a null key before the buffer reaches the pool.
        byteBuffer.getClass();
        ArrayDeque pooledBuffers2 = PooledBuffer.pool;
        // The pool is a static ArrayDeque shared by all callers, so offers are serialized on it.
        synchronized (pooledBuffers2) {
            pooledBuffers2.offer(byteBuffer);
            return ;
        }
    }
}
