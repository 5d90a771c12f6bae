package decode

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

/** Told of a bitmap decode's steps (missing from the tree). */
interface DecodeCallbacks {
    fun onBitmapDecoded(bitmap: Bitmap, pool: BitmapPool)

    fun onStop()
}
