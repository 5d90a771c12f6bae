package viewBinding

import android.view.View
import androidx.viewbinding.ViewBindings

/** The view-binding lookup under this name. */
object ViewHelpers {
    @JvmStatic
    fun <T : View> findChildViewById(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)
}
