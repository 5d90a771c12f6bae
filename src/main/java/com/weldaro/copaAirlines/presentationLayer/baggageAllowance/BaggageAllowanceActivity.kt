// Hosts the baggage allowance screen of a booking ("pnr") and its flight ("flightKey").
package com.weldaro.copaAirlines.presentationLayer.baggageAllowance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.travelguide.InjectableActivity
import com.mttnow.android.copa.production.R

class BaggageAllowanceActivity : InjectableActivity(1) {
    companion object {
        /**
         * Static for Java callers. A null pnr or flightKey is put as a null extra and reaches the
         * fragment as a null argument.
         */
        @JvmStatic
        fun goToInformation(context: Context, pnr: String?, flightKey: String?): Intent =
            Intent(context, BaggageAllowanceActivity::class.java).putExtra("pnr", pnr).putExtra("flightKey", flightKey)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_in)
        // Only on first creation; after a recreation the fragment manager restores the existing
        // fragment together with its arguments.
        if (savedInstanceState == null) {
            val fragment = BaggageAllowanceFragment()
            fragment.arguments = Bundle().apply {
                // The two extras are copied under the same keys they arrived with.
                putString("pnr", intent.getStringExtra("pnr"))
                putString("flightKey", intent.getStringExtra("flightKey"))
            }
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
        }
    }
}
