/*
 * Shows the amenities screen for one club offer: onCreate reads four string extras (pnr, surname,
 * prineVexId, priceArg), each empty when absent, builds PrineVexViewModel from them and the
 * injected repository, and sets Compose content through ActivityHost.
 */
package com.weldaro.copaAirlines.mvvm.prineVexAmenities

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.activity.ActivityHost
import app.boardingpass.InjectedActivity
import app.booking.PrineVexRepository
import app.teltano.ui.PrineVexViewModel
import app.teltano.ui.PrineVexViewModelFactory
import unnamed.ComposeContentLambda
import app.compose.tokens.ComponentToken

class PrineVexAmenitiesActivity : InjectedActivity(2) {

    lateinit var viewModel: PrineVexViewModel
    lateinit var prineVexRepository: PrineVexRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pnr = intent.getStringExtra("pnr") ?: ""
        val surname = intent.getStringExtra("surname") ?: ""
        val prineVexId = intent.getStringExtra("prineVexId") ?: ""
        val priceArg = intent.getStringExtra("priceArg") ?: ""
        // prineVexRepository must already be assigned here; an unset lateinit throws
        // UninitializedPropertyAccessException.
        viewModel = ViewModelProvider(this, PrineVexViewModelFactory(pnr, surname, prineVexId, priceArg, prineVexRepository)).get(PrineVexViewModel::class.java)
        // ViewModelProvider returns the existing view model after a configuration change, so the
        // extras passed to the factory take effect only when it is first created.
        ActivityHost.setContent(this, ComponentToken(ComposeContentLambda(15, this), true, -1637353424))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
