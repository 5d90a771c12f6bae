/*
 * Shows TeltaVikFragment in its own layout, passing six string extras from the launching Intent
 * through unchanged as fragment arguments.
 */
package com.weldaro.copaAirlines.presentationLayer.teltaVik.postCheckIn

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.weldaro.copaAirlines.presentationLayer.teltaVik.TeltaVikFragment
import com.mttnow.android.copa.production.R

/**
 * Hosts the same TeltaVikFragment with the same six arguments as TeltaVikActivity, but extends
 * AppCompatActivity rather than BaseActivity.
 */
class PostCheckInTifActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_check_in_tif)

        // This runs only on first creation; on recreation the restored fragment keeps its
        // arguments.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.fragment_container, TeltaVikFragment().apply {
                    arguments = Bundle().apply {
                        // This class has no intent builder, so callers must put these keys as
                        // String extras, as TeltaVikActivity.intent does. Flags stored as Boolean
                        // would read here as null.
                        putString("pnr", intent.getStringExtra("pnr"))
                        putString("flight", intent.getStringExtra("flight"))
                        putString("travelerKey", intent.getStringExtra("travelerKey"))
                        putString("isRedemption", intent.getStringExtra("isRedemption"))
                        putString("isNonRevenue", intent.getStringExtra("isNonRevenue"))
                        putString("comeFromACI", intent.getStringExtra("comeFromACI"))
                    }
                })
            }
        }
    }

    companion object
}
