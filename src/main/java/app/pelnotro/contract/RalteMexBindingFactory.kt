/*
 * Turns an inflated screen root into a RalteMexBinding by looking up each required child with
 * ViewFinder, casting it to its widget type and handing the found views to the binding's
 * constructor. The pageLoader child is not passed as is: it is first wrapped by
 * PageLoaderBinding.bind. The local id always holds the child being checked, so a failed lookup
 * can report which one was absent.
 */
package app.pelnotro.contract

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui7.RalteMexBinding
import com.weldaro.copaAirlines.presentationLayer.ralteMex.RalteMexView
import com.google.android.material.appbar.AppBarLayout
import com.mttnow.android.copa.production.R
import common.PageLoaderBinding
import views.ViewFinder

/**
 * Binds a root view to RalteMexBinding. Required children are checked in a fixed order, and the
 * first missing one throws.
 */
object RalteMexBindingFactory:(View)->RalteMexBinding {

    /**
     * The checks nest, and id is reassigned just before each lookup, so any null falls through to
     * the final throw with that child's id; for example, if back is found but extras is not, id is
     * R.id.extras and the message names extras. Appbar and refreshErrorIcon must exist but are not
     * passed to the binding.
     */
    override fun invoke(root: View): RalteMexBinding {
        var id = R.id.appbar
        if (ViewFinder.findChildViewById(root, R.id.appbar) as AppBarLayout? != null) {
            id = R.id.back
            val back = ViewFinder.findChildViewById(root, R.id.back) as ImageView?
            if (back != null) {
                id = R.id.extras
                val extras = ViewFinder.findChildViewById(root, R.id.extras) as RalteMexView?
                if (extras != null) {
                    id = R.id.pageLoader
                    val pageLoader = ViewFinder.findChildViewById(root, R.id.pageLoader)
                    if (pageLoader != null) {
                        // PageLoaderBinding.bind runs before the later children are checked, so it
                        // runs even when one of them turns out to be missing.
                        val pageLoaderBinding = PageLoaderBinding.bind(pageLoader)
                        id = R.id.refreshError
                        val refreshError = ViewFinder.findChildViewById(root, R.id.refreshError) as TextView?
                        if (refreshError != null) {
                            id = R.id.refreshErrorContent
                            val refreshErrorContent =
                                ViewFinder.findChildViewById(root, R.id.refreshErrorContent) as LinearLayout?
                            if (refreshErrorContent != null) {
                                id = R.id.refreshErrorIcon
                                if (ViewFinder.findChildViewById(root, R.id.refreshErrorIcon) as ImageView? != null) {
                                    // The root is cast to FrameLayout, so a root of any other type
                                    // fails with ClassCastException instead of the missing-view
                                    // message.
                                    return RalteMexBinding(
                                        root as FrameLayout,
                                        back,
                                        extras,
                                        pageLoaderBinding,
                                        refreshError,
                                        refreshErrorContent
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
