/*
 * Supplies the page content for a Compose pager. Each page index picks one boarding pass, which is
 * drawn as a card centred in a top-aligned column. The same check-in, detail and barcode flags,
 * callbacks and origin are shared by every page.
 */
package app.boardingpass

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import app.ui.layout.Alignments
import app.ui.layout.ColumnArrangement
import com.weldaro.copaAirlines.domainLayer.models.entities.BoardingPass

internal class BoardingPassPagerContent(
    private val boardingPasses: List<BoardingPass>,
    private val isCheckedIn: Boolean,
    private val showDetails: Boolean,
    private val showBarcode: Boolean,
    private val onShowBarcode: Function1<String, Unit>,
    private val onCloseBarcode: Function1<String, Unit>,
    private val origin: String
) : @Composable PagerScope.(Int) -> Unit {
    @Composable
    override fun PagerScope.invoke(page: Int) {
        // The page number is used directly as a list index, so the pager's page count must not
        // exceed boardingPasses.size; otherwise this throws IndexOutOfBoundsException.
        val boardingPass = boardingPasses[page]
        Column(
            verticalArrangement = ColumnArrangement.Top,
            horizontalAlignment = Alignments.CenterHorizontally
        ) {
            boardingPassCard(
                boardingPass = boardingPass,
                isCheckedIn = isCheckedIn,
                showDetails = showDetails,
                showBarcode = showBarcode,
                onShowBarcode = onShowBarcode,
                onCloseBarcode = onCloseBarcode,
                origin = origin
            )
        }
    }
}
