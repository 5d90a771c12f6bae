package com.weldaro.copaAirlines.presentationLayer.booking.airlineSelection

import androidx.compose.runtime.internal.composableLambdaInstance

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.l0
import app.reflect.MembershipFormatter
import app.baggage2.ScreenFactory
import app.presentation.airline.AirlineSelectionPresenter
import app.presentation.airline.AirlineSelectionScreen
import app.presentation.airline.AirlineSelectionView
import app.presentation.airline.AirlineSelectionView2
import e.a_2
import androidx.compose.runtime.internal.ComposableLambda as c_2

/**
 * Class represents the airlines selection screen.
 */
class AirlineSelectionActivity : ComponentActivity(), AirlineSelectionView2{

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    val viewModelStore = l0()

    /**
     * Contains the attached presenter
     */
    private val presenterLazy = lazy(ScreenFactory(3, this))
    /**
     * The presenter is built on first access, so onCreate, onBackPressed and onDestroy all share
     * one instance.
     */
    val presenter: AirlineSelectionView
        get() = presenterLazy.value as AirlineSelectionView

    /**
     * Click behaviour for the back button.
     */
    override fun onBackPressed() {
        val view = presenter
        MembershipFormatter.handleBack(view)
    }

    /**
     * When the screen is created.
     *
     * @param savedInstanceState stores the state of the activity.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (presenter as AirlineSelectionPresenter).loadAirlines()
        val screen = AirlineSelectionScreen(this, 1)
        a_2.a(this, composableLambdaInstance(365600230, true, screen))
    }

    /**
     * When the screen is destroyed.
     */
    public override fun onDestroy() {
        (presenter as AirlineSelectionPresenter).view = null
        // The view reference is dropped before super.onDestroy, so the presenter no longer holds
        // this activity once it is destroyed.
        super.onDestroy()
    }
}
