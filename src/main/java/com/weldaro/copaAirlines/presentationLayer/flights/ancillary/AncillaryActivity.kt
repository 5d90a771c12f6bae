/*
 * Hosts one AncillaryFragment in R.id.fragment_container and passes the launch extras to it as
 * fragment arguments. Callers build the launch intent with newIntent, which writes the same ten
 * keys that onCreate later reads back, so a key renamed in one place must be renamed in the other.
 */
package com.weldaro.copaAirlines.presentationLayer.flights.ancillary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.travel.BaseTravelActivity
import com.mttnow.android.copa.production.R

class AncillaryActivity : BaseTravelActivity(4) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_ancillary)

        // Runs only on a fresh start. After recreation the fragment manager restores the existing
        // fragment with its arguments, and adding another here would stack a second copy in the
        // container.
        savedInstanceState ?: run {
            val fragment = AncillaryFragment().apply {
                arguments = Bundle().apply {
                    // A missing boolean extra falls back to false. A missing string extra arrives
                    // as null, which newIntent allows for lastName, aircraft and ffn.
                    putBoolean("showInsurance", intent.getBooleanExtra("showInsurance", false))
                    putBoolean("canRequestUpgrade", intent.getBooleanExtra("canRequestUpgrade", false))
                    putString("aircraft", intent.getStringExtra("aircraft"))
                    putString("pnr", intent.getStringExtra("pnr"))
                    putString("lastName", intent.getStringExtra("lastName"))
                    putString("departureCode", intent.getStringExtra("departureCode"))
                    putString("arrivalCode", intent.getStringExtra("arrivalCode"))
                    putString("currencyCode", intent.getStringExtra("currencyCode"))
                    putBoolean("isRedemption", intent.getBooleanExtra("isRedemption", false))
                    putString("ffn", intent.getStringExtra("ffn"))
                }
            }

            // commit() schedules the transaction rather than running it at once, so the fragment
            // is attached after onCreate returns.
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit()
        }
    }

    companion object {
        const val defaultState = 0

        /** Opens the extras of one booking's first flight; onCreate hands the same extras to the fragment. */
        fun newIntent(
            pnr: String, lastName: String?, departureCode: String, arrivalCode: String, currencyCode: String,
            showInsurance: Boolean, canRequestUpgrade: Boolean, aircraft: String?, context: Context,
            isRedemption: Boolean, ffn: String?
        ): Intent = Intent(context, AncillaryActivity::class.java)
            .putExtra("pnr", pnr).putExtra("lastName", lastName).putExtra("departureCode", departureCode)
            .putExtra("arrivalCode", arrivalCode).putExtra("currencyCode", currencyCode)
            .putExtra("showInsurance", showInsurance).putExtra("canRequestUpgrade", canRequestUpgrade)
            .putExtra("aircraft", aircraft).putExtra("isRedemption", isRedemption).putExtra("ffn", ffn)
    }
}
