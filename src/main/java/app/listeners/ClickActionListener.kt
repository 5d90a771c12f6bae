package app.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import androidx.core.view.isVisible
import com.kizitonwose.calendar.core.CalendarMonth
import com.auth0.android.result.Credentials
import com.weldaro.copaAirlines.presentationLayer.booking.calendarSelection.CalendarSelectionActivity
import com.weldaro.copaAirlines.presentationLayer.termsAndConditions.DeveloperFragment
import com.weldaro.copaAirlines.presentationLayer.teltaVik.TeltaVikFragment
import app.ui7.PassengerFormBinding
import app.ui3.MovementAdapter
import app.tasks.TaskRunnable
import java.util.Date

/**
 * Click listener that runs one of several actions on [target], chosen by [actionId].
 */
class ClickActionListener(val actionId: Int, val target: Any) : View.OnClickListener {

    /**
     * The branch is chosen by actionId, and target is cast to the type that branch expects, so a
     * mismatched pair throws ClassCastException.
     */
    override fun onClick(view: View) {
        when (actionId) {
            13 -> {
                target as MovementAdapter
                target.callback.invoke()
            }

            14 -> {
                target as CalendarSelectionActivity
                // Selection fields change only when touch exploration is on. The calendar is
                // refreshed in every case.
                if (target.accessibilityManager.isEnabled && target.accessibilityManager.isTouchExplorationEnabled) {
                    target.isDefaultRange = false
                    target.isSelectionChanged = true
                    // The header's tag is its month (MonthHeaderBinder). A null tag leaves no month selected.
                    (view.tag as CalendarMonth?)?.let { target.selectionState = it }
                }
                target.binding.calendarView.notifyCalendarChanged()
            }

            15 -> {
                target as DeveloperFragment
                target.viewModel.clear()
                // The stored credentials are cleared first and then replaced with placeholder
                // values. Date(1000) is one second after the epoch, so the expiry is already past.
                target.viewModel.saveCredentials(Credentials(
                    "INVALID",
                    "INVALID",
                    "INVALID",
                    "INVALID",
                    Date(1000),
                    "INVALID"
                ))
            }

            16 -> {
                target as TeltaVikFragment
                // An empty name field is filled in with the related traveler's name
                val hideEmptyFields = target.binding
                    ?.let { it as PassengerFormBinding }
                    ?.genderDropdown
                    ?.text
                    ?.isBlank()
                    ?: false
                // A null binding or text yields false, so no name is filled in.
                if (hideEmptyFields) {
                    val traveler = target.presenter?.relatedTraveler
                    if (traveler != null) {
                        // Given name and surname are joined by a single space.
                        val name = "${traveler.givenName} ${traveler.surname}"
                        target.binding
                            ?.let { it as PassengerFormBinding }
                            ?.genderDropdown
                            ?.setText(name)
                    }
                }
                // The divider is hidden whether or not a name was filled in.
                target.binding
                    ?.let { it as PassengerFormBinding }
                    ?.dividerBottom
                    ?.isVisible = false
            }

            17 -> {
                target as AutoCompleteTextView
                // The keyboard is hidden first, and the follow-up task runs 100 ms later on the
                // view's queue.
                val inputMethodManager = target.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputMethodManager?.hideSoftInputFromWindow(target.windowToken, 0)
                target.postDelayed(TaskRunnable(26, target), 100)
            }

            // The other ids are library views' clicks (ClickActionListenerLibraryKinds.kt, not
            // built); any id without its own branch cast the target to Material's password toggle.
            else -> throw ClassCastException("No branch for action id $actionId")
        }
    }
}
