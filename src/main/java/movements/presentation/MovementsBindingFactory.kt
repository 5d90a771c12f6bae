/*
 * Builds the movements screen binding by looking up each required child view of the root in a
 * fixed order. The id variable always holds the view currently being looked up. A failed lookup
 * leaves the run block early, so the exception afterwards names exactly that view. A full pass
 * returns the binding directly from inside the block.
 */
package movements.presentation

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui7.CollapsingListBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.mttnow.android.copa.production.R.id as ResourceIds
import common.PageLoaderBinding

/**
 * Binds the layout of the movements screen; throws with the name of the first required
 * view that is missing.
 */
public object MovementsBindingFactory : (View) -> CollapsingListBinding {
    /**
     * Each id is assigned before its lookup, so after a failure id still identifies the view that
     * was not found.
     */
    override fun invoke(rootView: View): CollapsingListBinding {
        var id = ResourceIds.appbar
        // return@run only leaves this block, while the return further down exits invoke, so the
        // code after the block runs only on a failed lookup.
        run {
            val appbar = ViewBindings.findChildViewById<AppBarLayout>(rootView, id) ?: return@run
            id = ResourceIds.back
            val back = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
            id = ResourceIds.collapsing
            // The collapsing toolbar and the lastRefreshed text must exist, but their results are
            // not kept and never reach the binding.
            ViewBindings.findChildViewById<CollapsingToolbarLayout>(rootView, id) ?: return@run
            id = ResourceIds.empty
            val empty = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
            id = ResourceIds.lastRefreshed
            ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
            id = ResourceIds.list
            val list = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
            id = ResourceIds.pageLoader
            val pageLoaderView = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
            // The page loader child gets its own nested binding, built from the view just found.
            val pageLoader = PageLoaderBinding.bind(pageLoaderView)
            // A root view that is not a FrameLayout fails here with a ClassCastException rather
            // than the missing-view message; root fills two binding arguments.
            val root = rootView as FrameLayout
            id = ResourceIds.title
            val title = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
            id = ResourceIds.titleAux
            val titleAux = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
            return CollapsingListBinding(
                root,
                appbar,
                back,
                empty,
                list,
                pageLoader,
                root,
                title,
                titleAux,
            )
        }
        // If, for example, the list is missing, id equals ResourceIds.list here and the message
        // carries that resource's full name.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
