/*
 * Builds a VelnoNexBinding from a root view by checking its required children one by one in a
 * fixed order: back, collapsing, cta, list, pageLoader, pageLoaderContent and title. Only back,
 * list and title are kept in the binding, and the root is cast to FrameLayout. pageLoader is
 * passed to PageLoaderBinding.bind. When a child is missing, the id recorded just before its check
 * names it in a NullPointerException.
 */
package velnonex

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.mttnow.android.copa.production.R
import app.ui7.VelnoNexBinding
import common.PageLoaderBinding

class VelnoNexBinder : (View) -> VelnoNexBinding {
    override fun invoke(view: View): VelnoNexBinding {
        // Holds the id of the view that is checked last, for the error message.
        var id = R.id.back
        val back = ViewBindings.findChildViewById<ImageView>(view, R.id.back)
        if (back != null) {
            id = R.id.collapsing
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.collapsing) != null) {
                id = R.id.cta
                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.cta) != null) {
                    id = R.id.list
                    val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list)
                    if (list != null) {
                        id = R.id.pageLoader
                        val pageLoader = ViewBindings.findChildViewById<View>(view, R.id.pageLoader)
                        if (pageLoader != null) {
                            PageLoaderBinding.bind(pageLoader)
                            id = R.id.pageLoaderContent
                            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.pageLoaderContent) != null) {
                                id = R.id.title
                                val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                                if (title != null) {
                                    // The cast throws ClassCastException if the root is not a
                                    // FrameLayout.
                                    return VelnoNexBinding((view as FrameLayout), back, list, title)
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is still set to the failed lookup. For example, if list is missing, id is R.id.list
        // and its resource name goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        @JvmField
        val INSTANCE = VelnoNexBinder()
    }
}
