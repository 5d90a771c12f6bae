// Click wrapper that ClubPassengerCards.MessageBanner remembers for its dismiss area (kind 28): invoking it runs the wrapped action.
package callbacks

class SliderChangeEvent(private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        action()
    }
}
