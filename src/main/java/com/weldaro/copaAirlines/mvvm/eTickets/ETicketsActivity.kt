/*
 * Hosts the e-tickets screen. Callers build the launch intent with getIntent, and onCreate copies
 * the three extras into the arguments of a new ETicketsFragment placed in fragment_container. The
 * keys "pnr", "isGroupPNR" and "whoTravelerKeys" are repeated in getIntent, onCreate and the
 * fragment, so a renamed key must change in all three.
 */
package com.weldaro.copaAirlines.mvvm.eTickets

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mttnow.android.copa.production.R

class ETicketsActivity : AppCompatActivity() {

    companion object {
        /**
         * pnr may be null, and the fragment then reads it as an empty string.
         */
        fun getIntent(context: Context, pnr: String?, isGroupPNR: Boolean, whoTravelerKeys: ArrayList<String>): Intent =
            Intent(context, ETicketsActivity::class.java).putExtra("pnr", pnr).putExtra("isGroupPNR", isGroupPNR)
                .putStringArrayListExtra("whoTravelerKeys", whoTravelerKeys)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_etickets)

        // A new fragment is added only on a fresh start. After recreation the fragment manager
        // restores the earlier fragment with its arguments, so adding it again would stack a
        // second copy.
        if (savedInstanceState == null) {
            val fragment = ETicketsFragment()
            val arguments = Bundle()
            arguments.apply {
                putString("pnr", intent.getStringExtra("pnr"))
                putBoolean("isGroupPNR", intent.getBooleanExtra("isGroupPNR", false))
                putStringArrayList("whoTravelerKeys", intent.getStringArrayListExtra("whoTravelerKeys"))
            }
            fragment.arguments = arguments
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit()
        }
    }
}
