/*
 * Shows a stopover explanation whose message and spoken description both carry a passenger limit
 * from booking defaults and that limit plus one. Taps on the background or the back button close
 * the screen, and the link button opens a URL taken from string resources. A tracking event is
 * sent on every creation.
 */
package com.weldaro.copaAirlines.presentationLayer.booking.stopoverExplanation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import analytics.AppUtils
import app.activity.BaseActivity
import app.booking3.BookingDefaults
import app.ui7.StopoverExplanationBinding
import com.mttnow.android.copa.production.R
import lazy.LazyValue

class StopoverExplanationActivity: BaseActivity(), View.OnClickListener {
    /**
     * Inflated on first access, which is setContentView in onCreate, so onClick compares ids
     * against that same inflated layout.
     */
    val binding by LazyValue {
        StopoverExplanationBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View?) {
        val viewId = v?.id
        // A null view gives a null id, which matches no branch, so nothing happens.
        when(viewId) {
            // Tapping anywhere on the background closes the screen, like the back button does.
            binding.rootLayout.id -> {
                onBackPressed()
            }
            binding.backButton.id -> {
                onBackPressed()
            }
            binding.linkButton.id -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.stopover_explanation_link))))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.rootLayout)

        binding.rootLayout.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
        binding.linkButton.setOnClickListener(this)

        AppUtils.trackActivityEvent(this, "Stopover_Information", null)

        val country = BookingDefaults.countryPassengerLimit()

        // With a limit of 9, the message is filled with 9 and 10.
        val stopoverMessage = getString(R.string.stopover_explanation_message, country, country + 1)

        // Screen readers get their own wording, filled with the same two numbers as the visible
        // text.
        val contentDescriptionStopoverMessage = getString(R.string.cd_stopover_explanation_message, country, country + 1)

        binding.messageText.text = stopoverMessage

        binding.messageText.contentDescription = contentDescriptionStopoverMessage

    }


}
