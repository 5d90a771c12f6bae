// The travel guide screen: ObriNoViewModel's guides drawn by TravelGuideContent; TravelGuideHandler opens links and check-in.
package com.weldaro.copaAirlines.mvvm.travelguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import analytics2.AnalyticsRecorder
import app.booking.ContentsRepository
import app.compose.asComposable
import app.data.ServiceHub
import app.home.InjectableFragment
import app.travelguide.ObriNoNavigation
import app.travelguide.ObriNoViewModel
import app.travelguide.ObriNoViewModelFactory
import app.travelguide.TravelGuideContent
import app.travelguide.TravelGuideHandler
import app.util4.ConnectivityObserver

/**
 * The view model is built in onCreateView from the arguments TravelGuideActivity puts, so both
 * injected fields must be set before the view is created.
 */
class TravelGuideFragment : InjectableFragment(3) {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ObriNoViewModel

    // Set by InjectableFragment.inject (kind 3) when the fragment attaches.
    lateinit var contentsRepository: ContentsRepository
    lateinit var analyticsRecorder: AnalyticsRecorder

    /**
     * Covers the cast of TravelGuideContent to the raw composable signature below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing argument becomes an empty string, and so does a missing surname or flight key.
        val pnr = arguments?.getString("pnr").orEmpty()
        val surname = arguments?.getString("surname").orEmpty()
        // ObriNoCombiner matches its third name against the flights' keys.
        val flightKey = arguments?.getString("flightKey").orEmpty()
        // The factory only takes effect when no ObriNoViewModel exists yet for this fragment.
        val factory = ObriNoViewModelFactory(
            ServiceHub.getObriNoDatabase(requireContext()),
            ObriNoNavigation(requireActivity()),
            contentsRepository,
            ConnectivityObserver(requireContext()),
            analyticsRecorder,
            pnr,
            surname,
            flightKey
        )
        // Scoped to the fragment, so a recreated view gets the same view model and the arguments
        // of its first creation.
        viewModel = ViewModelProvider(this, factory)[ObriNoViewModel::class.java]
        // Kind 0 is fed the selected flight and kind 1 the connectivity value, through the
        // observers below.
        val openLink = TravelGuideHandler(this, 0)
        val checkIn = TravelGuideHandler(this, 1)
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not stack a second pair.
        viewModel.selectedFlight.observe(viewLifecycleOwner) { openLink(it) }
        viewModel.isConnected.observe(viewLifecycleOwner) { checkIn(it) }
        return ComposeView(requireContext()).apply {
            // TravelGuideContent kind 1, bound to this fragment, is adapted by asComposable before
            // it becomes the view's content.
            setContent((TravelGuideContent(this@TravelGuideFragment, 1) as (Composer, Int) -> Unit).asComposable())
        }
    }
}
