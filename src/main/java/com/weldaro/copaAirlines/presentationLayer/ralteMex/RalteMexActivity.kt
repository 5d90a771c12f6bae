/*
 * Opens the trip extras screen for one booking: newIntent puts the pnr into an Intent, and
 * onCreate copies that extra into the arguments of a new RalteMexFragment placed in the fragment
 * container.
 */
package com.weldaro.copaAirlines.presentationLayer.ralteMex

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.mttnow.android.copa.production.R

class RalteMexActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trip_extras)

        // This runs only on first creation, because after recreation the fragment manager restores
        // the fragment with its arguments and replacing it would discard that instance.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.fragment_container, RalteMexFragment().apply {
                    arguments = Bundle().apply {
                        putString("pnr", intent.getStringExtra("pnr"))
                    }
                })
            }
        }
    }

    companion object {
        fun newIntent(context: Context, pnr: String?): Intent =
            Intent(context, RalteMexActivity::class.java).putExtra("pnr", pnr)
    }
}
