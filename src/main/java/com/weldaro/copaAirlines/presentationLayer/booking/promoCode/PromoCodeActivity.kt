/*
 * Collects a promotion code and enables Apply only while the text matches the presenter's pattern.
 * Applying passes the text to PromoCodePresenter, which answers through the PromoCodeHost
 * callbacks: showLoader, then returnResult or showError. The keyboard is opened on each resume and
 * hidden on each pause, and the presenter's activity reference is cleared on destroy. Success
 * stores the promotion in BookingDefaults and finishes with RESULT_OK, while failure shows an
 * invalid-code message that Cancel hides again.
 */
package com.weldaro.copaAirlines.presentationLayer.booking.promoCode

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.booking3.BookingDefaults
import com.weldaro.copaAirlines.domainLayer.models.entities.Promotion
import app.activity.BaseActivity
import com.mttnow.android.copa.production.R
import compat.ContextColors
import databinding.PromoCodeBinding
import promocode.PromoCodeHost
import promocode.PromoCodePresenter

class PromoCodeActivity: BaseActivity(), PromoCodeHost, View.OnClickListener, TextView.OnEditorActionListener, TextWatcher {

    val binding by lazy { PromoCodeBinding.inflate(layoutInflater) }
    private val presenter by lazy { PromoCodePresenter(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.mainLayout)
        binding.mainLayout.setOnClickListener(this)
        binding.close.setOnClickListener(this)
        binding.code.addTextChangedListener(this)
        binding.code.setOnEditorActionListener(this)
        // Adding to the current filters keeps any the field already has, and AllCaps upper-cases
        // typed letters before onTextChanged checks them against the pattern.
        binding.code.filters = binding.code.filters + InputFilter.AllCaps()
        binding.btnApply.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        // The watcher only runs on a change, so the button starts in the disabled look until the
        // first keystroke is checked.
        disableApplyButton()
    }

    override fun onResume() {
        super.onResume()
        binding.code.requestFocus()
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    override fun onPause() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(binding.code.windowToken, 0)
        super.onPause()
    }

    override fun onDestroy() {
        // The presenter is created with this activity, so its reference is dropped here to keep
        // the presenter from holding a destroyed screen.
        presenter.activity = null
        super.onDestroy()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.mainLayout.id, binding.close.id -> onBackPressed()
            binding.btnApply.id -> applyPromoCode()
            // Cancel only hides the error message; the screen stays open and the typed code is
            // kept.
            binding.btnCancel.id -> binding.messageForInvalidCode.visibility = View.GONE
        }
    }

    fun applyPromoCode() {
        // The progress bar also acts as the in-flight flag. While showLoader(true) has it visible,
        // Apply taps and Done presses are ignored, so only one lookup runs at a time.
        if (binding.mainProgressBar.visibility == View.GONE) {
            presenter.getPromoCodeContent(binding.code.text.toString())
        }
    }

    /**
     * Besides the gray colours, the disabled state clears isSelected and isClickable and hides the
     * button from accessibility services. onTextChanged reverses each of these when the text
     * matches.
     */
    fun disableApplyButton() {
        binding.btnApply.isSelected = false
        binding.btnApply.isClickable = false
        binding.btnApply.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.btnApply.setBackgroundColor(ContextColors.getColor(this, R.color.gray))
        binding.btnApply.setTextColor(ContextColors.getColor(this, com.mttnow.android.copa.production.R.color.gray_dark))
    }

    override fun beforeTextChanged(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {
        //no-op needed for text watcher
    }

    override fun onTextChanged(s: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {
        val promoCode = s.toString()
        // Each edit re-checks the whole text, so deleting a character can switch the button back
        // to disabled.
        if (presenter.codePattern.matches(promoCode)) {
            binding.btnApply.isSelected = true
            binding.btnApply.isClickable = true
            binding.btnApply.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.btnApply.setBackgroundColor(ContextColors.getColor(this, com.mttnow.android.copa.production.R.color.blue))
            binding.btnApply.setTextColor(ContextColors.getColor(this, com.mttnow.android.copa.production.R.color.gray_50))
        } else {
            disableApplyButton()
        }
    }

    override fun afterTextChanged(arg0: Editable?) {
        //no-op needed for text watcher
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Done applies the code only when Apply is clickable, meaning the current text matched the
        // pattern.
        if (actionId == EditorInfo.IME_ACTION_DONE && binding.btnApply.isClickable) {
            applyPromoCode()
        }
        // Returning true even when nothing was applied consumes the editor action, so the system's
        // default handling for it does not run.
        return true
    }

    override fun showLoader(show: Boolean) {
        binding.mainProgressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The promotion becomes the one the booking search sends; the screen closes with RESULT_OK.
     */
    override fun returnResult(promotion: Promotion?) {
        BookingDefaults.promotion = promotion
        setResult(RESULT_OK)
        finish()
    }

    override fun showError(message: String?) {
        // The message argument is not used; the layout's fixed invalid-code view is shown instead.
        binding.messageForInvalidCode.visibility = View.VISIBLE
    }
}
