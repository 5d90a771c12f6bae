/*
 * Records that the user dismissed a boarding pass warning for a passenger name and flight number
 * under the view model's pnr, by passing a BoardingPassDismissedWarning to
 * boardingPassRepository.insertDismissedWarning. The observer built around that result is
 * subscribed and then registered with receiver.compositeDisposable.
 */
package app.boardingpass

import app.api.callbacks.CallbackConsumer
import com.weldaro.copaAirlines.domainLayer.models.entities.BoardingPassDismissedWarning

class DismissAlertRef(private val receiver: BoardingPassViewModel) : Function2<String, String, Unit> {
    override fun invoke(name: String, flightNumber: String) {
        val dismissedWarning = BoardingPassDismissedWarning(
            receiver.pnr, name, flightNumber
        )
        val observeOn = qu.i_2(
            receiver.boardingPassRepository.insertDismissedWarning(dismissedWarning)
                .g(ev.e_2.c),
            iu.c_2.a(),
            0
        )
        val observer = pu.i_2(
            CallbackConsumer(21, androidx.lifecycle.n1_2.E),
            CompletionAction(0)
        )
        observeOn.b(observer)
        receiver.compositeDisposable.a(observer)
    }
}
