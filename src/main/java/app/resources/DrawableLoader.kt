// Drawables read from resources with AppCompat's loader (vector and tinted drawables on every API level).
package app.resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

object DrawableLoader {
    @JvmStatic
    fun load(context: Context, resourceId: Int): Drawable? = AppCompatResources.getDrawable(context, resourceId)
}
