package memorycache // A bitmap held by the image memory cache, with its extras

import android.graphics.Bitmap

class CachedValue(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<String, Any>)
