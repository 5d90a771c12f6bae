/*
 * Shows a traveller's pass card. onCreate reads pnr and surname from the intent, builds a
 * PrineVexPassViewModel through its factory with the injected repository, and renders
 * TravellersInfoCard, whose callback closes the activity.
 */
package com.weldaro.copaAirlines.mvvm.prineVexPass

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import app.boardingpass.InjectedActivity
import app.booking.PrineVexRepository
import privovan.PrineVexPassViewModel
import privovan.PrineVexPassViewModelFactory
import javax.inject.Inject

class PrineVexPassActivity : InjectedActivity(3) {

    @Inject
    lateinit var prineVexRepository: PrineVexRepository

    lateinit var prineVexRepositoryHolder: PrineVexPassViewModel

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val pnr = intent.getStringExtra("pnr") ?: ""
        val surname = intent.getStringExtra("surname") ?: ""
        val factory = PrineVexPassViewModelFactory(pnr, surname, prineVexRepository)
        // ViewModelProvider keeps the same view model across configuration changes, so the factory
        // and its pnr and surname take effect only when the model is first created.
        prineVexRepositoryHolder = ViewModelProvider(this, factory).get(PrineVexPassViewModel::class.java)
        setContent {
            TravellersInfoCard(
                viewModel = prineVexRepositoryHolder,
                shouldShowDivider = true,
                ) { _, _->
                finish()
            }
        }
    }
}
