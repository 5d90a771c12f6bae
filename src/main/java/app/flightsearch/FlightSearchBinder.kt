/*
 * Turns a layout's root View into a binding object. It resolves twelve child views by ID in a
 * fixed order and casts each one to its widget type. It stops at the first absent view with a
 * NullPointerException that names that view's ID. When every view is found, the root and seven of
 * the children go to the binding constructor. No state is kept between calls.
 */
package app.flightsearch

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.views.ViewLookup
import app.ui7.PassengerSearchBinding as FragmentFlightStatusSearchBinding
import com.weldaro.copaAirlines.util.customViews.MyTextInputLayout
import com.google.android.material.textfield.TextInputEditText
import com.mttnow.android.copa.production.R
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Declares itself a one-argument reference to the binding class's bind function, given with its
 * JVM signature, so it can be passed wherever a function from a View to a binding is expected;
 * invoke takes Any? to fit the generic (Any?) -> Any? type.
 */
class FlightSearchBinder : FunctionReferenceImpl(1, FragmentFlightStatusSearchBinding::class.java, "bind", "bind(Landroid/view/View;)Lcom/weldaro/copaAirlines/databinding/FragmentFlightStatusSearchBinding;", 0), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Any argument that is not a View, null included, fails this cast before any lookup runs.
        val view: View = value as View

        // i holds the ID being resolved so the error below can name it; it is reassigned before
        // each later lookup.
        var i = R.id.buttonAction
        // A view that has this ID but a different widget type throws ClassCastException from the
        // cast, not the missing-view error.
        val buttonAction = ViewLookup.findView<View>(view, R.id.buttonAction) as Button?
        if (buttonAction == null) {
            // getResourceName gives the full package:type/entry name, so the message shows the
            // missing ID by name rather than as a raw integer.
            val missingId = view.resources.getResourceName(i)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        // The first absent view ends the call, so when several are missing only the earliest in
        // this order is reported.
        i = R.id.constraintLayout

        val constraintLayout = ViewLookup.findView<View>(view, R.id.constraintLayout) as ConstraintLayout?
        if (constraintLayout == null) {
            val missingId = view.resources.getResourceName(i)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        i = R.id.date

        val date = ViewLookup.findView<View>(view, R.id.date) as AutoCompleteTextView?
        if (date == null) {
            val missingId = view.resources.getResourceName(i)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        i = R.id.dateImage

        val dateImage = ViewLookup.findView<View>(view, R.id.dateImage) as ImageView?
        if (dateImage == null) {
            val missingId = view.resources.getResourceName(i)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        i = R.id.destination

        val destination = ViewLookup.findView<View>(view, R.id.destination) as TextInputEditText?
        if (destination == null) {
            val missingId = view.resources.getResourceName(i)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        i = R.id.destinationImage

        val destinationImage = ViewLookup.findView<View>(view, R.id.destinationImage) as ImageView?
        if (destinationImage == null) {
            val missingId = view.resources.getResourceName(i)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        i = R.id.labelDate

        val labelDate = ViewLookup.findView<View>(view, R.id.labelDate) as MyTextInputLayout?
        if (labelDate == null) {
            val missingId = view.resources.getResourceName(i)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        i = R.id.labelDestination

        val labelDestination = ViewLookup.findView<View>(view, R.id.labelDestination) as MyTextInputLayout?
        if (labelDestination == null) {
            val missingId = view.resources.getResourceName(i)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        i = R.id.labelOrigin

        val labelOrigin = ViewLookup.findView<View>(view, R.id.labelOrigin) as MyTextInputLayout?
        if (labelOrigin == null) {
            val missingId = view.resources.getResourceName(i)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        i = R.id.loader

        val loader = ViewLookup.findView<View>(view, R.id.loader) as ProgressBar?
        if (loader == null) {
            val missingId = view.resources.getResourceName(i)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        i = R.id.origin

        val origin = ViewLookup.findView<View>(view, R.id.origin) as TextInputEditText?
        if (origin == null) {
            val missingId = view.resources.getResourceName(i)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        i = R.id.originImage

        val originImage = ViewLookup.findView<View>(view, R.id.originImage) as ImageView?
        if (originImage == null) {
            val missingId = view.resources.getResourceName(i)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        // The root itself must be a NestedScrollView or this cast throws; the arguments follow the
        // constructor's parameter order, with the root first.
        return FragmentFlightStatusSearchBinding(view as NestedScrollView, buttonAction, date, destination, labelDestination, labelOrigin, loader, origin)
    }

    companion object {
        /**
         * Shared by all callers; invoke keeps nothing in fields, so one instance serves every
         * bind.
         */
        @JvmField val instance = FlightSearchBinder()
    }

}
