// A multi-city flight row as the booking form's rules enable and disable its sides.
package app.booking.ui

interface BookingFormView {
    fun setArrivalEnabled(shouldEnable: Boolean)

    fun setDepartureEnabled(shouldEnable: Boolean)

    fun updateOriginState(isEnable: Boolean, isDisableByStopver: Boolean)

    fun updateDestinationState(isEnable: Boolean, isDisableByStopver: Boolean)
}
