package messages

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** The app's short message bar: a Material Snackbar shown for the long duration. */
object MessageBar {
    @JvmStatic
    fun make(view: View, text: CharSequence): Snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG)
}
