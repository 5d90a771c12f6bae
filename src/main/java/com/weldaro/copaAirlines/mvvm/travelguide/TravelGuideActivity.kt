// Hosts the travel guide of a booking ("pnr", "surname") and, when opened from a flight, that flight ("flightKey").
package com.weldaro.copaAirlines.mvvm.travelguide

import android.os.Bundle
import app.travelguide.InjectableActivity
import com.mttnow.android.copa.production.R

class TravelGuideActivity : InjectableActivity(0) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_in)
        if (savedInstanceState == null) {
            val fragment = TravelGuideFragment()
            fragment.arguments = Bundle().apply {
                putString("pnr", intent.getStringExtra("pnr"))
                putString("surname", intent.getStringExtra("surname"))
                putString("flightKey", intent.getStringExtra("flightKey"))
            }
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
        }
    }
}
