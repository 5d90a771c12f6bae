/*
 * Lets the user pick an origin and a destination airport for a booking and returns the choice to
 * the calling screen as JSON extras. Selection state lives in the presenter behind viewModel: the
 * selected origin and destination, the origins and destinations lists, the position and the
 * multi-city and stop-over flags. searchAirports cancels the previous search and launches
 * loadAirports on lifecycleScope, which filters through the DrataDorAdapter. The valueView button
 * opens ShowAllAirportsActivity with request code 1012, and its answer is passed on to the
 * presenter. Leaving by back or by tapping contentLayout goes through finishWithResult, which
 * always sets RESULT_OK and then plays the return transition.
 */
package com.weldaro.copaAirlines.presentationLayer.booking.drataDor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.activity.BaseActivity
import app.animation.SpringAnimator
import app.booking3.BookingDefaults
import app.rendering.KeyboardVisibilityListener
import app.tasks.TaskRunnable
import app.ui7.FlightSearchBinding
import app.util4.JsonHelper
import airport2.DrataDorInitializer
import airport2.RalbeLiaWatcher
import airport2.DrataDorPresenter
import airport2.DrataDorView
import app.di.BaggageSummary
import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking
import airport.DrataDorAdapter
import com.weldaro.copaAirlines.presentationLayer.booking.drataDor.showAllAirports.ShowAllAirportsActivity
import com.mttnow.android.copa.production.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import transitions.SharedElementTransition

/**
 * Airport selection screen.
 */
