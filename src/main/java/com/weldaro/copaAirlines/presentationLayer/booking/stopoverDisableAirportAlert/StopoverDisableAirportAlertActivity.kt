/*
 * An alert screen that reports the user's choice to analytics and then closes. A tap on the root
 * view, the back key and onContinueClick leave without a result. onChangeCityClick edits the
 * launching intent's extras and returns them with RESULT_OK.
 */
package com.weldaro.copaAirlines.presentationLayer.booking.stopoverDisableAirportAlert

import android.os.Bundle
import android.view.View
import analytics.AppUtils
import app.activity.BaseActivity
import app.ui7.DualLayoutBinding

class StopoverDisableAirportAlertActivity : BaseActivity(), View.OnClickListener {
    val binding by lazy { DualLayoutBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume, the display event below is logged again each time the
        // screen comes back to the front.
        binding.root.setOnClickListener(this)
        AppUtils.trackActivityEvent(this, "Stopover_Disable_Airport_Alert",null)
    }

    override fun onClick(view: View?) {
        if (view?.id == binding.root.id) {
            trackOption("Close")
            finishAfterTransition()
        }
    }

    fun trackOption(title: String?) {
        AppUtils.trackActivityEvent(this, "Stopover_Disable_Airport_Alert_Options", mapOf("Option" to title))
    }
    override fun onBackPressed() {
        trackOption("Close")
        super.onBackPressed()
    }

    fun onContinueClick(view: View) {
        trackOption("Continue")
        finishAfterTransition()
    }

    @Suppress("UNUSED_PARAMETER")
    fun onChangeCityClick(view: View) {
        // The extra picks the key suffix: a missing value reads as 0, giving STOP_OVER_ROUND_TRIP;
        // 1 gives STOP_OVER_ONE_WAY; any other value, such as 2, gives STOP_OVER_MULTI_CITY.
        val tabPosition = "STOP_OVER_${when(intent?.extras?.getInt("isFromTab", 0) ?: 0){ 0 -> "ROUND_TRIP"; 1 -> "ONE_WAY"; else -> "MULTI_CITY"}}"

        intent?.putExtra(tabPosition, false)
        // This flag is cleared for every tab, not only for the multi-city case.
        intent?.putExtra("STOP_OVER_MULTI_CITY", false)
        intent?.putExtra("ORIGINS", intent?.extras?.getString("ORIGINS_STOP_OVER_MULTI_CITY"))
        intent?.putExtra("DESTINATIONS", intent?.extras?.getString("DESTINATIONS_STOP_OVER_MULTI_CITY"))
        // The item count is always reset to 3, whatever the caller sent.
        intent?.putExtra("count_multi_city_items", 3)

        setResult(RESULT_OK, intent)
        trackOption("Change City")
        finishAfterTransition()
    }
}
