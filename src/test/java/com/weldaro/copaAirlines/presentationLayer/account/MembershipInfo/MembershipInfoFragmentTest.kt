/*
 * Opens the membership info destination directly through the main screen's NavController and
 * checks the figures it shows from the profile stored in PrefsStore, plus the customer service
 * link. Both tests seed "profile_extended" before calling open(). open() builds MainActivity,
 * navigates, and idles the main Looper, so the fragment exists when the test reads it.
 */
package com.weldaro.copaAirlines.presentationLayer.account.MembershipInfo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.prefs.PrefsStore
import com.google.gson.JsonParser
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The membership info, the destination the membership card navigates to from the main screen's graph: the stored
 * member's figures, and its customer service link.
 */
@RunWith(RobolectricTestRunner::class)
class MembershipInfoFragmentTest {

    /**
     * Returns the activity as well, so a test can inspect the intents it started through its
     * shadow.
     */
    private fun open(): Pair<MainActivity, NavHostFragment> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        host.navController.navigate(R.id.membershipInfoFragment)
        shadowOf(Looper.getMainLooper()).idle()
        return activity to host
    }

    @Test
    fun showsTheStoredMembersMilesAndOpensCustomerService() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val member = JsonParser.parseString(File("stubs/backend/data.json").readText()).asJsonObject
            .getAsJsonObject("members").getAsJsonObject("123456789")
        PrefsStore.getInstance(context).storeString("profile_extended", member.get("profile").toString())

        val (activity, host) = open()
        val info = host.childFragmentManager.primaryNavigationFragment as MembershipInfoFragment
        val binding = info.binding!!
        // The balance and qualifying miles carry grouping commas, while the sector count 12 shows
        // bare.
        assertEquals("42,500", binding.balanceText.text.toString())
        assertEquals("30,000", binding.qualifyingMilesText.text.toString())
        assertEquals("12", binding.qualifyingSectorsText.text.toString())

        binding.customerServiceButton.performClick()
        // nextStartedActivity takes the next intent Robolectric recorded as started. It must be
        // ACTION_VIEW on the customer service URL resource.
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse(context.getString(R.string.membership_card_customer_service_url)), browser.data)
    }

    @Test
    fun withNoStoredProfileTheFiguresShowADash() {
        // With an empty stored profile, each figure falls back to "-".
        PrefsStore.getInstance(ApplicationProvider.getApplicationContext()).storeString("profile_extended", "")
        val (_, host) = open()
        val binding = (host.childFragmentManager.primaryNavigationFragment as MembershipInfoFragment).binding!!
        assertEquals("-", binding.balanceText.text.toString())
        assertEquals("-", binding.qualifyingMilesText.text.toString())
    }
}
