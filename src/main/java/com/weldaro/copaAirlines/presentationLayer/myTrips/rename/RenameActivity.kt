/*
 * Shows a screen where the user enters a new name for the trip whose PNR arrives in the launching
 * intent. onCreate registers this activity as the click, text and editor listener for the views,
 * starts with the submit button disabled and asks the presenter to load the current trip name.
 * Each text change turns the button on or off by comparing the field with tripName. A tap on the
 * button or the keyboard's Done action sends the PNR and the typed text to the presenter's
 * meldeRel. The keyboard is forced open on resume and hidden on pause, and the presenter gets its
 * onDestroy call before the activity's own.
 */
package com.weldaro.copaAirlines.presentationLayer.myTrips.rename

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.activity.BaseActivity
import com.mttnow.android.copa.production.R
import app.ui7.RenameActivityBinding
import melderel.MeldeRelPresenter
import melderel.RenameView

/**
 * This class is for show the meldeRel Screen
 */
class RenameActivity : BaseActivity(), RenameView, View.OnClickListener, TextView.OnEditorActionListener, TextWatcher {

    val binding by lazy { RenameActivityBinding.inflate(layoutInflater) }
    /**
     * Current name used to tell whether the field holds a change; while it stays empty, any
     * non-empty text enables the button.
     */
    var tripName: String = ""
    private val presenter by lazy {
        MeldeRelPresenter(
            this, this
        )
    }
    /**
     * Read lazily from the intent; a missing extra becomes an empty string instead of null.
     */
    private val pnr by lazy {
        intent.getStringExtra(
            EXTRA_PNR
        ).orEmpty()
    }

    companion object {
        const val EXTRA_PNR = "pnr"

        /**
         * Stores the PNR under EXTRA_PNR, the same key the pnr property reads back.
         */
        fun newIntent(context: Context, pnr: String): Intent = Intent(context, RenameActivity::class.java).putExtra(EXTRA_PNR, pnr)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.setOnClickListener(this)
        binding.cancel.setOnClickListener(this)
        binding.name.addTextChangedListener(this)
        binding.name.setOnEditorActionListener(this)
        binding.rename.setOnClickListener(this)
        // Puts the button into its disabled look and state before any text has been typed.
        disableSubmitButton()
        presenter.fetchTripName(pnr)
    }

    override fun onResume() {
        super.onResume()
        binding.name.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Example: with tripName "Paris", typing "Paris" or clearing the field disables the
        // button, while "Paris 2" enables it.
        if (s.isNullOrEmpty() || tripName == s.toString()) {
            disableSubmitButton()
            return
        } else {
            binding.rename.isSelected = true
            binding.rename.isClickable = true
            binding.rename.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.rename.setBackgroundColor(ContextCompat.getColor(this, com.mttnow.android.copa.production.R.color.blue))
            binding.rename.setTextColor(ContextCompat.getColor(this, com.mttnow.android.copa.production.R.color.gray_50))
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}

    override fun onClick(button: View?) {
        when (button?.id) {
            binding.rename.id -> {
                meldeRel()
            }
            // A tap on the background or on cancel closes the screen like the back key.
            binding.root.id, binding.cancel.id -> onBackPressed()
        }
    }
    override fun onPause() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(binding.name.windowToken, 0)
        super.onPause()
    }

    private fun disableSubmitButton() {
        binding.rename.isSelected = false
        binding.rename.isClickable = false
        binding.rename.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.rename.setBackgroundColor(ContextCompat.getColor(this, R.color.gray))
        binding.rename.setTextColor(ContextCompat.getColor(this, com.mttnow.android.copa.production.R.color.gray_dark))
    }

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // isClickable works as the enabled flag, so Done only submits when the text is a
            // non-empty change.
            if (binding.rename.isClickable) {
                meldeRel()
            }
        }
        // Returns true for every action id, not only Done, so the editor action is always reported
        // as handled.
        return true
    }

    private fun meldeRel() {
        // Sends the field's current text as typed, with no trimming.
        presenter.meldeRel(pnr, binding.name.text.toString())
    }
}
