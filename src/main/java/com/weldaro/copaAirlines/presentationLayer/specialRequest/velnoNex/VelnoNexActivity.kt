/*
 * Hosts the special request details screen. On first creation it copies pnr, surname, flightKey
 * and two boolean flags from the launching intent into the arguments of a new VelnoNexFragment,
 * which it places in fragment_container. When a result with request code 1017 comes back OK, it
 * passes the returned flight position, pnr and surname to that fragment's presenter and shows the
 * save-success banner. The fragment property links the activity to the fragment, and the fragment
 * clears it when its view is destroyed.
 */
package com.weldaro.copaAirlines.presentationLayer.specialRequest.velnoNex

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mttnow.android.copa.production.R
import requests.RequestActions

class VelnoNexActivity : AppCompatActivity() {
    /**
     * Read only in onActivityResult; while it is null, an OK result updates nothing.
     */
    var fragment: RequestActions? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // These defaults stand when data is null: empty pnr and surname, and position 0. A
        // non-null intent that lacks a string extra yields null instead.
        var pnr: String? = ""
        var surname: String? = ""
        var flightPosition = 0
        if (requestCode == 1017 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                flightPosition = data.getIntExtra("flightPosition", 0)
                pnr = data.getStringExtra("pnr")
                surname = data.getStringExtra("surname")
            }
            // The property must hold null or a VelnoNexFragment. Any other
            // RequestActions makes this cast throw.
            val fragment = fragment as VelnoNexFragment?
            fragment?.presenter?.retrieveFlightData(flightPosition, pnr, surname)
            fragment?.showSaveSuccess()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_special_request_details)
        // A restored fragment keeps its own arguments, so a new one is only built when there is no
        // saved state.
        if (savedInstanceState == null) {
            val velnoNexFragment: VelnoNexFragment =
                com.weldaro.copaAirlines.presentationLayer.specialRequest.velnoNex.VelnoNexFragment()
            val bundle = Bundle()
            bundle.putString("pnr", intent.getStringExtra("pnr"))
            bundle.putString("surname", intent.getStringExtra("surname"))
            bundle.putString("flightKey", intent.getStringExtra("flightKey"))
            // A missing boolean extra becomes false here.
            bundle.putBoolean("need_to_refresh", intent.getBooleanExtra("need_to_refresh", false))
            bundle.putBoolean(
                "onAddedSpecialRequest",
                intent.getBooleanExtra("onAddedSpecialRequest", false)
            )
            velnoNexFragment.arguments = bundle

            val ft2 = supportFragmentManager.beginTransaction()
            ft2.replace(R.id.fragment_container, velnoNexFragment, null)
            ft2.commit()
        }
    }
}
