/*
 * Shows a seat-map panel that closes on a tap of its background, its close button or its check-in
 * button, logging an analytics event for each. Only the check-in button sets a result: RESULT_OK
 * together with the activity's own intent.
 */
package com.weldaro.copaAirlines.presentationLayer.flights.seatMap

import android.os.Bundle
import android.view.View
import analytics.AppUtils
import app.activity.BaseActivity
import app.ui7.AnimatedPanel

class SeatMapActivity : BaseActivity(), View.OnClickListener {
    private val binding: AnimatedPanel by lazy {
        AnimatedPanel.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        AppUtils.trackEvent(this, "Close_Seatmap_Modal", null)
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // A background tap goes through onBackPressed, so it logs the same close event as the
            // system back key.
            binding.container.id -> onBackPressed()
            binding.closeButton.id -> {
                // The close button finishes directly and skips onBackPressed, so it has to log the
                // close event itself.
                AppUtils.trackEvent(this, "Close_Seatmap_Modal", null)
                finishAfterTransition()
            }
            binding.checkInButton.id -> {
                AppUtils.trackEvent(this, "CheckIn_Seatmap_Modal", null)
                setResult(RESULT_OK, intent)
                finishAfterTransition()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.container)

        binding.container.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        binding.checkInButton.setOnClickListener(this)
    }
}
