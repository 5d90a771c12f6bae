/*
 * Shows a screen about invalid stopover dates and reports the user's choice back to the caller.
 * onCreate sets view e as the content view and registers this activity as click listener on e, b
 * and c. It also formats the value from BookingDefaults.countryPassengerLimit() into the text and
 * content description of view d. Every click on e, b or c, and every back press, logs a
 * "Stopover_Invalid_Dates" event with its action type before closing. Only a click on b sets
 * RESULT_OK, so the caller can tell "Continue" apart from "Close" and "Adjust".
 */
package com.weldaro.copaAirlines.presentationLayer.booking.calendarSelection.stopOverInvalidDates

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.mttnow.android.copa.production.R

import analytics.AppUtils

import app.activity.BaseActivity

import app.booking3.BookingDefaults

import app.ui7.StopOverInvalidDatesBinding

class StopOverInvalidDatesActivity : BaseActivity(), View.OnClickListener {
    /**
     * Inflation is deferred until the first binding() call, in onCreate, because layoutInflater
     * needs the activity to be attached to its context first.
     */
    private val bindingHolder = lazy { StopOverInvalidDatesBinding.inflate(layoutInflater) }

    fun binding(): StopOverInvalidDatesBinding = bindingHolder.value

    /**
     * Logs the same "Close" action as a click on e; no result is set, so the caller receives the
     * default RESULT_CANCELED.
     */
    override fun onBackPressed() {
        AppUtils.trackActivityEvent(this, "Stopover_Invalid_Dates" ,
            mapOf("Invalid_Dates_Action_Type" to "Close"))
        super.onBackPressed()
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch, and clicks from other views are
        // ignored.
        when (view?.id) {
            binding().e.id -> {
                AppUtils.trackActivityEvent(this, "Stopover_Invalid_Dates" ,
                    mapOf("Invalid_Dates_Action_Type" to "Close"))
                finish()
            }
            binding().c.id -> {
                AppUtils.trackActivityEvent(this, "Stopover_Invalid_Dates" ,
                    mapOf("Invalid_Dates_Action_Type" to "Adjust"))
                finish() }
            binding().b.id -> {
                AppUtils.trackActivityEvent(this, "Stopover_Invalid_Dates" ,
                    mapOf("Invalid_Dates_Action_Type" to "Continue"))
                // Returns the launching intent itself as result data, so any extras the caller
                // sent come back unchanged.
                setResult(Activity.RESULT_OK, intent)
                finishAfterTransition() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding().e)
        binding().e.setOnClickListener(this)
        binding().b.setOnClickListener(this)
        binding().c.setOnClickListener(this)
        // The same value is used in both the visible string and the accessibility string, so the
        // two always show the same number.
        val nights = BookingDefaults.countryPassengerLimit()
        val string = getString(R.string.booking_stopover_invalid_dates_resume_subtext, nights)
        val cdString = getString(R.string.cd_booking_stopover_invalid_dates_resume_subtext, nights)
        binding().d.setText(string)
        binding().d.contentDescription = cdString
    }
}
