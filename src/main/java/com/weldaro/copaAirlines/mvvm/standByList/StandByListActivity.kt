/*
 * Hosts the stand-by list in a fragment container. On first creation it copies the booking and
 * flight extras (pnr, surname, flight number, date, airport and airline codes, image URL)
 * one-to-one into a new StandByListFragment's arguments.
 */
package com.weldaro.copaAirlines.mvvm.standByList

import android.os.Bundle

import com.mttnow.android.copa.production.R

import app.travel.BaseTravelActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StandByListActivity : BaseTravelActivity(1) {

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stand_by_list)
        // After recreation the fragment manager restores the fragment and its arguments itself, so
        // it is added only once.
        if (savedInstanceState == null) {
            val standByListFragment = StandByListFragment()
            val bundle = Bundle()
            // Extras are copied as they are, so a missing extra becomes a null argument, which the
            // fragment replaces with an empty string. The keys, "arlineCode" included, must match
            // the ones the fragment reads.
            bundle.putString("pnr", intent.getStringExtra("pnr"))
            bundle.putString("surname", intent.getStringExtra("surname"))
            bundle.putString("flightNumber", intent.getStringExtra("flightNumber"))
            bundle.putString("date", intent.getStringExtra("date"))
            bundle.putString("departureCode", intent.getStringExtra("departureCode"))
            bundle.putString("arrivalCode", intent.getStringExtra("arrivalCode"))
            bundle.putString("arlineCode", intent.getStringExtra("arlineCode"))
            bundle.putString("imageUrl", intent.getStringExtra("imageUrl"))
            // This puts "flightNumber" a second time with the same value, which overwrites the
            // earlier entry.
            bundle.putString("flightNumber", intent.getStringExtra("flightNumber"))
            standByListFragment.arguments = bundle
            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.fragment_container,
                    standByListFragment
                )
                .commit()
        }
    }

}
