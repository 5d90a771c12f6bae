package views

import android.view.View
import androidx.viewbinding.ViewBindings

/** The view-binding lookup of a bound view by id below a binding's root, under the names its callers use. */
object ViewFinder {
    @JvmStatic
    fun findChild(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun findChildViewById(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)
}
