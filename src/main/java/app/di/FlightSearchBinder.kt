/*
 * Builds a flight-search binding from an inflated root view by looking up its required child views
 * one at a time. The lookups run in a fixed order, and the first one that returns null stops the
 * chain, so a layout missing several views reports only the earliest of them. The binding is
 * created only when all nine lookups succeed, and it is built from the root and four of the found
 * views.
 */
package app.di

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import databinding.FlightSearchBinding as FragmentFlightStatusSearchByFlightNumberBinding
import com.weldaro.copaAirlines.util.customViews.MyTextInputLayout
import com.google.android.material.textfield.TextInputEditText
import com.mttnow.android.copa.production.R

/**
 * A singleton function object, so it can be passed wherever a View-to-binding function is
 * expected.
 */
object FlightSearchBinder : (View) -> FragmentFlightStatusSearchByFlightNumberBinding {
    /**
     * Before each lookup, id is moved to the view about to be searched, so on failure id names
     * that view. For example, if labelDate is absent, labelFlightNumber and loader are never
     * searched and the error names labelDate.
     */
    override operator fun invoke(p1: View) : FragmentFlightStatusSearchByFlightNumberBinding {
        // Id of the view currently looked up, reported when it is missing
        var id = R.id.buttonAction
        val buttonAction = ViewBindings.findChildViewById<Button>(p1, R.id.buttonAction)
        if (buttonAction != null) {
            id = R.id.constraintLayout
            val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(p1, R.id.constraintLayout)
            if (constraintLayout != null) {
                id = R.id.date
                val date = ViewBindings.findChildViewById<AutoCompleteTextView>(p1, R.id.date)
                if (date != null) {
                    id = R.id.dateImage
                    val dateImage = ViewBindings.findChildViewById<ImageView>(p1, R.id.dateImage)
                    if (dateImage != null) {
                        id = R.id.flightNumber
                        val flightNumber = ViewBindings.findChildViewById<TextInputEditText>(p1, R.id.flightNumber)
                        if (flightNumber != null) {
                            id = R.id.flightNumberImage
                            val flightNumberImage = ViewBindings.findChildViewById<ImageView>(p1, R.id.flightNumberImage)
                            if (flightNumberImage != null) {
                                id = R.id.labelDate
                                val labelDate = ViewBindings.findChildViewById<MyTextInputLayout>(p1, R.id.labelDate)
                                if (labelDate != null) {
                                    id = R.id.labelFlightNumber
                                    val labelFlightNumber = ViewBindings.findChildViewById<MyTextInputLayout>(p1, R.id.labelFlightNumber)
                                    if (labelFlightNumber != null) {
                                        id = R.id.loader
                                        val loader = ViewBindings.findChildViewById<ProgressBar>(p1, R.id.loader)
                                        if (loader != null) {
                                            // constraintLayout, dateImage, flightNumberImage and
                                            // both labels only have to exist and are not stored.
                                            // The root must be a NestedScrollView, or the cast
                                            // throws ClassCastException.
                                            return FragmentFlightStatusSearchByFlightNumberBinding(
                                                p1 as NestedScrollView,
                                                buttonAction,
                                                date,
                                                flightNumber,
                                                loader
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        var resName = p1.resources.getResourceName(id)
        // A missing view ends in an exception, so the caller never receives a partly built
        // binding.
        throw NullPointerException("Missing required view with ID: ".plus(resName))
    }
}
