/*
 * Shows the e-tickets screen as Compose content inside a fragment. It reads the pnr, group flag
 * and traveler keys from its arguments and hands them, with the fragment itself, to ScreenContent.
 */
package com.weldaro.copaAirlines.mvvm.eTickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.compose.ui.platform.ComposeView as ComposeContentView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.obriNo.ScreenContent

class ETicketsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Missing arguments fall back to an empty pnr, false and an empty list, so the screen is
        // still built when the fragment has no arguments.
        val pnr = arguments?.getString("pnr").orEmpty()
        val isGroupPNR = arguments?.getBoolean("isGroupPNR") == true
        val whoTravelerKeys = arguments?.getStringArrayList("whoTravelerKeys") ?: ArrayList()
        return ComposeContentView(requireContext()).apply {
            // Ties disposal of the composition to the view tree lifecycle, so the content is
            // released when the fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Kind 1: the e-tickets screen inside the app theme.
                ScreenContent(pnr, isGroupPNR, whoTravelerKeys, this@ETicketsFragment, 1).Content()
            }
        }
    }
}
