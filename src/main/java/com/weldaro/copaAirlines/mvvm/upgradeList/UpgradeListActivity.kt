/*
 * Hosts the upgrade list. The activity sets its layout and, on first creation, copies the booking
 * and flight extras from its intent into a bundle. It then places an UpgradeListFragment in the
 * fragment container, and the fragment reads these values back under the same keys.
 */
package com.weldaro.copaAirlines.mvvm.upgradeList

import android.os.Bundle
import androidx.fragment.app.commit
import com.mttnow.android.copa.production.R
import app.travel.BaseTravelActivity

class UpgradeListActivity : BaseTravelActivity(3) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upgrade_list)
        // After recreation the fragment manager restores the existing fragment with its arguments,
        // so replacing it again would throw away its state.
        if (savedInstanceState == null) {
            val fragment = UpgradeListFragment()
            val fragmentBundle = Bundle()
            // Keys must match what UpgradeListFragment reads, including the "arlineCode" spelling;
            // an absent extra is stored as null, and the fragment turns it into an empty string.
            fragmentBundle.putString("pnr", intent.getStringExtra("pnr"))
            fragmentBundle.putString("surname", intent.getStringExtra("surname"))
            fragmentBundle.putString("flightNumber", intent.getStringExtra("flightNumber"))
            fragmentBundle.putString("date", intent.getStringExtra("date"))
            fragmentBundle.putString("departureCode", intent.getStringExtra("departureCode"))
            fragmentBundle.putString("arrivalCode", intent.getStringExtra("arrivalCode"))
            fragmentBundle.putString("arlineCode", intent.getStringExtra("arlineCode"))
            fragmentBundle.putString("imageUrl", intent.getStringExtra("imageUrl"))
            fragmentBundle.putString("flightNumber", intent.getStringExtra("flightNumber"))
            fragment.arguments = fragmentBundle
            supportFragmentManager.commit {
                replace(R.id.fragment_container, fragment)
            }
        }
    }

    companion object
}
