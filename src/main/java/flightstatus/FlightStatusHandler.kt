package flightstatus

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.f_2
import app.service.ErrorReport
import com.weldaro.copaAirlines.domainLayer.models.entities.FlightsStatusPayload
import com.weldaro.copaAirlines.domainLayer.models.entities.FlightsStatusResponse
import com.mttnow.android.copa.production.R
import app.dispatch3.TaskRunnable
import iv.t_2
import sm.ErrorLogger
import app.tasks.TaskRunnable as TaskRunnableFb

/**
 * With kind 0 the argument is cast to FlightsStatusResponse; with any other kind it is cast to
 * Throwable. A mismatched argument throws ClassCastException.
 */
class FlightStatusHandler(
	private val presenter: FlightStatusPresenter,
	private val kind: Int,
) : (Any?) -> Unit {
	override fun invoke(it: Any?) {
		when (kind) {
			0 -> {
				it as FlightsStatusResponse
				// An empty flights list gets the same 1500 ms delayed task that an error gets.
				if (it.flights.isNotEmpty()) {
					presenter.view?.let { view ->
						val fragment = view as FlightStatusFragment
						val canConnectToServer = fragment.connectivityState.canConnectToServer
						val adapter = fragment.adapter
						val binding = fragment.binding
						if (canConnectToServer) {
							binding.refreshLayout.completeRefresh()
							((binding.status.e as f_2).f as TextView).text =
								adapter.context.getString(R.string.refresh_pull_to_refresh)
						} else {
							// Without server connectivity, completeRefresh is not called here; a
							// task is posted 1500 ms later instead.
							binding.refreshLayout
								.postDelayed(TaskRunnable(fragment, 14, adapter), 1500L)
						}

						(binding.status.c as LinearLayout).importantForAccessibility =
							View.IMPORTANT_FOR_ACCESSIBILITY_NO
						binding.legendThree.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
					}

					presenter.view?.let { view ->
						val flightStatus = t_2.r1(it.flights) as FlightsStatusPayload
						val fragment = view as FlightStatusFragment
						// -1 means no selection, and the new payload is dropped. Otherwise only
						// the selected slot is replaced, with the result of t_2.r1(it.flights).
						if (fragment.selectedPosition != -1) {
							fragment.lastUpdateTime = System.currentTimeMillis()
							val adapter = fragment.adapter
							adapter.items[fragment.selectedPosition] = flightStatus
							adapter.notifyDataSetChanged()
						}
					}
				} else {
					presenter.view?.let { view ->
						val fragment = view as FlightStatusFragment
						(fragment.binding.status.c as LinearLayout)
							.postDelayed(TaskRunnableFb(14, fragment), 1500L)
					}
				}
			}

			else -> {
				val error = it as Throwable
				presenter.view?.let { view ->
					val fragment = view as FlightStatusFragment
					(fragment.binding.status.c as LinearLayout)
						.postDelayed(TaskRunnableFb(14, fragment), 1500L)
				}
				// Logged after the retry post, and logged even when no view is attached.
				ErrorLogger.log(ErrorReport(17, error))
			}
		}
	}
}
