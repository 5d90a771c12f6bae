/*
 * Applies a finished airport filter to a DrataDorAdapter. It toggles the activity's no-results
 * view, may speak the result count through accessibility, then swaps the adapter data and
 * refreshes it.
 */
package airport

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking
import com.weldaro.copaAirlines.presentationLayer.booking.drataDor.DrataDorActivity
import com.mttnow.android.copa.production.R

class RalbeLiaAnnouncer(
        private val isFrom: Boolean?,
        private val presenter: DrataDorAdapter,
        private val filterResults: List<AirportBooking>,
        private val filterText: String,
        private val originalList: List<AirportBooking>
) {

    /**
     * Adapter data is always replaced with filterResults; the no-results view and the announcement
     * are skipped when isFrom is null or the view is not an DrataDorActivity.
     */
    fun announce() {
        isFrom?.let { from ->
            (presenter.presenter.view as DrataDorActivity?)?.let { view ->
                val isResultEmpty = filterResults.isEmpty() && originalList.isNotEmpty()
                val shouldShowNoResultsError = filterText.isNotBlank() && isResultEmpty
                // A true isFilterActive hides the no-results view for this call only, because it
                // is reset to false right after.
                val hasFilter = !view.isFilterActive
                view.binding.noResultsView.visibility = if (shouldShowNoResultsError && hasFilter) View.VISIBLE else View.GONE
                view.isFilterActive = false
            }
            (presenter.presenter.view as DrataDorActivity?)?.let { view ->
                val airportsCount = filterResults.size
                val am = (view.getSystemService(Context.ACCESSIBILITY_SERVICE)) as AccessibilityManager
                // Speaks only when accessibility and touch exploration are both on and the filter
                // text is not blank.
                if (am.isEnabled && am.isTouchExplorationEnabled && filterText.isNotBlank()) {
                    // Zero results use the no-results message. Otherwise, for example with 3
                    // results, isFrom true formats the list_form string with 3, and false uses the
                    // list_to string.
                    val msg = when (airportsCount) {
                        0 -> view.getString(R.string.cd_booking_select_no_results)
                        else -> if (from) view.getString(R.string.cd_booking_select_list_form, airportsCount)
                        else view.getString(R.string.cd_booking_select_list_to, airportsCount)
                    }
                    AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT).let {
                        it.text.add(msg)
                        am.sendAccessibilityEvent(it)
                    }
                }
            }
        }
        // The adapter list is replaced after the view updates, and notifyDataSetChanged redraws
        // every row.
        presenter.airports = filterResults
        presenter.notifyDataSetChanged()
    }
}
