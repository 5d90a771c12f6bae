/*
 * Builds MainActivity, takes its NavHostFragment and navigates straight to
 * restrictedMaterialsFragment, passing pnr, email, names and passengerPosition 1 as arguments. It
 * then idles the main looper so that the fragment becomes the host's primary navigation fragment.
 * storeBackendTrip puts the trip on the device before the screen opens, and open() and accept()
 * are shared by both tests. On success, the host must be back at homeFragment with
 * successful_auto_check_in set on the activity's intent, and backendPassengers must report the
 * subscription. On failure, a SnackBarComposeView found by walking the window's decor view must
 * carry the error text while the screen stays.
 */
package com.weldaro.copaAirlines.presentationLayer.checkIn.RestrictedMaterials

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import backend.backendPassengers
import backend.storeBackendTrip
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import app.ui5.SnackBarComposeView
import device.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The restricted materials notice of automatic check-in, a destination of the main screen's graph, opened with the
 * traveler's booking, position and contact as its arguments: accepting subscribes that traveler on the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RestrictedMaterialsFragmentTest {
    /**
     * The application context, used for the activity intent, for the trip stored on the device and
     * for the expected banner string.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun startBackend() {
        BackendServer.start(8089)
    }

    private fun open(pnr: String): Pair<NavHostFragment, RestrictedMaterialsFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Navigating by destination id with a bundle opens the notice directly; the arguments are
        // read by these key names.
        host.navController.navigate(R.id.restrictedMaterialsFragment, bundleOf(
            "pnr" to pnr, "email" to "elena@example.com", "firstName" to "ELENA", "lastName" to "TORRES", "passengerPosition" to 1))
        shadowOf(Looper.getMainLooper()).idle()
        // After the idle, the shown fragment is the primary navigation fragment; the cast fails if
        // navigation did not land on the notice.
        return host to host.childFragmentManager.primaryNavigationFragment as RestrictedMaterialsFragment
    }

    /**
     * The notice answers once the stored trip has loaded, read off the main thread: its page loader shows until then (and a
     * tap does nothing), and shows again while the subscription is sent.
     */
    private fun accept(screen: RestrictedMaterialsFragment) {
        val binding = screen.binding!!
        await { binding.pageLoader.progressBar.visibility == View.GONE }
        binding.cta.performClick()
        assertEquals(View.VISIBLE, binding.pageLoader.progressBar.visibility)
    }

    @Test
    fun acceptingSubscribesTheTravelerAndGoesBack() {
        storeBackendTrip(context, "CHK777")
        val (host, screen) = open("CHK777")
        accept(screen)
        await { host.navController.currentDestination?.id != R.id.restrictedMaterialsFragment }
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
        assertTrue(host.requireActivity().intent.getBooleanExtra("successful_auto_check_in", false))
        val passengers = backendPassengers("CHK777", "TORRES")
        // Index 1 is read because the notice was opened with passengerPosition 1.
        assertTrue(passengers[1].asJsonObject.get("isSubscribedToACI").asBoolean)
    }

    @Test
    fun aBookingTheBackendDoesNotHoldShowsTheErrorAndStays() {
        // Rewrites the stored trip's pnr to ZZZ999, so the device holds the trip while the backend
        // holds no such booking.
        storeBackendTrip(context, "CHK777") { it.addProperty("pnr", "ZZZ999") }
        val (host, screen) = open("ZZZ999")
        accept(screen)
        val screenView = host.requireActivity().window.decorView
        // The banner appears only after the request fails, so the test waits for its text anywhere
        // in the window.
        await { bannerText(screenView) != null }
        assertEquals(context.getString(R.string.banner_content_auto_check_in_error), bannerText(screenView))
        assertEquals(View.GONE, screen.binding!!.pageLoader.progressBar.visibility)
        assertEquals(R.id.restrictedMaterialsFragment, host.navController.currentDestination?.id)
    }

    /**
     * A depth-first walk: the first SnackBarComposeView found gives its message, other view groups
     * are searched through their children in order, and plain views give null.
     */
    private fun bannerText(view: View): String? = when (view) {
        is SnackBarComposeView -> view.data.textMessage
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { bannerText(view.getChildAt(it)) }
        else -> null
    }
}
