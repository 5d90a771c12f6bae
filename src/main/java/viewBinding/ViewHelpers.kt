package viewBinding

import android.view.View
import androidx.viewbinding.ViewBindings
import app.dispatch.TaskDispatcher
import app.util4.ErrorListener

/** The view-binding lookup, and the hand-off of a request to the installation's identifier, under this name. */
object ViewHelpers {
    @JvmStatic
    fun <T : View> findChildViewById(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun post(request: ErrorListener) = TaskDispatcher.dispatch(request)
}
