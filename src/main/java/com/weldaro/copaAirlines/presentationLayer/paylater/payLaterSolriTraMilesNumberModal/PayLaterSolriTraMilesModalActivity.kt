/*
 * Hosts the wrong miles number modal in Compose, passing this activity as the view and a presenter
 * built on first use. The presenter gets the "ffn" string extra from the launching intent, and on
 * destroy its presenter field is cleared.
 */
package com.weldaro.copaAirlines.presentationLayer.paylater.payLaterSolriTraMilesNumberModal

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import paylater.wrongmiles.ModalContent
import paylater.wrongmiles.WrongMilesModalPresenter
import paylater.wrongmiles.WrongMilesModalView

class PayLaterSolriTraMilesModalActivity : ComponentActivity(), WrongMilesModalView {

    private val presenterLazy = lazy {
        // When the intent has no extras or no "ffn" entry, the presenter receives null.
        WrongMilesModalPresenter(this, intent?.extras?.getString("ffn"))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ModalContent(
                view = this,
                presenter = presenterLazy.value)
        }
    }

    override fun onDestroy() {
        // Reading value here creates the presenter if the content never read it, then clears the
        // field.
        presenterLazy.value.presenter = null
        super.onDestroy()
    }
}
