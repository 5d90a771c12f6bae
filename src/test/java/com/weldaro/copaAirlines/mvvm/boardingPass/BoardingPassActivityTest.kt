package com.weldaro.copaAirlines.mvvm.boardingPass

import androidx.activity.ComponentActivity
import app.boardingpass.FlightBoardingPasses
import app.data.ServiceHub
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import backend.storeBackendTrip
import device.awaitFrames
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The boarding pass screen as the app opens it (ServiceHub's intent): the trip and the checked-in traveller's pass come from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class BoardingPassActivityTest {
    @Test
    fun showsTheCheckedInPassengersPass() {
        BackendServer.start(8089)
        // The screen animates without end: frames run only when the test asks.
        ShadowChoreographer.setPaused(true)
        // Passes are shown for a trip stored on the device, which the screen reads before asking for its passes.
        storeBackendTrip(ApplicationProvider.getApplicationContext(), "CHK777")
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val intent = ServiceHub.createBoardingPassIntent(host, "CHK777", "TORRES", "455", true)
        val activity = Robolectric.buildActivity(BoardingPassActivity::class.java, intent).setup().get()
        awaitFrames { activity.viewModel.passengersState.d() != null || activity.viewModel.errorState.d() != null }
        val passes = activity.viewModel.passengersState.d() as FlightBoardingPasses
        assertEquals(listOf("CARLOS 12A"), passes.boardingPasses.map { "${it.name} ${it.seat}" })
    }
}
