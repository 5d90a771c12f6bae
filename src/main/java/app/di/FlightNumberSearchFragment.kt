/*
 * Lets the user pick one of three days (yesterday, today, tomorrow, taken from the presenter's
 * timeWindow) and type a flight number, then asks BaggageSummary to search. onViewCreated builds
 * the presenter, fills the day dropdown and wires listeners. A tap on the button or the keyboard's
 * Done action goes through searchFlights, which turns dayIndex into a date, shows the progress
 * view and calls presenter.searchFlight. The result comes back through resetSearchButton and
 * showError. The progress view's visibility doubles as the "search in flight" flag, and the
 * presenter is unsubscribed in onDestroyView.
 */
package app.di

import app.accessibility.AccessibleArrayAdapter
import analytics.AppUtils
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.s2_2
import androidx.core.content.ContextCompat
import app.account.HiltFragmentBase
import com.weldaro.copaAirlines.presentationLayer.flightStatus.search.FlightStatusSearchActivity
import com.mttnow.android.copa.production.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FlightSearchBinding
import app.booking.AirportsDataSource
import repository.TripRepository
import app.util4.FlightDateFormatter
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class FlightNumberSearchFragment :
    HiltFragmentBase<FlightSearchBinding?>(
        R.layout.fragment_flight_status_search_by_flight_number, 4,
        FlightSearchBinding::bind
    ),
    BaggageDao,
    View.OnClickListener,
    View.OnFocusChangeListener,
    TextView.OnEditorActionListener {
    /**
     * Created in onViewCreated and unsubscribed in onDestroyView; searchFlights does nothing while
     * it is null.
     */
    @kotlin.jvm.JvmField
    var presenter: BaggageSummary? = null
    /**
     * Gates both search paths (button click and Done action) and picks the styling in
     * updateButtonState.
     */
    var isSearchEnabled = false

    @Inject
    lateinit var airportsDataSource: AirportsDataSource
    /**
     * Stays -1 until a dropdown item is picked; searchFlights treats -1 like 1, so an untouched
     * field searches today's date.
     */
    var dayIndex = -1
    /**
     * Kept as a field so onViewCreated can remove the same instance before adding it, which avoids
     * a second registration when the view is recreated.
     */
    private val textWatcher = s2_2(3, this)
    /**
     * Index order is relied on elsewhere: 0 is yesterday (windowStart), 1 is today (createdAt), 2
     * is tomorrow (windowEnd), matching the dropdown position stored in dayIndex.
     */
    val dayLabels = ArrayList<String>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        presenter = BaggageSummary(this, context, TripRepository(), airportsDataSource)

        // Without this, recreating the view would append a second set of three labels to the
        // dropdown.
        dayLabels.clear()
        presenter?.let { presenter ->
            val time = presenter.timeWindow
            dayLabels.add(resources.getString(
                R.string.flight_status_yesterday,
                FlightDateFormatter.formatJustDate(Date(time!!.windowStart)),
            ))
            dayLabels.add(resources.getString(
                R.string.flight_status_today,
                FlightDateFormatter.formatJustDate(Date(time!!.createdAt)),
            ))
            dayLabels.add(resources.getString(
                R.string.flight_status_tommorrow,
                FlightDateFormatter.formatJustDate(Date(time!!.windowEnd)),
            ))
        }
        val adapter = this.context?.let { AccessibleArrayAdapter(it, dayLabels) }
        // A threshold of 0 lets showDropDown open the list while the field is empty.
        binding?.cityInput?.threshold = 0
        binding?.cityInput?.setAdapter(adapter)
        binding?.cityInput?.setOnClickListener(this)
        // Starts on today's label, which agrees with the default branch searchFlights takes for
        // dayIndex -1.
        binding?.cityInput?.setText(dayLabels[1])
        binding?.cityInput?.setOnItemClickListener { _, _, i, _ ->
            dayIndex = i
        }

        //flight number
        binding?.numberInput?.clearFocus()
        binding?.numberInput?.onFocusChangeListener = this
        binding?.numberInput?.removeTextChangedListener(textWatcher)
        binding?.numberInput?.addTextChangedListener(textWatcher)

        // button
        binding?.searchButton?.setOnClickListener(this)
        updateButtonState()
        binding?.numberInput?.setOnEditorActionListener(this)
    }

    override fun onFocusChange(
        view: View?,
        hasFocus: Boolean,
    ) {
        if (view?.id == binding?.cityInput?.id) {
        } else if (view?.id == binding?.numberInput?.id && hasFocus) {
            val number = binding?.numberInput?.getText()
            if (number == null || number.isBlank()) {
                binding?.numberInput?.append("CM")
            }
        }
    }

    override fun onClick(view: View?) {
        // A tap on the day field drops focus and the keyboard from the number field, then empties
        // the day field so the full list can be shown.
        if (view?.id == binding?.cityInput?.id) {
            binding?.numberInput?.clearFocus()
            val svc = activity
                ?.getSystemService(Context.INPUT_METHOD_SERVICE)
            val mgr = svc as InputMethodManager?
            mgr?.hideSoftInputFromWindow(binding?.numberInput?.windowToken, 0)
            binding?.cityInput?.text?.clear()
            // The emptiness check runs 100 ms later, so the dropdown opens only if the field is
            // still empty at that point.
            binding?.cityInput?.postDelayed({
                if (binding?.cityInput?.length() == 0) {
                    binding?.cityInput?.showDropDown()
                }
            }, 100)
        } else if (view?.id == binding?.searchButton?.id) {
            // A visible progress view means a search is already running, so repeated taps do not
            // start a second one.
            if (isSearchEnabled
                && binding?.progress?.visibility == View.GONE
            ) {
                searchFlights()
            }
        }
    }

    /**
     * Called by the result handler once a search finishes, whether it succeeded or failed, to undo
     * the loading state set in searchFlights.
     */
    fun resetSearchButton() {
        binding?.progress?.visibility = View.GONE
        binding?.searchButton?.text = getString(R.string.flight_status_search_flights)
    }

    private fun searchFlights() {
        if (activity is FlightStatusSearchActivity) {
            (activity as? FlightStatusSearchActivity)?.getBinding()?.loadingView
                ?.visibility = View.GONE
        }
        var strDate: String
        // Removes every "CM" occurrence, not only the prefix, e.g. "CM123" becomes "123".
        val strFlight = binding?.numberInput?.getText().toString().replace("CM", "")
        // Example: dayIndex 0 formats windowStart, 2 formats windowEnd, and anything else formats
        // createdAt; a missing timeWindow falls back to epoch 0.
        strDate = when (dayIndex) {
            0 -> FlightDateFormatter.formatResponseDate(Date(presenter?.timeWindow
                ?.windowStart ?: 0L))

            2 -> {
                FlightDateFormatter.formatResponseDate(Date(presenter?.timeWindow
                    ?.windowEnd ?: 0L))
            }

            else -> FlightDateFormatter.formatResponseDate(Date(presenter?.timeWindow
                ?.createdAt ?: 0L))
        }
        presenter?.let { presenter ->
            // loading state while the search runs
            binding?.progress?.visibility = View.VISIBLE
            binding?.searchButton?.text = ""
            presenter.searchFlight(strDate, strFlight)
        }
    }

    /**
     * Writes the error into the host activity's views and moves accessibility focus to the
     * message. It has no effect unless the host is a FlightStatusSearchActivity.
     */
    fun showError() {
        if (activity is FlightStatusSearchActivity) {
            (activity as? FlightStatusSearchActivity)?.getBinding()?.errorText
                ?.text = context?.getString(R.string.flight_status_error)
            (activity as? FlightStatusSearchActivity)?.getBinding()?.loadingView
                ?.visibility = View.VISIBLE
            (activity as? FlightStatusSearchActivity)?.getBinding()?.errorText?.let {
                AppUtils.postAccessibilityFocus(
                    it,
                )
            }
        }
    }

    /**
     * The enabled state sets selected, clickable, accessibility importance, background and text
     * colour together, so onEditorAction's isClickable check follows isSearchEnabled.
     */
    fun updateButtonState() {
        if (isSearchEnabled) {
            binding?.searchButton?.isSelected = true
            binding?.searchButton?.isClickable = true
            binding?.searchButton?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding?.searchButton?.setBackgroundResource(R.drawable.rect_blue)
            binding?.searchButton?.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.gray_50))
        } else {
            binding?.searchButton?.isSelected = false
            binding?.searchButton?.isClickable = false
            binding?.searchButton?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding?.searchButton?.setBackgroundResource(R.drawable.rect_gray)
            binding?.searchButton?.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.gray_text))
        }
    }

    override fun onDestroyView() {
        // Released before the view is torn down, so presenter callbacks are not delivered to views
        // that no longer exist.
        presenter?.unSubscribe()
        super.onDestroyView()
    }

    override fun onEditorAction(
        textView: TextView?,
        i: Int,
        keyEvent: KeyEvent?,
    ): Boolean {
        // Searches only on Done with an enabled, idle button. It returns true for every action, so
        // the event is consumed even when no search starts.
        if (i == EditorInfo.IME_ACTION_DONE
            && binding?.searchButton?.isClickable == true
            && isSearchEnabled
            && binding?.progress?.visibility == View.GONE
        ) {
            val svc = activity?.getSystemService(Context.INPUT_METHOD_SERVICE)
            val mgr = svc as InputMethodManager?
            mgr?.hideSoftInputFromWindow(binding?.numberInput?.windowToken, 0)
            searchFlights()
        }
        return true
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
