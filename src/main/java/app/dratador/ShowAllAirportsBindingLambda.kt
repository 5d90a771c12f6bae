/*
 * Works as a deferred factory for ShowAllAirportsActivity: mode 0 inflates
 * activity_show_all_airports and builds a SearchListBinding from its children, and any other mode
 * builds a ShowAllAirportsPresenter. The binding path looks up every required child in a fixed
 * order. It stops at the first absent child and throws a NullPointerException that names it. Some
 * children are only checked for presence and are not stored in the binding.
 */
package app.dratador

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.weldaro.copaAirlines.presentationLayer.booking.drataDor.showAllAirports.ShowAllAirportsActivity
import com.weldaro.copaAirlines.util.customViews.MyEditText
import com.google.android.material.appbar.AppBarLayout
import com.mttnow.android.copa.production.R
import kotlin.jvm.internal.Lambda
import w8.PageLoaderBinding
import androidx.viewbinding.ViewBindings
import app.ui7.SearchListBinding

class ShowAllAirportsBindingLambda(
    val activity: ShowAllAirportsActivity,
    val mode: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val view = activity.layoutInflater.inflate(R.layout.activity_show_all_airports, null, false)
                // ID of the required view checked last, reported if it is missing
                var missingId = R.id.appbar
                // Each ID is stored in missingId just before its lookup, so the exception names
                // the first absent view in this order. If both list and noMatch were absent, list
                // would be reported because it is checked first.
                run {
                    // appbar, refreshError, refreshErrorIcon, searchViewContent and searchViewDiv
                    // must exist, but none of them is passed to the binding.
                    if ((ViewBindings.findChildViewById(view, R.id.appbar) as AppBarLayout?) == null) return@run
                    missingId = R.id.back
                    val back = ViewBindings.findChildViewById(view, R.id.back) as ImageView? ?: return@run
                    missingId = R.id.collapsing
                    val collapsing = ViewBindings.findChildViewById(view, R.id.collapsing) as ConstraintLayout? ?: return@run
                    missingId = R.id.list
                    val list = ViewBindings.findChildViewById(view, R.id.list) as RecyclerView? ?: return@run
                    missingId = R.id.noMatch
                    val noMatch = ViewBindings.findChildViewById(view, R.id.noMatch) as TextView? ?: return@run
                    missingId = R.id.pageLoader
                    val loader = ViewBindings.findChildViewById(view, R.id.pageLoader) as View? ?: return@run
                    // The page loader child is wrapped in its own nested binding before the next
                    // lookup runs.
                    val pageLoader = PageLoaderBinding.bind(loader)
                    missingId = R.id.pageLoaderContent
                    val pageLoaderContent = ViewBindings.findChildViewById(view, R.id.pageLoaderContent) as LinearLayout? ?: return@run
                    missingId = R.id.refreshError
                    if ((ViewBindings.findChildViewById(view, R.id.refreshError) as TextView?) == null) return@run
                    missingId = R.id.refreshErrorContent
                    val refreshErrorContent = ViewBindings.findChildViewById(view, R.id.refreshErrorContent) as LinearLayout? ?: return@run
                    missingId = R.id.refreshErrorIcon
                    if ((ViewBindings.findChildViewById(view, R.id.refreshErrorIcon) as ImageView?) == null) return@run
                    missingId = R.id.refreshRetry
                    val refreshRetry = ViewBindings.findChildViewById(view, R.id.refreshRetry) as TextView? ?: return@run
                    missingId = R.id.searchView
                    val searchView = ViewBindings.findChildViewById(view, R.id.searchView) as MyEditText? ?: return@run
                    missingId = R.id.searchViewContent
                    if ((ViewBindings.findChildViewById(view, R.id.searchViewContent) as LinearLayout?) == null) return@run
                    missingId = R.id.searchViewDiv
                    if ((ViewBindings.findChildViewById(view, R.id.searchViewDiv) as View?) == null) return@run
                    missingId = R.id.titleName
                    val titleName = ViewBindings.findChildViewById(view, R.id.titleName) as TextView? ?: return@run
                    // The root is cast to ConstraintLayout only after every lookup succeeds. A
                    // different root type therefore fails with ClassCastException instead of the
                    // missing-view message.
                    return SearchListBinding(
                        view as ConstraintLayout,
                        back,
                        collapsing,
                        list,
                        noMatch,
                        pageLoader,
                        pageLoaderContent,
                        refreshErrorContent,
                        refreshRetry,
                        searchView,
                        titleName,
                    )
                }
                // This line is reached only through return@run, because a complete lookup returns
                // the binding from inside the block.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                // A null intent passes null extras. The presenter receives the activity for both
                // of its first two parameters.
                val args = activity.intent
                return ShowAllAirportsPresenter(activity, activity, args?.extras)
            }
        }
    }
}
