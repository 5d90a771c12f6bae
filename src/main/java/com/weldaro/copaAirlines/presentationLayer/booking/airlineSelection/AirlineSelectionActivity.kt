package com.weldaro.copaAirlines.presentationLayer.booking.airlineSelection

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.reflect.MembershipFormatter
import app.baggage2.ScreenFactory
import app.presentation.airline.AirlineSelectionPresenter
import app.presentation.airline.AirlineSelectionScreen
import app.presentation.airline.AirlineSelectionView
import app.presentation.airline.AccountView
import app.presentation.airline.AccountViewModel
import app.presentation.airline.AirlineSelectionView2
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Class represents the airlines selection screen.
 */
class AirlineSelectionActivity : ComponentActivity(), AirlineSelectionView2{

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The screen's state (loading, the airlines or a failure); it starts loading.
     */
    val uiState = MutableStateFlow<AccountView>(AccountViewModel)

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
        setContent { AirlineSelectionScreen(this) }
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
