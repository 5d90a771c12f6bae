/*
 * Lets the user look up a booking by PNR and last name and add it as a trip. Each field's watcher
 * feeds lastNameFilled and pnrFilled, which updateActionButtons reads to turn both search buttons
 * on or off. findTrip puts up the loading overlay and starts the lookup through the presenter:
 * ServiceHelpers.findReservation when offline, or an addTripSession coroutine when online.
 * resetErrorState takes the loading state down again. On success, onTripAdded shows a banner on
 * the host MainActivity, logs the trip and returns RESULT_OK with an isPastTrip extra before
 * finishing.
 */
package com.weldaro.copaAirlines.presentationLayer.myTrips.addTrip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.addtrip.ui.AddTripServiceCallback as AddTripPresenter
import app.addtrip.ui.addTripSession
import addtrip.AddTripTextWatcher
import addtrip.AddTripView
import analytics.AppUtils
import androidx.core.content.ContextCompat
import app.api.ServiceHelpers
import app.banner.BannerManager
import app.activity.BaseActivity
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import com.mttnow.android.copa.production.R
import databinding.ActivityAddTripBinding
import app.labels.DeferredAction as FocusChangeAction
import app.rendering.KeyboardVisibilityListener
import kotlinx.coroutines.launch
import messages.MessageBar
import java.util.regex.Pattern

