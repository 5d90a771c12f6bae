package com.weldaro.copaAirlines.presentationLayer.checkIn

import android.os.Bundle
import androidx.fragment.app.a_2
import app.travelguide.InjectableActivity
import com.mttnow.android.copa.production.R

class CheckInActivity: InjectableActivity(2) {
    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_in)

        // Runs only on first creation; after recreation the saved state is non-null, so no second
        // fragment is built.
        if (savedInstanceState == null) {
            val fragment = CheckInFragment()
            val arguments = Bundle()
            arguments.putString("pnr", intent.getStringExtra("pnr"))
            arguments.putString("surname", intent.getStringExtra("surname"))
            arguments.putString("groupKeys", intent.getStringExtra("groupKeys"))
            // Tells the fragment it was opened from this activity.
            arguments.putBoolean("comesFromActivity", true)
            fragment.arguments = arguments

            val transaction = a_2(supportFragmentManager)
            transaction.e(fragment, R.id.fragment_container)
            transaction.g()
        }
    }
}
