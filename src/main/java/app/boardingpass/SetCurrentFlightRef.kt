/*
 * Finds, in flightsState, the entry whose flightDetails.flightNumber equals the argument and makes
 * it passengersState. If there is no match or the list is null, passengersState is left unchanged.
 */
package app.boardingpass

class SetCurrentFlightRef(private val receiver: BoardingPassViewModel) : Function1<String, Unit> {
    override fun invoke(flightNumber: String) {
        (receiver.flightsState.value as List<FlightBoardingPasses>?)?.let { list ->
            list.find { l ->
                l.flightDetails.flightNumber == flightNumber
            }?.let {
                receiver.passengersState.setValue(it)
            }
        }
    }
}
