// The effect the trip details screen gets when the signed-in session does not match the trip (seat selection is refused).
package app.model.event

object InvalidSession : TripEffect()
