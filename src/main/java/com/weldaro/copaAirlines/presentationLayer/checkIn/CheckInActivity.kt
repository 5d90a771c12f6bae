/*
 * Hosts the check-in fragment: callers build the intent with either companion factory, and
 * onCreate moves the three extras into the fragment's arguments. The fragment is placed only on a
 * fresh start, so after recreation the fragment manager's restored fragment stays in place.
 * Between the intent and the arguments, the extra named surname is renamed.
 */
package com.weldaro.copaAirlines.presentationLayer.checkIn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.travelguide.InjectableActivity
import com.mttnow.android.copa.production.R

class CheckInActivity: InjectableActivity(2) {
    companion object {
        // The intent callers start for a result (request code 1023): the booking, its last name and
        // the chosen travellers' keys, read back in onCreate.
        @JvmStatic
        fun createCheckInIntent(pnr: String?, surname: String?, groupKeys: String?, context: Context): Intent {
            val intent = Intent(context, CheckInActivity::class.java)
            intent.putExtra("pnr", pnr)
            intent.putExtra("surname", surname)
            intent.putExtra("groupKeys", groupKeys)
            return intent
        }

        /**
         * Same intent as createCheckInIntent, kept under a second name.
         */
        @JvmStatic
        fun newIntent(pnr: String?, surname: String?, groupKeys: String?, context: Context): Intent =
            createCheckInIntent(pnr, surname, groupKeys, context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_in)

        // A non-null state means the fragment manager has already restored the fragment; replacing
        // it here would throw away its state.
        if (savedInstanceState == null) {
            val fragment = CheckInFragment()
            val arguments = Bundle()
            arguments.putString("pnr", intent.getStringExtra("pnr"))
            // The extra stored as surname reaches the fragment under the key lastName.
            arguments.putString("lastName", intent.getStringExtra("surname"))
            arguments.putString("groupKeys", intent.getStringExtra("groupKeys"))
            // Always true on this path.
            arguments.putBoolean("comesFromActivity", true)
            fragment.arguments = arguments

            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_container, fragment, null)
            transaction.commit()
        }
    }
}