class AddTripActivity : BaseActivity(), AddTripView, View.OnClickListener,
    TextView.OnEditorActionListener, View.OnFocusChangeListener {

    /**
     * Inflated on first access; onCreate passes its root to setContentView, so all views come from
     * this one binding.
     */
    val binding by lazy { ActivityAddTripBinding.inflate(layoutInflater) }
    /**
     * The presenter gets this activity as both of its first two arguments; findTrip reaches the
     * views back through its view property.
     */
    private val viewModel by lazy { AddTripPresenter(this, this) }
    /**
     * Read only by updateActionButtons; both this flag and pnrFilled must be true for the search
     * buttons to turn on. They are public and are not set anywhere in this class.
     */
    var lastNameFilled: Boolean = false
    var pnrFilled: Boolean = false

    /**
     * One watcher class serves both fields, told apart only by the second argument (0 here, 1 for
     * the PNR).
     */
    private val lastNameWatcher = AddTripTextWatcher(this, 0)

    private val pnrWatcher = AddTripTextWatcher(this, 1)

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Starts a search with the typed PNR and a surname built from the last name. Callers must
     * first check that progressOverlay is hidden.
     */
    fun findTrip() {
        AppUtils.trackActivityEvent(this, "Home_AddTrip_Find", null)
        val pnr = binding.pnr.text.toString()
        val lastName = binding.lastName.text.toString()

        // Shows the loading state while the trip is searched
        val view = viewModel.view as AddTripActivity?
        if (view != null) {
            view.binding.searchButton.setTextColor(ContextCompat.getColor(view, R.color.transp))
            view.binding.searchButton.setBackgroundColor(ContextCompat.getColor(view, R.color.blue))
            // Only clickability and colours change here; isSelected stays as it was, which is what
            // resetErrorState later checks.
            view.binding.searchButton.isClickable = false
            view.binding.secondaryButton.setTextColor(ContextCompat.getColor(view, R.color.transp))
            view.binding.secondaryButton.setBackgroundResource(R.drawable.rect_blue)
            view.binding.secondaryButton.isClickable = false
            // onClick and onEditorAction ignore searches while progressOverlay is visible, so this
            // blocks further searches until resetErrorState hides it.
            view.binding.progressOverlay.visibility = View.VISIBLE
            // With the search button gone, the spinner is shown and the overlay turned fully
            // transparent; hideErrors sets both back.
            if (view.binding.searchButton.visibility == View.GONE) {
                view.binding.progressIndicator.visibility = View.VISIBLE
                view.binding.progressOverlay.alpha = 0f
            }
        }

        // A first word of two letters or less is searched together with the rest of the last name
        val words: Array<String> = Pattern.compile("\\s+").split(lastName.trim())
        var surname = words.firstOrNull() ?: ""
        if (surname.length <= 2) {
            surname = words.joinToString("")
        }
        if (!viewModel.isOnline()) {
            ServiceHelpers.findReservation(null, viewModel, pnr, surname)
        } else {
            viewModel.launch { addTripSession(viewModel, pnr, surname) }
        }
    }

    /**
     * Ends the loading state that findTrip started. isSelected is still set from the last
     * updateActionButtons, so the buttons are re-enabled only if they were enabled before the
     * search.
     */
    fun resetErrorState() {
        binding.progressOverlay.visibility = View.GONE
        hideErrors()
        if (binding.searchButton.isSelected) updateActionButtons()
        else disableSearch()
    }

    fun hideErrors() {
        binding.progressIndicator.visibility = View.GONE
        binding.progressOverlay.alpha = 1f
    }

    /**
     * Sets the greyed, non-clickable state that updateActionButtons applies whenever either field
     * is unfilled. It also hides the buttons from accessibility services.
     */
    fun disableSearch() {
        binding.searchButton.apply {
            isSelected = false
            isClickable = false
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

            setBackgroundColor(ContextCompat.getColor(this@AddTripActivity, R.color.gray_transparent))
            setTextColor(ContextCompat.getColor(this@AddTripActivity, R.color.gray_text))
        }
        binding.secondaryButton.apply {
            isSelected = false
            isClickable = false
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

            setBackgroundResource(R.drawable.rect_gray)
            setTextColor(ContextCompat.getColor(this@AddTripActivity, R.color.gray_text))
        }
    }

    fun onTripAdded(trip: Trip, isHistory: Boolean) {
        val message = getString(R.string.banner_title_trip_added)
        // The banner is attached to the host screen's root, so it appears there rather than on
        // this activity, which finishes below. With no host, no banner is shown.
        val listener = BannerManager.host
        if (listener != null) {
            val activity = listener as MainActivity
            val bar = MessageBar.make(activity.binding.root, message)
            val barView = bar.view
            barView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                ?.setTextColor(activity.resources.getColor(R.color.gray_50))
            barView.setBackgroundColor(activity.resources.getColor(R.color.system_main_green))
            bar.show()
        }

        AppUtils.trackActivityEvent(
            this,
            "Add_Trip",
            hashMapOf(
                Pair("PNR", trip.pnr),
                Pair("Segments", (trip.flights?.size ?: 0).toString()),
                Pair("Passengers", (trip.flights?.firstOrNull()?.passengers?.size ?: 0).toString()),
                Pair("Screen", "Add a Trip")
            )
        )

        val intent = Intent()
        // The caller reads isPastTrip from the result to tell whether the added trip is a past
        // one.
        intent.putExtra("isPastTrip", isHistory)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun updateActionButtons() {
        if (lastNameFilled && pnrFilled) {
            binding.searchButton.apply {
                isSelected = true
                isClickable = true
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES

                setBackgroundColor(ContextCompat.getColor(this@AddTripActivity, R.color.blue))
                setTextColor(ContextCompat.getColor(this@AddTripActivity, R.color.gray_50))
            }
            binding.secondaryButton.apply {
                isSelected = true
                isClickable = true
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES

                setBackgroundResource(R.drawable.rect_blue)
                setTextColor(ContextCompat.getColor(this@AddTripActivity, R.color.gray_50))
            }
        } else {
            disableSearch()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Both a tap on the screen background and the back button close the screen.
            binding.root.id, binding.backButton.id -> onBackPressed()

            binding.searchButton.id, binding.secondaryButton.id -> {
                // A visible progressOverlay means a search is still running, so the tap is
                // ignored.
                if (binding.progressOverlay.visibility != View.VISIBLE) findTrip()
            }

            binding.dismissButton.id -> {
                // Hides only the separate overlay view, not the progressOverlay used by searches.
                binding.overlay.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.pnr.addTextChangedListener(pnrWatcher)
        binding.lastName.addTextChangedListener(lastNameWatcher)

        binding.pnr.onFocusChangeListener = this
        binding.lastName.onFocusChangeListener = this
        binding.lastName.setOnEditorActionListener(this)

        binding.root.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
        binding.dismissButton.setOnClickListener(this)

        binding.searchButton.setOnClickListener(this)
        binding.secondaryButton.setOnClickListener(this)

        // Both fields start empty, so the screen opens with searching turned off.
        disableSearch()
        binding.root.viewTreeObserver?.addOnGlobalLayoutListener(
            KeyboardVisibilityListener(4, this)
        )

        // AllCaps is appended to the filters already on the field rather than replacing them.
        binding.pnr.filters = binding.pnr.filters + InputFilter.AllCaps()
        binding.lastName.filters = binding.lastName.filters + InputFilter.AllCaps()

        AppUtils.markAsHeading(binding.titleAddTrip)
    }

    override fun onEditorAction(view: TextView?, keycode: Int, keyEvent: KeyEvent?): Boolean {
        if (keycode == EditorInfo.IME_ACTION_DONE) {
            // Pressing Done runs the search only if the button is currently enabled and no search
            // is in progress.
            if (binding.searchButton.isClickable && binding.progressOverlay.visibility != View.VISIBLE) findTrip()
        }
        // Returning true for every action consumes it, so the keyboard's default handling never
        // runs, even for actions other than Done.
        return true
    }

    override fun onFocusChange(v: View?, flag: Boolean) {
        // Focus changes are not handled here. They are posted to run 50 ms later on the view's
        // message queue; a null view posts nothing.
        v?.postDelayed(FocusChangeAction(flag, v, this, 3), 50L)
    }

    override fun onPause() {
        // Close soft keyboard when user jumps to other screen.
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?)?.run {
            hideSoftInputFromWindow(binding.pnr.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
            hideSoftInputFromWindow(binding.lastName.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
        }
        super.onPause()
    }

}
