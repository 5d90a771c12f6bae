/*
 * Renders a divider-separated column of passenger rows inside an Android view through Compose.
 * Callers set passengers and canNavigate, and both are Compose state, so either change redraws the
 * rows. Each row gets its seat summary from getTravelerSeatType and forwards its click to the
 * passenger's own listener.
 */
package com.weldaro.copaAirlines.presentationLayer.adapters.flightDetails.compose

import android.content.Context
import android.util.AttributeSet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp

import checkin.Passenger

import flightdetails.TravelerDetails
import flightdetails.getTravelerSeatType

import theme.DividerColor

class PassengerList(
    context: Context,
    attributeSet: AttributeSet?
) : AbstractComposeView(context, attributeSet, 0) {

    /**
     * Global gate on row navigation. Setting it to false disables navigation on every row,
     * whatever each traveler's status is.
     */
    var canNavigate by mutableStateOf(true)
    private val passengerItems = mutableStateListOf<Passenger>()

    var passengers: List<Passenger>
        get() = passengerItems
        set(newList) {
            // Clearing and then adding replaces the contents of the same state list, so Content
            // keeps observing one list.
            passengerItems.clear()
            passengerItems.addAll(newList)
        }

    @Composable
    override fun Content() {
        // Top divider. Together with the one after each row, three passengers produce four
        // dividers.
        Divider(modifier = Modifier.fillMaxWidth().height(1.dp), color = DividerColor)
        Column {
            for (passenger in passengers) {
                // Navigation is enabled only for travelers whose info is incomplete, and only
                // while canNavigate is true.
                TravelerDetails(
                    passenger = passenger,
                    summaryItem = passenger.getTravelerSeatType(context),
                    navigationEnabled = !passenger.isTravelerInfoCompleted && canNavigate
                ) {
                    // Passes the passenger's id to its own listener. When the listener is null,
                    // the click does nothing.
                    passenger.onContinueCheckinClickListener?.invoke(passenger.passengerId)
                }
                Divider(modifier = Modifier.fillMaxWidth().height(1.dp), color = DividerColor)
            }
        }
    }
}
