/*
 * Drives the check-in reservation search screen, which has two upper-cased text fields, a search
 * button mirrored by an overlay, and a progress overlay. The pnrFilled and lastNameFilled flags
 * gate searching through updateSearchState. It styles the button and overlay as enabled only when
 * both flags are true, and otherwise falls back to disableSearch. A tap on either one, or the
 * keyboard Done action while the button is clickable, runs searchReservation, which shows progress
 * and hands a reservation request to ProxyRequests with the presenter among its arguments. Other
 * taps close the screen, return a contact-us result to the caller, or dismiss the cookie frame.
 */
package com.weldaro.copaAirlines.presentationLayer.checkIn.SearchReservation

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.api.callbacks.ProxyData
import app.api.callbacks.ProxyRequests
import app.activity.BaseActivity
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveSearchReservation
import com.mttnow.android.copa.production.R
import databinding.SearchReservationBinding
import app.labels.DeferredAction as FocusChangeTask
import app.rendering.KeyboardVisibilityListener
import app.checkin.searchreservation.ActivityHost
import app.checkin.searchreservation.ReservationInputWatcher
import app.checkin.searchreservation.SearchReservationPresenter
import app.service.TripOperation
import core.RequestHeaders

class SearchReservationActivity : BaseActivity(), ActivityHost,
    View.OnClickListener, TextView.OnEditorActionListener, View.OnFocusChangeListener {

    /**
     * Inflated on first access, which happens in onCreate after super.onCreate, so layoutInflater
     * is ready; every later access reuses the same binding.
     */
    private val bindingLazy = lazy { SearchReservationBinding.inflate(layoutInflater) }
    val binding get() = bindingLazy.value

    /**
     * Built lazily, so the presenter is first created when searchReservation needs it; this
     * activity fills both constructor arguments.
     */
    private val viewModelLazy = lazy { SearchReservationPresenter(this, this) }
    private val viewModel get() = viewModelLazy.value

    /**
     * Both start false, so search stays disabled until something sets both to true and calls
     * updateSearchState.
     */
    var pnrFilled = false
    var lastNameFilled = false

    private val pnrWatcher = ReservationInputWatcher(this, 1)
    private val lastNameWatcher = ReservationInputWatcher(this, 0)

    companion object {
        const val UNSET = 0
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
        binding.backImageView.setOnClickListener(this)
        binding.backTextView.setOnClickListener(this)
        binding.contactUsTextView.setOnClickListener(this)
        binding.searchButton.setOnClickListener(this)
        binding.searchButtonOverlay.setOnClickListener(this)
        // Applies the disabled styling up front, since both fields start empty and both flags
        // start false.
        disableSearch()
        binding.root.viewTreeObserver?.addOnGlobalLayoutListener(KeyboardVisibilityListener(3, this))
        // The += builds a new array from the existing filters plus AllCaps, so filters already set
        // on the fields stay active.
        binding.pnr.filters += InputFilter.AllCaps()
        binding.lastName.filters += InputFilter.AllCaps()
    }

    fun disableSearch() {
        binding.searchButton.isSelected = false
        binding.searchButton.isClickable = false
        binding.searchButton.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.searchButton.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_transparent))
        binding.searchButton.setTextColor(ContextCompat.getColor(this, R.color.gray_text))
        binding.searchButtonOverlay.isSelected =  false
        binding.searchButtonOverlay.isClickable = false
        binding.searchButtonOverlay.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.searchButtonOverlay.setBackgroundResource(R.drawable.rect_gray)
        binding.searchButtonOverlay.setTextColor(ContextCompat.getColor(this, R.color.gray_text))
    }

    fun updateSearchState() {
        if(lastNameFilled && pnrFilled) {
            binding.searchButton.isSelected =  true
            binding.searchButton.isClickable = true
            binding.searchButton.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.searchButton.setBackgroundColor(ContextCompat.getColor(this, R.color.blue))
            binding.searchButton.setTextColor(ContextCompat.getColor(this, R.color.gray_50))
            binding.searchButtonOverlay.isSelected =  true
            binding.searchButtonOverlay.isClickable = true
            binding.searchButtonOverlay.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.searchButtonOverlay.setBackgroundResource(R.drawable.rect_blue)
            binding.searchButtonOverlay.setTextColor(ContextCompat.getColor(this, R.color.gray_50))
        } else {
            disableSearch()
        }
    }

    override fun onClick(view: View?) {
        // A null view gives a null id and matches no branch. Tapping the root background acts like
        // the back arrow and closes the screen.
        when (view?.id) {
            binding.root.id,
            binding.backImageView.id -> {
                onBackPressed()
            }
            binding.searchButton.id,
            binding.searchButtonOverlay.id -> {
                searchReservation()
            }
            binding.contactUsTextView.id -> {
                // Reports RESULT_OK with the go_to_contact_us flag and finishes, leaving it to the
                // caller to act on the flag.
                val intent = Intent()
                intent.putExtra("go_to_contact_us", true)
                setResult(RESULT_OK, intent)
                finish()
            }
            binding.backTextView.id -> {
                // Hides the cookie frame and sets the accessibility order so that backButton is
                // reached after backImageView.
                binding.cookieFrame.visibility = View.GONE
                binding.backButton.accessibilityTraversalAfter = binding.backImageView.id
            }
        }
    }

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // isClickable is true only after updateSearchState has enabled search and before
            // showProgress turns it off, so Done cannot start a search the button would refuse.
            if (binding.searchButton.isClickable) {
                searchReservation()
            }
        }
        // Returns true for every actionId, so the field consumes all editor actions, not only
        // Done.
        return true
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Runs the focus task 50 ms later on the view's message queue instead of inside the focus
        // callback.
        view?.postDelayed(FocusChangeTask(hasFocus, view, this, 2), 50)
    }

    private fun searchReservation() {
        // a visible progress frame means a search is already running
        if (binding.progressOverlay.visibility != View.VISIBLE) {
            val pnr = binding.pnr.text.toString()
            val lastName = binding.lastName.text.toString()
            // Stores the last name on the presenter before the request is sent.
            viewModel.lastName = lastName
            viewModel.activity?.showProgress()
            // The path uses format, where %1s is a string of minimum width 1, so the values go in
            // order. For example, ABC123 and SMITH give /reservation/ABC123/SMITH, while an empty
            // value would be padded to one space.
            ProxyRequests.execute(
                ProxyData(
                    "/reservation/%1s/%2s".format(pnr, lastName),
                    1,
                    RequestHeaders.create(false),
                    TripOperation.SEARCH_RESERVATION_TO_CHECK_IN,
                    viewModel,
                    null,
                    ReceiveSearchReservation::class.java,
                    false,
                    null,
                    1856
                ))
        }
    }

    /**
     * Keeps the button blue but hides its text and blocks taps on both button and overlay. It then
     * shows the progress overlay, which searchReservation reads as a search already in flight.
     */
    override fun showProgress() {
        binding.searchButton.setTextColor(ContextCompat.getColor(this, R.color.transp))
        binding.searchButton.setBackgroundColor(ContextCompat.getColor(this, R.color.blue))
        binding.searchButton.isClickable = false
        binding.searchButtonOverlay.setTextColor(ContextCompat.getColor(this, R.color.transp))
        binding.searchButtonOverlay.setBackgroundResource(R.drawable.rect_blue)
        binding.searchButtonOverlay.isClickable = false
        binding.progressOverlay.visibility = View.VISIBLE
        // The spinner is shown, and the overlay's alpha is set to 0, only when the search button
        // is gone.
        if(binding.searchButton.visibility == View.GONE) {
            binding.progressIndicator.visibility = View.VISIBLE
            binding.progressOverlay.alpha = 0.0f
        }
    }

    /**
     * Undoes only the spinner and alpha changes; the overlay's visibility and the buttons'
     * clickability stay as showProgress left them.
     */
    override fun hideProgress() {
        binding.progressIndicator.visibility = View.GONE
        binding.progressOverlay.alpha = 1.0f
    }

}
