/*
 * Exposes BoardingPassViewModel.refreshBoardingPass as a no-argument function and forwards each
 * invoke unchanged.
 */
package app.boardingpass

class RefreshBoardingPassRef(private val receiver: BoardingPassViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.refreshBoardingPass()
    }
}
