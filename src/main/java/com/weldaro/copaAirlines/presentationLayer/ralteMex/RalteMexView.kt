/*
 * Compose-backed view that renders ExtrasList from a total price string and a list of extras items
 * set from outside.
 */
package com.weldaro.copaAirlines.presentationLayer.ralteMex

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import raltemex.ExtrasList
import trip.pages.ItemTripExtraPageModel

class RalteMexView(
    context: Context,
    attrs: AttributeSet?
) : AbstractComposeView(
    context,
    attrs,
    0
) {
    /**
     * This is Compose state, so assigning a new price triggers recomposition.
     */
    var totalPrice by mutableStateOf("")
    private val ralteMexList = arrayListOf<ItemTripExtraPageModel>()

    /**
     * The setter copies items into a plain list that is not Compose state, so Content shows them
     * at its next recomposition. The getter returns that internal list itself.
     */
    var ralteMex: List<ItemTripExtraPageModel>
        get() = ralteMexList
        set(list) {
            ralteMexList.clear()
            ralteMexList.addAll(list)
        }

    @Composable
    override fun Content() {
        ExtrasList(
            totalPrice,
            ralteMexList,
        )
    }
}
