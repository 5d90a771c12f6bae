/*
 * Supplies SelectAirportActivity with one of two values, chosen by the constructor index. Index 0
 * inflates the layout and checks the required views in a fixed order. Before each lookup it
 * records the id it is about to look for, so the thrown message names the first one missing. Any
 * other index returns a response handler bound to the same activity.
 */
package app.selectairport

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import androidx.viewbinding.ViewBindings

import com.weldaro.copaAirlines.presentationLayer.flightStatus.selectAirport.SelectAirportActivity
import com.google.android.material.appbar.AppBarLayout
import com.mttnow.android.copa.production.R

import app.ui7.FlightInformation

import kotlin.jvm.internal.Lambda

internal class SelectAirportBinder(private val activity: SelectAirportActivity, private val index: Int) : Lambda<Any>(0), Function0<Any> {
    override operator fun invoke(): Any {
        // The index is fixed at construction. Only 0 inflates; every other value creates a new
        // SelectAirportResponseHandler each time it is invoked.
        when (index) {
            0 -> {
                val inflated = activity.getLayoutInflater().inflate(R.layout.activity_select_airport, null, false)
                // viewId always holds the id of the lookup in progress. Example: if the list is
                // missing, viewId is R.id.list when the exception is built.
                var viewId = R.id.appbar
                // A view is searched only after every earlier one was found, so a missing appbar
                // stops the lookups at the first step.
                val appbar = ViewBindings.findChildViewById<AppBarLayout>(inflated, R.id.appbar)
                if (appbar != null) {
                    viewId = R.id.back
                    val back = ViewBindings.findChildViewById<ImageView>(inflated, R.id.back)
                    if (back != null) {
                        viewId = R.id.collapsing
                        val collapsing = ViewBindings.findChildViewById<ConstraintLayout>(inflated, R.id.collapsing)
                        if (collapsing != null) {
                            viewId = R.id.list
                            val list = ViewBindings.findChildViewById<RecyclerView>(inflated, R.id.list)
                            if (list != null) {
                                viewId = R.id.searchView
                                val searchView = ViewBindings.findChildViewById<EditText>(inflated, R.id.searchView)
                                if (searchView != null) {
                                    viewId = R.id.searchViewContent
                                    // searchViewContent and searchViewDiv must exist, but like
                                    // appbar they are not passed into FlightInformation.
                                    val searchContent = ViewBindings.findChildViewById<LinearLayout>(inflated, R.id.searchViewContent)
                                    if (searchContent != null) {
                                        viewId = R.id.searchViewDiv
                                        val viewDiv = ViewBindings.findChildViewById<View>(inflated, R.id.searchViewDiv)
                                        if (viewDiv != null) {
                                            viewId = R.id.titleName
                                            val titleName = ViewBindings.findChildViewById<TextView>(inflated, R.id.titleName)
                                            if (titleName != null) {
                                                // The root must be a ConstraintLayout for this cast
                                                // to succeed.
                                                return FlightInformation(inflated as ConstraintLayout, back, collapsing, list, searchView, titleName)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This exception is reached only when some lookup returned null.
                throw NullPointerException("Missing required view with ID: ".plus(inflated.getResources().getResourceName(viewId)))
            }
            else -> return SelectAirportResponseHandler(activity, activity)
        }
    }
}
