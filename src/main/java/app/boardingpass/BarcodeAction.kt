/*
 * A no-argument action that, when invoked, hands the boarding pass's barcode string to the given
 * callback, whatever the mode value.
 */
package app.boardingpass

import com.weldaro.copaAirlines.domainLayer.models.entities.BoardingPass

internal class BarcodeAction(
    private val callback: Function1<String, Unit>,
    private val boardingPass: BoardingPass,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        if (mode == 0) {
            callback.invoke(boardingPass.barcode)
        } else {
            callback.invoke(boardingPass.barcode)
        }
    }
}
