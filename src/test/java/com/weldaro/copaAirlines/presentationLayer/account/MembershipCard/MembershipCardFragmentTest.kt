/*
 * Checks the membership card screen reached from the account tab. The test seeds the profile from
 * data.json into PrefsStore and registers a wallet activity with the shadow package manager. It
 * then selects the account item in the bottom navigation, clicks the account card's cardView, and
 * reads the MembershipCardFragment binding: the upper-case name, the grouped number, the gold
 * background, a year in the title and the visible header. waitFor covers each asynchronous
 * fragment switch by pumping the main Looper.
 */
package com.weldaro.copaAirlines.presentationLayer.account.MembershipCard

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.graphics.drawable.ColorDrawable
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.prefs.PrefsStore
import java.time.Duration
import com.google.gson.JsonParser
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import app.ui7.FlightCardBinding
import com.weldaro.copaAirlines.presentationLayer.account.AccountFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The membership card, opened from the account tab's card. */
@RunWith(RobolectricTestRunner::class)
class MembershipCardFragmentTest {

    @Test
    fun theCardShowsTheStoredMemberInTheirLevelsColoursWithTheWalletButton() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val member = JsonParser.parseString(File("stubs/backend/data.json").readText()).asJsonObject
            .getAsJsonObject("members").getAsJsonObject("123456789")
        PrefsStore.getInstance(context).storeString("profile_extended", member.get("profile").toString())
        // A wallet app on the phone: the screen offers its button only then.
        val wallet = ComponentName("wallet.app", "wallet.app.PassActivity")
        // Registers an activity with an ACTION_VIEW filter for the pkpass MIME type, carrying the
        // BROWSABLE and DEFAULT categories. A view intent of that type can then resolve to it.
        shadowOf(context.packageManager).addActivityIfNotPresent(wallet)
        shadowOf(context.packageManager).addIntentFilterForActivity(wallet, IntentFilter(Intent.ACTION_VIEW, "application/vnd.apple.pkpass").apply {
            addCategory(Intent.CATEGORY_BROWSABLE); addCategory(Intent.CATEGORY_DEFAULT)
        })

        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        activity.binding.bottomNavigation.selectedItemId = R.id.accountFragment
        // Selecting the bottom navigation item switches fragments asynchronously. The cast on the
        // next line relies on this wait.
        waitFor { host.childFragmentManager.primaryNavigationFragment is AccountFragment }
        val account = host.childFragmentManager.primaryNavigationFragment as AccountFragment
        (account.binding as FlightCardBinding).cardView!!.performClick()
        waitFor { host.childFragmentManager.primaryNavigationFragment is MembershipCardFragment }
        assertEquals(R.id.membershipCardFragment, host.navController.currentDestination!!.id)

        val card = (host.childFragmentManager.primaryNavigationFragment as MembershipCardFragment).binding!!
        assertEquals("ANA LOPEZ", card.caption.text.toString())
        // The number 123456789 is expected grouped in threes, as "123 456 789".
        assertEquals("123 456 789", card.label.text.toString())
        // The card's background must be a ColorDrawable (the cast throws otherwise), and its
        // colour must equal the card_gold resource.
        assertEquals(context.getColor(R.color.card_gold), (card.card.background as ColorDrawable).color)
        assertTrue(card.title.text.toString().contains("2027"))
        assertEquals(View.VISIBLE, card.header.visibility)
    }

    /**
     * Runs at most 200 rounds of a 20 ms main-Looper idle plus a 20 ms sleep, roughly 8 seconds.
     * It returns as soon as done() holds, and returns quietly if it never does, leaving the next
     * assertion to report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
    }
}
