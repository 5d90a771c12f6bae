/*
 * Inflates its view binding and sets it as content; FlightStatusFragment recognises this host and
 * reads its flight data from this activity's intent extras.
 */
package com.weldaro.copaAirlines.presentationLayer.flightStatus

import android.os.Bundle

import databinding.ActivityFlightStatusBinding

import app.travelguide.InjectableActivity

class FlightStatusActivity : InjectableActivity(3) {
    val binding by lazy { ActivityFlightStatusBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
