/*
 * Handles the outcome of a flight status request for one row: kind 0 receives a
 * FlightsStatusResponse, and any other kind a Throwable. A non-empty answer ends the
 * pull-to-refresh, resets the empty-state text and writes the first returned flight into the
 * adapter's list at the row's position. An empty answer or an error instead posts task 14 on the
 * empty-state container after 1500 ms, and an error is also logged. Every view step casts the
 * presenter's view to FlightStatusHolder and is skipped while that view is null.
 */
package flightstatus

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.f_2
import app.api.callbacks.ConnectivityState
import app.service.ErrorReport
import com.weldaro.copaAirlines.domainLayer.models.entities.FlightsStatusPayload
import com.weldaro.copaAirlines.domainLayer.models.entities.FlightsStatusResponse
import com.mttnow.android.copa.production.R
import logging.ErrorLogger
import app.tasks.TaskRunnable as TaskRunnableFb

class FlightStatusHandler(
	private val presenter: FlightStatusPresenter,
	private val kind: Int,
) : (Any?) -> Unit {
	override fun invoke(it: Any?) {
		when (kind) {
			0 -> {
				// Throws ClassCastException if a kind-0 handler is given anything other than a
				// response.
				it as FlightsStatusResponse
				if (it.flights.isNotEmpty()) {
					presenter.view?.let { view ->
						val fragment = view as FlightStatusHolder
						val canConnectToServer = ConnectivityState.getCanConnectToServer()
						val adapter = fragment.adapter
						val binding = fragment.binding
						if (canConnectToServer) {
							binding.refreshLayout.finishRefresh()
							((binding.emptyState.second as f_2).f as TextView).text =
								adapter.activity.getString(R.string.refresh_pull_to_refresh)
						} else {
							// Without server connectivity, finishRefresh is not called here; the
							// same reset is posted 1500 ms later instead.
							binding.refreshLayout
								.postDelayed({
									binding.refreshLayout.finishRefresh()
									((binding.emptyState.second as f_2).f as TextView).text =
										adapter.activity.getString(R.string.refresh_pull_to_refresh)
								}, 1500L)
						}

						(binding.emptyState.third as LinearLayout).importantForAccessibility =
							View.IMPORTANT_FOR_ACCESSIBILITY_NO
						// With the empty-state container hidden from accessibility just above,
						// legendThree sends a view-focused accessibility event.
						binding.legendThree.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
					}

					presenter.view?.let { view ->
						val flightStatus = it.flights.first()
						val fragment = view as FlightStatusHolder
						// -1 means the row is not bound, and the new payload is dropped. Otherwise
						// only this row's slot is replaced, with the first flight of the answer.
						if (fragment.bindingAdapterPosition != -1) {
							val adapter = fragment.adapter
							adapter.lastUpdateTime = System.currentTimeMillis()
							adapter.flights[fragment.bindingAdapterPosition] = flightStatus
							// Every row is rebound, although only one slot changed.
							adapter.notifyDataSetChanged()
						}
					}
				} else {
					presenter.view?.let { view ->
						val fragment = view as FlightStatusHolder
						(fragment.binding.emptyState.third as LinearLayout)
							.postDelayed(TaskRunnableFb(14, fragment), 1500L)
					}
				}
			}

			else -> {
				val error = it as Throwable
				presenter.view?.let { view ->
					val fragment = view as FlightStatusHolder
					(fragment.binding.emptyState.third as LinearLayout)
						.postDelayed(TaskRunnableFb(14, fragment), 1500L)
				}
				// Logged with code 17 even when the presenter has no view.
				ErrorLogger.log(ErrorReport(17, error))
			}
		}
	}
}
