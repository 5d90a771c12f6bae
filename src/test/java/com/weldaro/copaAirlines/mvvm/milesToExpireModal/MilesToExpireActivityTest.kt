/*
 * Seeds the stored extended profile with a miles expiration date, opens the main activity and
 * navigates its nav host to the destination that fromNotificationToIntentType maps a
 * CMIMILESEXPIRATIONREMINDER notification to. That destination must start MilesToExpireActivity
 * for a result, carrying the loyalty level. The modal, built from the captured intent, shows the
 * formatted date, and its call to action starts BuyMilesActivity with the balance and surname. The
 * profile is stored before the main activity starts.
 */
package com.weldaro.copaAirlines.mvvm.milesToExpireModal

import device.startMainActivity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.prefs.PrefsStore
import com.google.gson.JsonParser
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.domainLayer.models.notification.Notification
import com.weldaro.copaAirlines.presentationLayer.account.buyMiles.BuyMilesActivity
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import intents.fromNotificationToIntentType
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The miles-to-expire modal, as the account tab opens it for a miles expiration reminder from the notification list. */
@RunWith(RobolectricTestRunner::class)
class MilesToExpireActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun aMilesExpirationReminderOpensTheModalWithTheDate() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Reads member 123456789's profile from the backend stub's data file, so the Gold level,
        // the 42500 balance and the surname Lopez asserted below come from that file.
        val profile = JsonParser.parseString(File("stubs/backend/data.json").readText()).asJsonObject
            .getAsJsonObject("members").getAsJsonObject("123456789").getAsJsonObject("profile")
        // Overrides only the expiration date; the rest of the profile keeps the file's values.
        profile.getAsJsonObject("loyalty").addProperty("milesExpirationDate", "2027-03-31T00:00:00")
        PrefsStore.getInstance(context).storeString("profile_extended", profile.toString())
        val main = startMainActivity(Intent(context, MainActivity::class.java))
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Only the type string is filled in; the other fields are empty or null. The call returns
        // the navigation arguments and the destination id, destructured in that order.
        val (arguments, destination) = Notification(0L, null, "CMIMILESEXPIRATIONREMINDER", null, null, null, "", "", null)
            .fromNotificationToIntentType()
        host.navController.navigate(destination, arguments)
        // Runs the main looper's posted tasks, so the navigation and the activity start it
        // triggers happen before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The modal is started for a result, so the test reads it through
        // nextStartedActivityForResult and takes its intent.
        val started = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(MilesToExpireActivity::class.java.name, started.component!!.className)
        assertEquals("Gold", started.getStringExtra("loyaltyLevel"))
        val modal = Robolectric.buildActivity(MilesToExpireActivity::class.java, started).setup().get()
        // Example: the stored 2027-03-31T00:00:00 is expected as 31/03/2027, day first, inside the
        // miles_to_expire_message format.
        compose.onNodeWithText(context.getString(R.string.miles_to_expire_message, "31/03/2027")).assertExists()
        compose.onNodeWithText(context.getString(R.string.miles_to_expire_cta)).performClick()
        val buyMiles = shadowOf(modal).nextStartedActivity
        assertEquals(BuyMilesActivity::class.java.name, buyMiles.component!!.className)
        assertEquals(42500, buyMiles.getIntExtra("balance", 0))
        assertEquals("Lopez", buyMiles.getStringExtra("surname"))
    }
}
