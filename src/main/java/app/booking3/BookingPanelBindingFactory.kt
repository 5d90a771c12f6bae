/*
 * Turns an already inflated booking panel root view into an AppBarPagerBinding by looking up each
 * required child by resource id. The lookups run in a fixed order, and the first id that is not
 * found throws a NullPointerException naming that resource, so the views after it are never
 * searched. The page loader child is wrapped in its own PageLoaderBinding, and the root itself
 * must be a FrameLayout.
 */
package app.booking3

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.mttnow.android.copa.production.R
import app.ui7.AppBarPagerBinding
import common.PageLoaderBinding

/** Binds the booking panel fragment layout, failing on the first missing required view. */
object BookingPanelBindingFactory : (View) -> AppBarPagerBinding {
  override operator fun invoke(rootView: View): AppBarPagerBinding {
    // id is reassigned before every lookup so that the error message built on failure names the
    // resource that was actually missing.
    var id: Int
    val view2 = rootView
    id = R.id.appbar
    val b1 = ViewBindings.findChildViewById<AppBarLayout>(view2, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view2.resources.getResourceName(id)))
    id = R.id.backgroundScreen
    val b2 = ViewBindings.findChildViewById<View>(view2, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view2.resources.getResourceName(id)))
    id = R.id.collapsing
    // Only checked for presence; the binding does not keep it.
    ViewBindings.findChildViewById<CollapsingToolbarLayout>(view2, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view2.resources.getResourceName(id)))
    id = R.id.dinamicStateBackground
    val b4 = ViewBindings.findChildViewById<ImageView>(view2, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view2.resources.getResourceName(id)))
    id = R.id.pageLoader
    val b5o = ViewBindings.findChildViewById<View>(view2, id)
    // The pageLoader view is handed to PageLoaderBinding.bind instead of being stored directly, so
    // the result holds a nested binding for it.
    val b5 = if (b5o != null) PageLoaderBinding.bind(b5o) else throw NullPointerException("Missing required view with ID: ".plus(view2.resources.getResourceName(id)))
    id = R.id.pageLoaderContent
    val b6 = ViewBindings.findChildViewById<LinearLayout>(view2, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view2.resources.getResourceName(id)))
    // The cast throws ClassCastException if the root is not a FrameLayout; because it runs after
    // the lookups above, a missing child is reported before a wrong root type.
    val b7 = view2 as FrameLayout
    id = R.id.title
    val b8 = ViewBindings.findChildViewById<TextView>(view2, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view2.resources.getResourceName(id)))
    id = R.id.viewPager
    val b9 = ViewBindings.findChildViewById<ViewPager2>(view2, id) ?: throw NullPointerException("Missing required view with ID: ".plus(view2.resources.getResourceName(id)))
    // The root FrameLayout fills both the first and the seventh argument, and the collapsing
    // toolbar checked above is not passed at all.
    return AppBarPagerBinding(b7, b1, b2, b4, b5, b6, b7, b8, b9)
  }
}
