/*
 * Turns a search query or an airline pick into presenter updates. A query is stored on the
 * presenter and, when a view is attached, reloads the list in the activity's lifecycle scope
 * through LoadAirlinesCoroutine; a pick is saved in BookingDefaults before the selection closes.
 */
package app.presentation.airline

import androidx.lifecycle.lifecycleScope
import app.reflect.MembershipFormatter
import com.weldaro.copaAirlines.domainLayer.models.entities.PreferredAirline
import com.weldaro.copaAirlines.presentationLayer.booking.airlineSelection.AirlineSelectionActivity
import app.booking3.BookingDefaults
import kotlinx.coroutines.launch

// Bound presenter actions: kind 0 is filterAirlines (stores the query and reloads
// the list), any other kind is selectAirline (stores the choice and closes).
class AirlineFilterAction(
    private val kind: Int,
    private val receiver: IAirlineSelectionPresenter
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                // The argument must be a String for kind 0 and a PreferredAirline otherwise; any
                // other type throws ClassCastException.
                val query = arg as String
                val presenter = receiver as AirlineSelectionPresenter
                presenter.searchQuery = query
                val activity = presenter.view
                // With no attached view the query is still stored, but no reload starts.
                if (activity != null) {
                    (activity as AirlineSelectionActivity).lifecycleScope.launch(
                        block = LoadAirlinesCoroutine(presenter)
                    )
                }
            }
            else -> {
                val picked = arg as PreferredAirline
                // The choice is saved before closeSelection runs, so it is already set when the
                // screen closes.
                BookingDefaults.preferredAirline = picked
                MembershipFormatter.closeSelection(receiver)
            }
        }
    }
}
