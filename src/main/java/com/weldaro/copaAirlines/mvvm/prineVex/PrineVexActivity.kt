/*
 * Shows the club screen for one booking. onCreate builds ClubViewModel from the pnr and surname
 * extras and the injected repository, sends its navigation events to EventRouter, and sets Compose
 * content through ActivityHost. When request 101 returns OK, onActivityResult adds the returned
 * flightKey and prineVexId pair to the view model's clubsByPnr map, so the screen observes the
 * change.
 */
package com.weldaro.copaAirlines.mvvm.prineVex

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.activity.ActivityHost
import app.booking.PrineVexRepository
import app.boardingpass.InjectedActivity
import unnamed.ComposeContentLambda
import app.compose.tokens.ComponentToken
import app.copa.events.EventRouter
import app.prinevex.screens.ClubViewModel
import app.prinevex.screens.ClubViewModelFactory
import app.events2.EventObserver

class PrineVexActivity : InjectedActivity(1) {

    lateinit var viewModel: ClubViewModel
    lateinit var prineVexRepository: PrineVexRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pnr = intent.getStringExtra("pnr") ?: ""
        val surname = intent.getStringExtra("surname") ?: ""
        // prineVexRepository must be assigned before this line, or the lateinit read throws.
        viewModel = ViewModelProvider(this, ClubViewModelFactory(pnr, surname, prineVexRepository)).get(ClubViewModel::class.java)
        // Observed against this activity's lifecycle, so events are handled only while it is
        // active.
        viewModel.navigationEvents.observe(this, EventObserver(EventRouter(10, this)))
        ActivityHost.setContent(this, ComponentToken(ComposeContentLambda(14, this), true, -276272977))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or other requests leave the map untouched.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            val viewModel = this.viewModel
            // Missing extras become empty strings and are stored like any other key and value.
            val str = data?.getStringExtra("flightKey") ?: ""
            val str2 = data?.getStringExtra("prineVexId") ?: ""
            // A null map drops the result. Otherwise the map is copied and the copy published,
            // leaving the current value untouched; e.g. {A=x} with key B and id y becomes {A=x,
            // B=y}, while an existing key gets its value replaced.
            val clubsMap = viewModel.clubsByPnr.value as HashMap<String, String>?
            if (clubsMap != null) {
                val hashMap = HashMap(clubsMap)
                hashMap.put(str, str2)
                viewModel.clubsByPnr.setValue(hashMap)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** Opens the lounge offer for one booking; onCreate reads the same two extras. */
        fun intent(context: Context, pnr: String, surname: String): Intent =
            Intent(context, PrineVexActivity::class.java).putExtra("pnr", pnr).putExtra("surname", surname)
    }
}
