package memorycache // The strongly referenced part of the image memory cache

import android.graphics.Bitmap
import coil.memory.MemoryCache

interface StrongCache {
    fun fetchOne(key: MemoryCache.Key): CachedValue?

    fun putAll(key: MemoryCache.Key, bitmap: Bitmap, cacheable: Map<String, Any>, size: Int)

    fun trimMemory(level: Int)
}
