package app.views

import android.view.View
import androidx.viewbinding.ViewBindings

/** Finds a bound view by id below a binding's root (the view-binding lookup). */
object ViewLookup {
    @JvmStatic
    fun <T : View> findView(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun <T : View> findChildViewById(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun <T : View> findChildView(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)
}
