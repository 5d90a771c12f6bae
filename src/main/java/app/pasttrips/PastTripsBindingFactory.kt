/*
 * Turns an inflated past-trips root view into a CollapsingListBinding2. It looks up each required
 * child in turn and fails fast on the first one that is missing. The pageLoader child is wrapped
 * in its own PageLoaderBinding before the remaining children are checked. Being a stateless
 * function object, it can be passed wherever a (View) -> CollapsingListBinding2 is expected.
 */
package app.pasttrips

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.mttnow.android.copa.production.R
import app.ui7.CollapsingListBinding2
import common.PageLoaderBinding
import viewBinding.ViewHelpers

/**
 * Binds the past trips layout to its view binding.
 */
object PastTripsBindingFactory : (View) -> CollapsingListBinding2 {

    override fun invoke(view: View): CollapsingListBinding2 {
        // id tracks the lookup in progress, so the exception below names the first absent child.
        // For example, it reports R.id.listTrips when the list is missing.
        var id = R.id.appbar
        val appbar = ViewHelpers.findChildViewById(view, R.id.appbar) as AppBarLayout?
        if (appbar != null) {
            id = R.id.back
            val back = ViewHelpers.findChildViewById(view, R.id.back) as ImageView?
            if (back != null) {
                id = R.id.collapsing
                val collapsing = ViewHelpers.findChildViewById(view, R.id.collapsing) as CollapsingToolbarLayout?
                if (collapsing != null) {
                    id = R.id.listTrips
                    val listTrips = ViewHelpers.findChildViewById(view, R.id.listTrips) as RecyclerView?
                    if (listTrips != null) {
                        id = R.id.pageLoader
                        val pageLoaderView = ViewHelpers.findChildViewById<View>(view, R.id.pageLoader)
                        if (pageLoaderView != null) {
                            // The loader is bound as a nested binding as soon as it is found,
                            // before title and titleAux are checked.
                            val pageLoader = PageLoaderBinding.bind(pageLoaderView)
                            // A root of any other type fails here with ClassCastException rather
                            // than the missing-view error.
                            val root = view as FrameLayout
                            id = R.id.title
                            val title = ViewHelpers.findChildViewById(view, R.id.title) as TextView?
                            if (title != null) {
                                id = R.id.titleAux
                                val titleAux = ViewHelpers.findChildViewById(view, R.id.titleAux) as TextView?
                                if (titleAux != null) {
                                    // root is passed twice and fills two separate slots of the
                                    // binding.
                                    return CollapsingListBinding2(
                                        root, appbar, back, collapsing, listTrips, pageLoader, root, title, titleAux
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses the package-qualified name of the id left by the last failed check.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
