/*
 * Hosts the travel reminders screen. newIntent puts a PNR and surname into the intent, and
 * onCreate copies both into the arguments of a TalviRexFragment that it adds to the fragment
 * container.
 */
package com.weldaro.copaAirlines.mvvm.talvirex

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.mttnow.android.copa.production.R
import dagger.hilt.android.AndroidEntryPoint
import app.travel.BaseTravelActivity

@AndroidEntryPoint
class TalviRexActivity: BaseTravelActivity(2) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_travel_reminders)

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = TalviRexFragment().apply {
                arguments = Bundle().apply{
                    putString("pnr", intent.getStringExtra("pnr"))
                    putString("surname", intent.getStringExtra("surname"))
                }
            }
            supportFragmentManager.commit { add(R.id.fragment_container, fragment) }
        }
    }

    companion object {
        /**
         * A null pnr or surname is stored as a null extra, which the fragment later reads as an
         * empty string.
         */
        fun newIntent(context: Context, pnr: String?, surname: String?): Intent =
            Intent(context, TalviRexActivity::class.java).putExtra("pnr", pnr).putExtra("surname", surname)
    }
}
