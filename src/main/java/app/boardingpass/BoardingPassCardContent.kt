/*
 * Packs a fixed set of boarding pass card arguments into a composable lambda object, so the card
 * can fill any slot that expects a no-argument composable.
 */
package app.boardingpass

import androidx.compose.runtime.Composable
import com.weldaro.copaAirlines.domainLayer.models.entities.BoardingPass

internal class BoardingPassCardContent(
    private val boardingPass: BoardingPass,
    private val isCheckedIn: Boolean,
    private val showDetails: Boolean,
    private val showBarcode: Boolean,
    private val onShowBarcode: Function1<String, Unit>,
    private val onCloseBarcode: Function1<String, Unit>,
    private val origin: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Passes every captured argument unchanged, in constructor order, to boardingPassCard each
        // time this object is composed.
        boardingPassCard(
            boardingPass,
            isCheckedIn,
            showDetails,
            showBarcode,
            onShowBarcode,
            onCloseBarcode,
            origin
        )
    }
}
