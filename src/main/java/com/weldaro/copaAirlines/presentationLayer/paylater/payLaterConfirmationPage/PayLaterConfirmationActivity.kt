/*
 * Shows the pay-later confirmation for the trip whose pnr arrives in the intent extras. Both the
 * submit button and the icon finish the activity with its transition. Whether the footer separator
 * is shown is decided again on every scroll of the payments view and on every global layout of the
 * main container. The separator is hidden only when the scroll view sits at its bottom.
 */
package com.weldaro.copaAirlines.presentationLayer.paylater.payLaterConfirmationPage

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import app.activity.BaseActivity
import confirmation.PayLaterConfirmationContract
import app.paylater2.PayLaterConfirmationPresenter
import confirmation.PayLaterConfirmationView
import databinding.ActivityPayLaterConfirmationBinding
import app.paylater3.UiHelpers

class PayLaterConfirmationActivity : BaseActivity(), PayLaterConfirmationView, View.OnClickListener, NestedScrollView.OnScrollChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    val binding by lazy { ActivityPayLaterConfirmationBinding.inflate(layoutInflater) }
    private val presenter: PayLaterConfirmationContract by lazy { PayLaterConfirmationPresenter(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.submitButton.setOnClickListener(this)
        binding.iconView.setOnClickListener(this)
        // Uses an empty pnr when the extras are missing or lack the key.
        val pnr = intent?.extras?.getString("pnr") ?: ""
        presenter.fetchTrip(pnr)
        binding.paymentsScroll.setOnScrollChangeListener(this)
        binding.mainContainer.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    /**
     * Runs on every layout pass, so the separator is also right when the content fits and never
     * scrolls: both the scroll position and the range are 0, so it is hidden.
     */
    override fun onGlobalLayout() {
        updateFooterVisibility(binding.paymentsScroll.scrollY)
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (v == binding.paymentsScroll) {
            updateFooterVisibility(scrollY)
        }
    }

    /**
     * The bottom is the child's height minus the scroll view's height; for example, 1500 minus
     * 1000 gives 500, so scrollY 500 hides the separator and 300 shows it. If no child is found,
     * the method returns and leaves the separator as it is.
     */
    private fun updateFooterVisibility(scrollY: Int) {
        // if we wrap content scrollview measured height is the same as the measured height of the actual view inside
        val scrollViewActualHeight = UiHelpers.wrapViewGroup(binding.paymentsScroll).firstOrNull()?.measuredHeight ?: return
        //run when stop scrolling or does not need to scroll
        if (scrollY == (scrollViewActualHeight - binding.paymentsScroll.measuredHeight)) {
            binding.separator.visibility = View.GONE
        } else {
            binding.separator.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.submitButton.id -> finishAfterTransition()
            binding.iconView.id -> finishAfterTransition()
        }
    }
}
