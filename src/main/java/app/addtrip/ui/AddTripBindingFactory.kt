/*
 * Returns the value for the index given at construction: for 0, a binding for the activity's
 * layout, inflated with no parent; for 1, the screen density as a Double; for anything else, a
 * service callback tied to the activity.
 */
package app.addtrip.ui

import com.weldaro.copaAirlines.presentationLayer.myTrips.addTrip.AddTripActivity
import com.mttnow.android.copa.production.R
import app.ui7.AddTripBinding
import kotlin.jvm.internal.Lambda

// Builds one of the activity's lazily created values, chosen by index.
class AddTripBindingFactory(
    private val activity: AddTripActivity,
    private val index: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any = when (index) {
        0 -> AddTripBinding.bind(activity.layoutInflater.inflate(R.layout.activity_add_trip, null, false))
        1 -> run {
            val d = activity.resources.displayMetrics.density.toDouble()
            d
        }
        else -> run {
            // Any index other than 0 or 1 lands here, including negative ones, and each call
            // creates a new callback.
            val callback = AddTripServiceCallback(
                context = activity,
                activity = activity,
            )
            callback
        }
    }
}
