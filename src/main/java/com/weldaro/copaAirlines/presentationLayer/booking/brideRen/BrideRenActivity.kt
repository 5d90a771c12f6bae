/*
 * Shows a three-part summary (going, returning and in-between, by index 1 to 3) whose titles,
 * dates and accessibility descriptions come from BrideRenHelper, then lets the user back out or
 * confirm. Back-out taps log an analytics event before going back, while the stay button returns
 * RESULT_OK with the caller's own intent.
 */
package com.weldaro.copaAirlines.presentationLayer.booking.brideRen

import android.os.Bundle
import android.view.View
import analytics.AppUtils
import app.activity.BaseActivity
import databinding.StopOverResumeBinding
import app.brideren.BrideRenHelper

class BrideRenActivity : BaseActivity(), View.OnClickListener {
    val binding by lazy { StopOverResumeBinding.inflate(layoutInflater) }
    val resumeContent by lazy { BrideRenHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.mainLayout)
        binding.mainLayout.setOnClickListener(this)
        binding.parentCancel.setOnClickListener(this)
        binding.parentStay.setOnClickListener(this)
        binding.tvwGoingTitle.text = resumeContent.getTitle(1)
        binding.tvwReturningTitle.text = resumeContent.getTitle(2)
        binding.tvwInbetweenTitle.text = resumeContent.getTitle(3)
        binding.tvwGoingDate.text = resumeContent.formatDate(1, false)
        binding.tvwReturningDate.text = resumeContent.formatDate(2, false)
        binding.tvwInbetweenDate.text = resumeContent.formatDate(3, false)
        binding.tvwGoingTitle.contentDescription = resumeContent.getContentDescription(1)
        binding.tvwReturningTitle.contentDescription = resumeContent.getContentDescription(2)
        binding.tvwInbetweenTitle.contentDescription = resumeContent.getContentDescription(3)
        // Both visibility lines test the same condition with swapped results, so exactly one
        // change card shows; for example, tab == 1 shows cvChangeIda and hides cvChangeVuelta.
        binding.cvChangeIda.visibility = if (resumeContent.isGoing() || resumeContent.tab == 1) View.VISIBLE else View.GONE
        binding.cvChangeVuelta.visibility = if (resumeContent.isGoing() || resumeContent.tab == 1) View.GONE else View.VISIBLE
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // A tap on the background counts the same as cancel.
            binding.mainLayout.id, binding.parentCancel.id -> {
                AppUtils.trackActivityEvent(this, "Stopover_Summary_Dates_Change",null)
                onBackPressed()
            }
            binding.parentStay.id -> {
                // Handing back the launching intent returns the caller's extras unchanged.
                setResult(RESULT_OK, intent)
                finishAfterTransition()
            }
        }
    }
}
