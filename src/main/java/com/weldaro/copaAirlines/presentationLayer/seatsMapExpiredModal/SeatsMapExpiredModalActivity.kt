/*
 * Shows a modal whose two buttons both close it with a transition, and resets the shared static
 * expiredModalShown flag to false when it is destroyed.
 */
package com.weldaro.copaAirlines.presentationLayer.seatsMapExpiredModal

import android.os.Bundle
import android.view.View
import app.activity.BaseActivity
import databinding.ActivitySeatsMapExpiredModalBinding

class SeatsMapExpiredModalActivity : BaseActivity(), View.OnClickListener {
    companion object {
        /**
         * Exposed as a plain static field for Java callers; the only write in this class is the
         * reset to false in onDestroy.
         */
        @JvmField
        var expiredModalShown = false
    }

    val binding by lazy { ActivitySeatsMapExpiredModalBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        expiredModalShown = false
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Listeners are attached on every resume, so returning to this screen re-registers the
        // same handler.
        binding.buttonSeatsMapExpiredRetrieveTrip.setOnClickListener(this)
        binding.buttonSeatsMapExpiredHomepage.setOnClickListener(this)
        binding.tvSeatsExpiredModalTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    override fun onClick(v: View?) {
        // Both buttons lead to the same result.
        if (v?.id == binding.buttonSeatsMapExpiredRetrieveTrip.id || v?.id == binding.buttonSeatsMapExpiredHomepage.id) {
            finishAfterTransition()
        }
    }
}
