/*
 * Binds a SimpleTrip to a one-argument action so it can run later as a no-argument callback.
 * Calling invoke passes the stored trip to the action once.
 */
package app.home

import com.weldaro.copaAirlines.domainLayer.models.entities.SimpleTrip
import kotlin.jvm.internal.Lambda

class SimpleTripInvoker(
    private val action: Function1<SimpleTrip, Unit>,
    private val trip: SimpleTrip,
    private val mode: Int
) : Lambda<Unit>(
    0
),
    Function0<Unit> {
    /**
     * Each mode value reaches the same call.
     */
    override fun invoke() {
        when (mode) {
            0 -> invokeAction()
            1 -> invokeAction()
            else -> invokeAction()
        }
    }

    private fun invokeAction() {
        when (mode) {
            0 -> {
                action.invoke(trip)
            }

            1 -> {
                action.invoke(trip)
            }

            else -> {
                action.invoke(trip)
            }
        }
    }
}
