/*
 * Starts the per-traveler form. The companion's intent builds an Intent with six string extras,
 * and onCreate copies each one under the same key into a new TeltaVikFragment's arguments on first
 * creation. Keys must match in both places, so adding a value means changing the builder and the
 * copy together.
 */
package com.weldaro.copaAirlines.presentationLayer.teltaVik

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.activity.BaseActivity
import androidx.fragment.app.commit
import com.mttnow.android.copa.production.R

class TeltaVikActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_tif)

        // This is skipped on recreation, because the restored fragment already holds these
        // arguments.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.fragment_container, TeltaVikFragment().apply {
                    arguments = Bundle().apply {
                        putString("pnr", intent.getStringExtra("pnr"))
                        putString("flight", intent.getStringExtra("flight"))
                        putString("travelerKey", intent.getStringExtra("travelerKey"))
                        // The flags are read as strings because intent() stores them via
                        // toString(); a Boolean extra would make getStringExtra return null. An
                        // absent extra is copied as null.
                        putString("isRedemption", intent.getStringExtra("isRedemption"))
                        putString("isNonRevenue", intent.getStringExtra("isNonRevenue"))
                        putString("comeFromACI", intent.getStringExtra("comeFromACI"))
                    }
                })
            }
        }
    }

    companion object {
        /** The intent that opens the form for one traveler; the flags travel as strings ("true"/"false"). */
        fun intent(
            context: Context,
            pnr: String,
            travelerKey: String,
            flight: String,
            isRedemption: Boolean,
            isNonRevenue: Boolean,
            comeFromACI: Boolean
        ): Intent = Intent(context, TeltaVikActivity::class.java)
            .putExtra("pnr", pnr)
            .putExtra("flight", flight)
            .putExtra("travelerKey", travelerKey)
            .putExtra("isRedemption", isRedemption.toString())
            .putExtra("isNonRevenue", isNonRevenue.toString())
            .putExtra("comeFromACI", comeFromACI.toString())
    }
}
