// The aircraft type the trip upgrade screen is given for a flight (TripLoadHandler): no file of the tree
// tells aircraft families apart, so the type is the flight's aircraft name as the caller passes it.
package aircraft

fun aircraftTypeFor(aircraft: String): String = aircraft.trim()
