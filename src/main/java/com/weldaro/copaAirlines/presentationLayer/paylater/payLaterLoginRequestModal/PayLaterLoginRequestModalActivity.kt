package com.weldaro.copaAirlines.presentationLayer.paylater.payLaterLoginRequestModal

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.paylater3.PayLaterLoginPresenter
import app.paylater3.PayLaterLoginPresenterImpl
import app.paylater3.PayLaterLoginScreen
import app.paylater3.PayLaterLoginView

class PayLaterLoginRequestModalActivity : ComponentActivity(), PayLaterLoginView {

    /**
     * Built on first read, from the composition below, and holds this activity as its view.
     */
    private val presenterLazy = lazy<PayLaterLoginPresenter> {
        PayLaterLoginPresenterImpl(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            PayLaterLoginScreen(
                view = this,
                presenter = presenterLazy.value,
            )
        }
    }

    override fun onDestroy() {
        // Detaches the activity from the presenter. Reading value here creates the presenter if
        // composition never ran.
        presenterLazy.value.view = null
        super.onDestroy()
    }
}
