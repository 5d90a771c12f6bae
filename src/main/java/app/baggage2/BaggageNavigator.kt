// What BaggageRequest asks of the baggage allowance screen (BaggageAllowanceFragment): the routes, or the error state.
package app.baggage2

import com.weldaro.copaAirlines.domainLayer.models.entities.BaggageAllowanceByOriginDestination

interface BaggageNavigator {
    fun showBaggageAllowance(items: List<BaggageAllowanceByOriginDestination>, initialIndex: Int?)

    fun showBaggageError(items: List<BaggageAllowanceByOriginDestination>)
}
