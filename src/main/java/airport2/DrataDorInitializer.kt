/*
 * Creates a new object on each call: type 0 inflates a FlightSearchBinding with the activity's
 * inflater, and any other type builds a DrataDorPresenter from the activity and its intent extras,
 * which may be null.
 */
package airport2

import app.ui7.FlightSearchBinding
import com.weldaro.copaAirlines.presentationLayer.booking.drataDor.DrataDorActivity

class DrataDorInitializer(
    private val state: DrataDorActivity,
    private val type: Int
) : () -> Any {

    override fun invoke(): Any = when (type) {

        0 -> FlightSearchBinding.inflate(state.layoutInflater)

        else -> DrataDorPresenter(
            state,
            state,
            state.intent?.extras
        )
    }
}
