/*
 * Binds the inflated my-trips root view to a CollapsingHeaderBinding by looking up each required
 * child by ID. The first missing ID ends the process with a NullPointerException. The lookups run
 * in a fixed order, so the message names whichever absent ID comes first. Two children get a
 * second level of binding: pageLoader is wrapped by PageLoaderBinding, and refreshWithIconContent
 * is searched for two more views that feed a ColorSchemeBuilder. The root must be a FrameLayout
 * and fills two slots of the result.
 */
package app.mytrips.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.f_2
import androidx.recyclerview.widget.RecyclerView
import app.ui7.CollapsingHeaderBinding
import common.ColorSchemeBuilder
import common.PageLoaderBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.mttnow.android.copa.production.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

object MyTripsBinderFunction : (View) -> CollapsingHeaderBinding {
    override fun invoke(rootView: View): CollapsingHeaderBinding {
        // The cast to ImageView? lets a null lookup fall through to the check below. A view that
        // exists but has another type throws ClassCastException instead of the missing-view error.
        val addTripButton: ImageView? =
            ViewBindings.findChildViewById(rootView, R.id.addTripButton) as ImageView?
        if (addTripButton == null) {
            // getResourceName gives the full package:type/entry name, so the message shows the
            // readable ID rather than its raw integer.
            val missingId: String = rootView.getResources().getResourceName(R.id.addTripButton)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val appbar: AppBarLayout? = ViewBindings.findChildViewById(rootView, R.id.appbar) as AppBarLayout?
        if (appbar == null) {
            val missingId: String = rootView.getResources().getResourceName(R.id.appbar)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val back: ImageView? = ViewBindings.findChildViewById(rootView, R.id.back) as ImageView?
        if (back == null) {
            val missingId: String = rootView.getResources().getResourceName(R.id.back)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val buttonPastTrip: TextView? =
            ViewBindings.findChildViewById(rootView, R.id.buttonPastTrip) as TextView?
        if (buttonPastTrip == null) {
            val missingId: String = rootView.getResources().getResourceName(R.id.buttonPastTrip)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val collapsing: CollapsingToolbarLayout? =
            ViewBindings.findChildViewById(rootView, R.id.collapsing) as CollapsingToolbarLayout?
        if (collapsing == null) {
            val missingId: String = rootView.getResources().getResourceName(R.id.collapsing)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val listTrips: RecyclerView? = ViewBindings.findChildViewById(rootView, R.id.listTrips) as RecyclerView?
        if (listTrips == null) {
            val missingId: String = rootView.getResources().getResourceName(R.id.listTrips)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        // pageLoader is kept as a plain View with no cast, and only its PageLoaderBinding wrapper
        // goes into the result.
        val pageLoader: View? = ViewBindings.findChildViewById(rootView, R.id.pageLoader)
        // This value is declared without an initializer and is assigned only in the else branch.
        // The compiler accepts it as definitely assigned because the other branch always throws.
        val bindingPageLoader: PageLoaderBinding
        if (pageLoader == null) {
            val missingId: String = rootView.getResources().getResourceName(R.id.pageLoader)
            throw NullPointerException("Missing required view with ID: " + missingId)
        } else {
            bindingPageLoader = PageLoaderBinding.bind(pageLoader)
        }
        // fenraTecScroll is only required to exist; its reference is not among the constructor
        // arguments below.
        val fenraTecScroll: NestedScrollView? =
            ViewBindings.findChildViewById(rootView, R.id.fenraTecScroll) as NestedScrollView?
        if (fenraTecScroll == null) {
            val missingId: String =
                rootView.getResources().getResourceName(R.id.fenraTecScroll)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val refreshLayout: SmartRefreshLayout? =
            ViewBindings.findChildViewById(rootView, R.id.refreshLayout) as SmartRefreshLayout?
        if (refreshLayout == null) {
            val missingId: String = rootView.getResources().getResourceName(R.id.refreshLayout)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        // The raw container is named with an underscore because the bound ColorSchemeBuilder takes
        // the plain name. The two nested lookups below search inside this view, not rootView, so
        // both targets must be its descendants.
        val _refreshWithIconContent: View? = ViewBindings.findChildViewById(rootView, R.id.refreshWithIconContent)
        val refreshWithIconContent: ColorSchemeBuilder
        if (_refreshWithIconContent == null) {
            val missingId: String =
                rootView.getResources().getResourceName(R.id.refreshWithIconContent)
            throw NullPointerException("Missing required view with ID: " + missingId)
        } else {
            val refreshErrorWithIcon: View? =
                ViewBindings.findChildViewById(_refreshWithIconContent, R.id.refreshErrorWithIcon)
            if (refreshErrorWithIcon == null) {
                val missingId: String =
                    _refreshWithIconContent.getResources().getResourceName(R.id.refreshErrorWithIcon)
                throw NullPointerException("Missing required view with ID: " + missingId)
            } else {
                // The value returned here, not the raw refreshErrorWithIcon view, is what
                // ColorSchemeBuilder receives.
                val bindingRefreshErrorWithIcon = f_2.c(refreshErrorWithIcon)
                val refreshLoading: View? = ViewBindings
                    .findChildViewById(_refreshWithIconContent, R.id.refreshLoading)
                if (refreshLoading == null) {
                    val missingId: String =
                        _refreshWithIconContent.getResources().getResourceName(R.id.refreshLoading)
                    throw NullPointerException("Missing required view with ID: " + missingId)
                } else {
                    val bindingRefreshLoading = f_2.d(refreshLoading)
                    // The same container is cast to LinearLayout and passed as both the first and
                    // fourth arguments. A container of another type fails here with
                    // ClassCastException even though every lookup succeeded.
                    refreshWithIconContent = ColorSchemeBuilder(_refreshWithIconContent as LinearLayout,
                            bindingRefreshErrorWithIcon, bindingRefreshLoading,
                            _refreshWithIconContent as LinearLayout, 16)
                }
            }
        }
        // This cast runs before the title lookups. A root that is not a FrameLayout therefore
        // throws ClassCastException without reporting whether title or titleAux exist.
        val rootFrameLayout = rootView as FrameLayout
        // The title ID is the app's own R.id.title (the merged R holds it once).
        val title: TextView? = ViewBindings.findChildViewById(rootView, R.id.title) as TextView?
        if (title == null) {
            val missingId: String = rootView.getResources().getResourceName(R.id.title)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val titleAux: TextView? = ViewBindings.findChildViewById(rootView, R.id.titleAux) as TextView?
        if (titleAux == null) {
            val missingId: String = rootView.getResources().getResourceName(R.id.titleAux)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        // The arguments are positional and must follow the constructor order. rootFrameLayout goes
        // in both the first and eleventh slots, and bindingPageLoader and refreshWithIconContent
        // go in as wrappers, not raw views.
        return CollapsingHeaderBinding(rootFrameLayout, addTripButton, appbar, back,
            buttonPastTrip, collapsing, listTrips, bindingPageLoader,
                refreshLayout, refreshWithIconContent,
            rootFrameLayout, title, titleAux)
    }
}
