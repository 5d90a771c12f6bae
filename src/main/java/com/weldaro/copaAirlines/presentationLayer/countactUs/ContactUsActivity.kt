/*
 * Hosts ContactUsFragment in fragment_container and forwards the country picker's result to it. On
 * RESULT_OK for request 1005, the picker's extras become the fragment's arguments, which the
 * fragment reads in onResume.
 */
package com.weldaro.copaAirlines.presentationLayer.countactUs

import android.content.Intent
import android.os.Bundle
import app.activity.BaseActivity
import com.mttnow.android.copa.production.R

class ContactUsActivity : BaseActivity() {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_us)
        // On recreation the fragment manager restores the fragment itself, so adding it only on
        // first creation avoids a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_container,
                    ContactUsFragment()
                )
                .commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1005: country picker started by ContactUsFragment
        if (requestCode == 1005 && resultCode == RESULT_OK) {
            // Returns without change if no ContactUsFragment is attached.
            val currentFragment =
                supportFragmentManager.fragments.firstOrNull { it is ContactUsFragment } ?: return
            // Replaces the whole arguments bundle; null data leaves the arguments null.
            currentFragment.arguments = data?.extras
        }
    }
}
