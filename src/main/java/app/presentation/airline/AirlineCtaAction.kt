package app.presentation.airline

import app.reflect.MembershipFormatter

// Bound presenter actions: kind 0 is closeCta, any other kind is retryCta.
class AirlineCtaAction(
    private val kind: Int,
    private val receiver: Any
) : () -> Unit {
    override fun invoke() {
        // Kind 0 needs only the interface; other kinds need the concrete presenter, else
        // ClassCastException.
        when (kind) {
            0 -> MembershipFormatter.closeSelection(receiver as IAirlineSelectionPresenter)
            else -> (receiver as AirlineSelectionPresenter).loadAirlines()
        }
    }
}
