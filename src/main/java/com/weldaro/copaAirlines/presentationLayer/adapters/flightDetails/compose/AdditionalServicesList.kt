/*
 * Hosts a Compose card inside a classic Android view hierarchy, showing additional services for a
 * flight. Callers assign services. The setter keeps only entries with a selected option in a
 * snapshot state list, and Content reads that list to decide whether to draw the card.
 */
package com.weldaro.copaAirlines.presentationLayer.adapters.flightDetails.compose

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.platform.AbstractComposeView

import flightdetails.AdditionalServiceState
import flightdetails.AdditionalServicesCard

class AdditionalServicesList(
    context: Context,
    attributeSet: AttributeSet?
) : AbstractComposeView(context, attributeSet, 0) {

    /**
     * A snapshot state list, so a change to its contents recomposes Content.
     */
    private val serviceItems = mutableStateListOf<AdditionalServiceState>()

    var services: List<AdditionalServiceState>
        get() = serviceItems
        set(newList) {
            // Contents are replaced in place. The getter hands out this same live state list, not
            // a snapshot.
            serviceItems.clear()
            // Only services with a selected option are kept.
            serviceItems.addAll(newList.filter { it.isOptionSelected })
        }

    @Composable
    override fun Content() {
        // Because the setter already filtered, this is true exactly when the list is non-empty. An
        // empty assignment draws nothing.
        if (services.any { it.isOptionSelected }) {
            AdditionalServicesCard(services)
        }
    }
}