class DrataDorActivity : BaseActivity(), DrataDorView, View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Default for the margin extras read in applyMargins, so a missing extra gives a margin of 0.
     */
    companion object {
        const val NO_INDEX = 0
    }

    /** view binding instance */
    private val bindingLazy = lazy(DrataDorInitializer(this, 0))

    /** view model instance */
    private val viewModelLazy = lazy(DrataDorInitializer(this, 1))

    private val viewModelIsSet = false

    /**
     * Latest search coroutine. searchAirports cancels it before launching the next one, so only
     * one search is running at a time.
     */
    private var searchJob: Job? = null

    private var formatter: BaggageSummary? = null

    /**
     * Added to contentLayout's ViewTreeObserver in onResume and removed in onPause, so it is
     * registered only while the screen is resumed.
     */
    val globalLayoutListener = KeyboardVisibilityListener(2, this)

    /**
     * Set by searchAirports. onClick reads it to pick which list supplies codeToFilter, whether
     * filteredList is sent, and the isToShowAllOrigins extra. It starts as true, so the show-all
     * button asks for origins until a search says otherwise.
     */
    private var isOriginSelection: Boolean = true

    /** origin edit text watcher */
    val originTextWatcher = RalbeLiaWatcher(this, 0)

    /** spring that brings the dragged card back, set up by TaskRunnable kind 17 */
    lateinit var springAnimator: SpringAnimator

    /** set once a restored destination is shown fully selected */
    var destinationSelected = false

    /** destination edit text watcher */
    private val destinationTextWatcher = RalbeLiaWatcher(this, 1)

    /**
     * View binding instance.
     */
    val binding: FlightSearchBinding
        get() = bindingLazy.value as FlightSearchBinding

    /**
     * View model instance.
     */
    val viewModel: DrataDorPresenter
        get() = viewModelLazy.value as DrataDorPresenter

    /**
     * Loads new data set relative to the input text.
     */
    suspend fun loadAirports(text: String?, itemsToFilter: List<AirportBooking>, isOriginEdit: Boolean) {
        // Progress is shown before filtering. hideProgress afterwards hides it only if the
        // presenter no longer reports searching, so overlapping work keeps the bar up.
        showProgress()
        (binding.resultsList.getAdapter() as DrataDorAdapter)
            .filterAirports(text ?: "", itemsToFilter, isOriginEdit, BookingDefaults.INSTANCE.payWithMiles)
        // Runs only if filterAirports returns normally. If the job is cancelled while inside that
        // suspend call, this line is skipped and the bar stays visible until a later search hides
        // it.
        hideProgress()
    }

    /**
     * Applies the layout margins passed in the intent and scrolls the tabs to the selected one.
     */
    fun applyMargins() {
        // Reads the margins from the launching intent. With no intent or no extras, both margins
        // fall back to 0.
        val layoutParams = binding.tabLayout.getLayoutParams() as ViewGroup.MarginLayoutParams
        layoutParams.leftMargin = intent?.extras?.getInt("marginLeft", NO_INDEX) ?: 0
        layoutParams.rightMargin = intent?.extras?.getInt("marginRight", NO_INDEX) ?: 0
        binding.tabLayout.setLayoutParams(layoutParams)
        // Moves the tab strip to the presenter's fromTab with no offset, updating both the
        // selected tab and the indicator.
        binding.tabLayout.setScrollPosition(viewModel.fromTab, 0.0f, true, true)
    }

    /**
     * Updates the clear buttons visibility depending on the destination and origin fields.
     */
    fun updateClearButtons() {
        // A null text compares as not-empty here, so with null text clearIcon follows focus alone.
        // Otherwise clearIcon shows only when destinationEdit has text and focus.
        if ((binding.destinationEdit.text?.isEmpty() == true || !binding.destinationEdit.isFocused())) {
            binding.clearIcon.visibility = View.GONE
        }
        else {
            binding.clearIcon.visibility = View.VISIBLE
        }
        // iconView has one extra condition compared with clearIcon: it is also hidden whenever
        // originEdit itself is GONE, for example after setFieldsVisible(false).
        if ((binding.originEdit.text?.isEmpty() == true || !binding.originEdit.isFocused()) || (binding.originEdit.visibility == View.GONE)) {
            binding.iconView.visibility = View.GONE
        }
        else {
            binding.iconView.visibility = View.VISIBLE
        }
    }

    /**
     * Cancels the running search and starts a new one for the given text.
     */
    fun searchAirports(text: String?, itemsToFilter: List<AirportBooking>, isOriginEdit: Boolean, isChangeTab: Boolean) {
        // Cancelling first keeps a slower, older query from filtering the list after a newer one
        // has started.
        searchJob?.cancel(null)
        // A tab change keeps the current selections and only refilters. A typed change resets the
        // selection first.
        if ((isChangeTab).not()){
            // An origin edit clears the filtered list and both selections, plus originEdit's text.
            // A destination edit clears only the destination.
            if (isOriginEdit) {
                viewModel.setFilteredList(ArrayList<AirportBooking>())
                viewModel.setSelectedOrigin(null)
                viewModel.setSelectedDestination(null)
                binding.originEdit.text?.clear()
            } else {
                viewModel.setSelectedDestination(null)
            }
        }
        searchJob = lifecycleScope.launch {
            loadAirports(text, itemsToFilter, isOriginEdit)
        }
        // The flag and the content description are set after the launch. The coroutine is only
        // queued at that point, and neither value is read by loadAirports.
        if (isOriginEdit){
            this.isOriginSelection = true
            binding.valueView.setContentDescription(getString(R.string.cd_booking_select_all_airports_button_form))
        } else{
            this.isOriginSelection = false
            binding.valueView.setContentDescription(getString(R.string.cd_booking_select_all_airports_button_to))
        }
    }

    /**
     * Handles only the answer from ShowAllAirportsActivity. Any other request code, a cancel, or
     * an airport string that does not parse to a booking is ignored.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1012 is the request code used in onClick.
        if (requestCode == 1012 && resultCode == Activity.RESULT_OK) {
            val string: String? = data?.extras?.getString("airport")
            val booking = JsonHelper.fromJson(AirportBooking::class.java, string) as AirportBooking?
            if (booking != null) {
                // A missing isToShowAllOrigins extra counts as false, so the airport is then
                // stored as the destination.
                val booleanExtra = data?.extras?.getBoolean("isToShowAllOrigins") ?: false
                if (booleanExtra) {
                    viewModel.selectBooking(booking, false)
                } else {
                    viewModel.setSelectedDestination(booking)
                }
            }
        }
    }

    /**
     * Back does not cancel. It returns the current selection with RESULT_OK, the same as tapping
     * contentLayout.
     */
    public override fun onBackPressed() {
        finishWithResult()
    }

    /**
     * Dispatches by view id through nested checks. The order is contentLayout to finish, clearIcon
     * to clear destinationEdit, iconView to clear originEdit, labelView to clear originEdit and
     * restore the list, and valueView to open the show-all screen. Any other id does nothing.
     */
    public override fun onClick(view: View?) {
        val integer: Int? = view?.id
        if (integer == null || integer != binding.contentLayout.getId()) {
            if (integer == null || integer != binding.clearIcon.getId()) {
                if (integer == null || integer != binding.iconView.getId()) {
                    if (integer == null || integer != binding.labelView.getId()) {
                        if (integer != null && integer == binding.valueView.getId()) {
                            val intent = Intent(this, ShowAllAirportsActivity::class.java)
                            intent.putExtra("isToShowAllOrigins", isOriginSelection)
                            // True only when the presenter is both in stop-over multi-city mode
                            // and on fromTab 2.
                            intent.putExtra("needToFilterPanama", viewModel.stopOverMultiCity && viewModel.fromTab == 2)
                            intent.putExtra("needToFilterOtherCountry", viewModel.isGoing)
                            val booking: AirportBooking?
                            if (isOriginSelection){
                                // Uses the entry at index 2 of the list. getOrNull gives null when
                                // the list has fewer than three entries, and codeToFilter is then
                                // null.
                                booking = viewModel.origins.getOrNull(2) as AirportBooking?
                            } else{
                                booking = viewModel.destinations.getOrNull(2) as AirportBooking?
                            }
                            intent.putExtra("codeToFilter", booking?.code)
                            intent.putExtra("origin", JsonHelper.toJsonString(viewModel.selectedOrigin))
                            if (isOriginSelection){
                                // Only an origin request carries the current filtered list; a
                                // destination request sends no airports extra.
                                intent.putExtra("airports", JsonHelper.toJsonString(viewModel.filteredList))
                            }
                            startActivityForResult(intent, 1012)
                        }
                    } else {
                        // With the origin side active, the full booking list is reloaded.
                        // Otherwise the selected origin is selected again, which does nothing if
                        // no origin is set.
                        binding.originEdit.getText()?.clear()
                        if (isOriginSelection) {
                            viewModel.reloadBookings()
                        } else {
                            val originAux = viewModel.selectedOrigin
                            if (originAux != null) {
                                viewModel.selectBooking(originAux, false)
                            }
                        }
                    }
                } else {
                    binding.originEdit.getText()?.clear()
                }
            }
            else {
                binding.destinationEdit.getText()?.clear()
            }
        } else {
            finishWithResult()
        }
    }

    /**
     * The shared-element enter and return transitions are built first: 400 ms each with a 1.5
     * decelerate factor. Enter uses SharedElementTransition(false) and return uses
     * SharedElementTransition(true).
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        val window = getWindow()
        val transition = SharedElementTransition(false)
        transition.setInterpolator(DecelerateInterpolator(1.5f))
        transition.setDuration(400L)
        window.setSharedElementEnterTransition(transition)
        val window2 = getWindow()
        val transition2 = SharedElementTransition(true)
        transition2.setInterpolator(DecelerateInterpolator(1.5f))
        transition2.setDuration(400L)
        window2.setSharedElementReturnTransition(transition2)
        val int: Int = ContextCompat.getColor(this, R.color.gray_status)
        getWindow().setStatusBarColor(int)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyMargins()
        binding.contentLayout.setOnClickListener(this)
        binding.clearIcon.setOnClickListener(this)
        binding.iconView.setOnClickListener(this)
        binding.labelView.setOnClickListener(this)
        // When paying with miles the show-all button is hidden and never gets a click listener, so
        // onClick's valueView branch cannot run.
        if (BookingDefaults.INSTANCE.payWithMiles) {
            binding.valueView.setVisibility(View.GONE)
        } else {
            binding.valueView.setOnClickListener(this)
        }
        // The title comes from the flight_title extra only when opened from the multi-city tab.
        // Otherwise the title view is removed.
        if (viewModel.fromMultiCityTab) {
            binding.titleView.setText(intent?.extras?.getString("flight_title"))
        } else {
            binding.titleView.setVisibility(View.GONE)
        }
        binding.resultsList.setLayoutManager(GridLayoutManager(this, 1))
        binding.resultsList.setHasFixedSize(false)
        // loadAirports casts the list's adapter to DrataDorAdapter, so the adapter must be
        // attached before any search runs.
        binding.resultsList.setAdapter(DrataDorAdapter(this, viewModel))
        // Runs after the adapter is attached and before the watchers are added, so the first load
        // cannot be driven by a text change.
        viewModel.reloadBookings()
        // The watchers are crossed over: originTextWatcher listens to destinationEdit and
        // destinationTextWatcher listens to originEdit. displayOrigin and displayDestination
        // detach these same pairs.
        binding.destinationEdit.addTextChangedListener(originTextWatcher)
        binding.originEdit.addTextChangedListener(destinationTextWatcher)
        binding.destinationEdit.setOnFocusChangeListener(this)
        binding.originEdit.setOnFocusChangeListener(this)
        // Posted on contentLayout with a 100 ms delay, so it runs after layout has had a chance to
        // happen.
        binding.contentLayout.postDelayed(TaskRunnable(17, this), 100L)
    }

    /**
     * Each field's focus change refreshes both clear buttons, since their visibility depends on
     * focus.
     */
    public override fun onFocusChange(view: View?, hasFocus: Boolean) {
        updateClearButtons()
    }

    /**
     * The soft keyboard is hidden against contentLayout's window before pausing.
     */
    public override fun onPause() {
        val systemService = getSystemService("input_method") as InputMethodManager?
        systemService?.hideSoftInputFromWindow(binding.contentLayout.getWindowToken(), 0)
        super.onPause()
        val viewTreeObserver = binding.contentLayout.getViewTreeObserver()
        viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    public override fun onResume() {
        super.onResume()
        val viewTreeObserver = binding.contentLayout.getViewTreeObserver()
        viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        // The keyboard is toggled on resume, paired with the explicit hide in onPause.
        val service = getSystemService("input_method") as InputMethodManager?
        service?.toggleSoftInput(2, 0)
    }

    /**
     * Hides the progress bar.
     */
    fun hideProgress() {
        if (viewModel.searching.not()) {
            binding.leftPanel.setVisibility(View.GONE)
            (binding.toolbar.progressBar as ProgressBar).setVisibility(View.GONE)
        }
    }

    /**
     * Sets the visibility of the destination field and the views around it.
     *
     * @param isVisible whether those views are visible.
     */
    fun setFieldsVisible(isVisible: Boolean) {
        // Both sides of the choice use GONE rather than INVISIBLE, so hidden views take no space.
        val i = if (isVisible) View.VISIBLE else View.GONE
        binding.swapIcon.setVisibility(i)
        binding.originEdit.setVisibility(i)
        binding.divider.setVisibility(i)
        // The load error is only ever hidden here: showing the origin field says nothing about the airports' load.
        if (!isVisible) binding.errorView.setVisibility(i)
        // Focus is requested only when the field is shown and enabled. displayDestination disables
        // it for an airport the presenter matches as the stop-over destination.
        if (isVisible && binding.originEdit.isEnabled()) {
            binding.originEdit.requestFocus()
        }
    }

    /**
     * Finishes the activity with the selected airport result.
     */
    fun finishWithResult() {
        // Example: not multi-city and position 0 gives one-element arrays holding just the two
        // selections. Otherwise each array comes from AirportBooking.copyAndAdd, using the
        // presenter list, the position and the selection.
        val viewModel = this.viewModel
        val intent = Intent()
        val indexAux = viewModel.position
        val fromMultiCityTab = viewModel.fromMultiCityTab
        val isFirstTab: Boolean = fromMultiCityTab.not() && indexAux == 0
        var origins = if (isFirstTab) arrayOf(viewModel.selectedOrigin) else AirportBooking.copyAndAdd(viewModel.origins, indexAux, viewModel.selectedOrigin)
        var destinations = if (isFirstTab) arrayOf(viewModel.selectedDestination) else AirportBooking.copyAndAdd(viewModel.destinations, indexAux, viewModel.selectedDestination)

        // ORIGINS and DESTINATIONS are written except in stop-over multi-city mode at a position
        // other than 0.
        if ((viewModel.stopOverMultiCity && indexAux == 0).or(viewModel.stopOverMultiCity.not())) {
            intent.putExtra("ORIGINS", JsonHelper.toJsonString(origins))
            intent.putExtra("DESTINATIONS", JsonHelper.toJsonString(destinations))
        }

        // The branches are tested in order, so a position of 0 always takes one of the first or
        // third branches, even if firstIndex is also 0. Example: position 0 and going puts
        // defaultAirport at 0 and the selected origin at 2 in destinations.
        if (fromMultiCityTab && viewModel.stopOverMultiCity){
            if (indexAux == 0 && viewModel.isGoing){
                destinations = AirportBooking.copyAndAdd(destinations, 0, BookingDefaults.defaultAirport)
                destinations = AirportBooking.copyAndAdd(destinations, 2, viewModel.selectedOrigin)
            }else if (indexAux == viewModel.firstIndex && viewModel.isGoing){
                origins = AirportBooking.copyAndAdd(origins, 1, BookingDefaults.defaultAirport)
                origins = AirportBooking.copyAndAdd(origins, 2, viewModel.selectedDestination)
            }
            else if (indexAux == 0 && viewModel.isGoing.not()){
                origins = AirportBooking.copyAndAdd(origins, 1, viewModel.selectedDestination)
                destinations = AirportBooking.copyAndAdd(destinations, 2, viewModel.selectedOrigin)
            }else if (indexAux == viewModel.firstIndex && viewModel.isGoing.not()){
                destinations = AirportBooking.copyAndAdd(destinations, viewModel.firstIndex, BookingDefaults.defaultAirport)
                destinations = AirportBooking.copyAndAdd(destinations, 0, viewModel.selectedOrigin)
            }else if (indexAux == viewModel.secondIndex && viewModel.isGoing.not()){
                origins = AirportBooking.copyAndAdd(origins, 2, BookingDefaults.defaultAirport)
                origins = AirportBooking.copyAndAdd(origins, 0, viewModel.selectedDestination)
            }
            intent.putExtra("ORIGINS_STOP_OVER_MULTI_CITY", JsonHelper.toJsonString(origins))
            intent.putExtra("DESTINATIONS_STOP_OVER_MULTI_CITY", JsonHelper.toJsonString(destinations))
            // At position 0 the plain extras are overwritten with one-element arrays holding the
            // first entry of each adjusted array.
            if (indexAux == 0){
                val firstDeparture = arrayOf(origins.first() as AirportBooking?)
                val firstArrival = arrayOf(destinations.first() as AirportBooking?)
                intent.putExtra("ORIGINS", JsonHelper.toJsonString(firstDeparture))
                intent.putExtra("DESTINATIONS", JsonHelper.toJsonString(firstArrival))
            }
        }

        // These three extras carry the same fixed values on every exit, whatever was selected.
        intent.putExtra("STOP_OVER_ONE_WAY_NIGHTS", 1)
        intent.putExtra("STOP_OVER_ROUND_TRIP_NIGHTS", 1)
        intent.putExtra("STOP_OVER_ROUND_IS_GOING", true)
        // finishAfterTransition plays the return transition set in
        // onCreate.
        setResult(Activity.RESULT_OK, intent)
        finishAfterTransition()
    }

    /**
     * Displays the selected destination airport.
     *
     * @param destination the destination airport to display.
     */
    fun displayDestination(destination: AirportBooking) {
        // The watcher is detached while the text is replaced, so setting it here does not look
        // like typing. It is added back right after.
        binding.originEdit.removeTextChangedListener(destinationTextWatcher)
        binding.originEdit.getText()?.clear()
        // The text is "city (code)", for example city Lima with code LIM gives "Lima (LIM)". It
        // passes through destinationEdit's ellipsizeText before being appended.
        binding.originEdit.append(binding.destinationEdit.ellipsizeText(destination.city + " (" + destination.code + ")"))
        binding.originEdit.addTextChangedListener(destinationTextWatcher)
        // An airport matched as the stop-over destination locks the field at half opacity. Any
        // other airport re-enables it at full opacity.
        if (viewModel.matchesStopOverDestination(destination).not()) {
            binding.originEdit.setEnabled(true)
            binding.originEdit.setAlpha(1.0f)
        }
        else{
            binding.originEdit.setEnabled(false)
            binding.originEdit.setAlpha(0.5f)
        }
    }

    /**
     * Displays the selected origin airport.
     *
     * @param origin the origin airport to display.
     */
    fun displayOrigin(origin: AirportBooking) {
        // Same lock rule as displayDestination, applied to destinationEdit, which is the field
        // that shows the origin.
        if (viewModel.matchesStopOverDestination(origin).not()){
            binding.destinationEdit.setEnabled(true)
            binding.destinationEdit.setAlpha(1.0f)
        }else{
            binding.destinationEdit.setEnabled(false)
            binding.destinationEdit.setAlpha(0.5f)
        }
        binding.destinationEdit.removeTextChangedListener(originTextWatcher)
        // Unlike displayDestination, the text is set directly without ellipsizing.
        binding.destinationEdit.setText((origin.city).plus(" (").plus(origin.code).plus(")"))
        binding.destinationEdit.addTextChangedListener(originTextWatcher)
    }

    /**
     * Shows the progress bar.
     */
    public fun showProgress() {
        // Shows unconditionally. Only hiding checks the presenter's searching flag.
        binding.leftPanel.setVisibility(View.VISIBLE)
        (binding.toolbar.progressBar as ProgressBar).setVisibility(View.VISIBLE)
    }
}
