// Backgrounds with the same radius on every corner, for text layers' highlight.
package app.ui

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View

object RoundedBackgrounds {
    @JvmStatic
    fun createUniformRoundedBackground(view: View, color: Int, cornerRadius: Float): Drawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(color)
            this.cornerRadius = cornerRadius
        }
}
