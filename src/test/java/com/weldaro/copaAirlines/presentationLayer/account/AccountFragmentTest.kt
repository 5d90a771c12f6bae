/*
 * Drives the account tab of MainActivity under Robolectric. Each test first seeds PrefsStore's
 * "profile_extended" key, either with the profile object from stubs/backend/data.json or with an
 * empty string, and the signed-in tests also run a member through BackendServer. Every test opens
 * the tab through the device helpers. Most then take the AccountFragment from the account host's
 * child fragment manager and check its bound texts, the nav destination after clicks, and what
 * ends up stored under "profile_extended". The edit-profile tests share openEditProfile, which
 * gates every form action on the view model's uiState.
 */
package com.weldaro.copaAirlines.presentationLayer.account

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.obrino.RemoteConfigLoader
import app.prefs.PrefsStore
import app.profile.edit.SentinelValue
import app.session.SessionManager2
import backend.BackendServer
import com.google.gson.JsonParser
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.account.editProfile.EditProfileFragment
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import device.await
import device.accountHost
import device.openAccountTab
import device.openSignedInAccountTab
import device.signInMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/** The account tab of the main screen, opened from the bottom navigation. */
@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {

    @Test
    fun signedOutItShowsTheStoredCardAndLinksToTheMilesActivity() {
        // The extended profile the app stored when it last loaded the member's (the backend stand-in's member).
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Parses the whole file, takes the member keyed "123456789" and stores only its "profile"
        // child, serialised back to text with toString(). The figures asserted below assume that
        // entry.
        val member = JsonParser.parseString(File("stubs/backend/data.json").readText()).asJsonObject
            .getAsJsonObject("members").getAsJsonObject("123456789")
        PrefsStore.getInstance(context).storeString("profile_extended", member.get("profile").toString())

        val activity = openAccountTab()
        // primaryNavigationFragment is the fragment the account host's NavController shows. The
        // cast throws if the tab moved elsewhere.
        val account = accountHost(activity).childFragmentManager.primaryNavigationFragment as AccountFragment
        // binding!! throws if the fragment has no binding at this point.
        val card = account.binding!!
        assertEquals("Ana", card.amountText!!.text.toString())
        assertEquals("Lopez", card.priceText!!.text.toString())
        assertEquals("42,500", card.valueText!!.text.toString())
        assertEquals(context.getString(R.string.connect_miles_gold_status), card.statusText!!.text.toString())
        assertEquals(context.getString(R.string.connect_miles_miles_to, "Platinum"), card.extraText!!.text.toString())
        // Pairs the stored qualifying miles, 30,000, with the next level's target, 50,000, both
        // grouped with commas.
        assertEquals("30,000 / 50,000", card.infoText!!.text.toString())
        assertEquals(View.VISIBLE, card.extraRow!!.visibility)

        card.extraContainer!!.performClick()
        // The click only queues main-thread work. Idling the main Looper runs it, so the
        // destination read next is the one the click led to.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.movementsFragment, accountHost(activity).navController.currentDestination!!.id)
    }

    /** Miles complete but segments short of the target: the segments line shows the count, not "completed". */
    @Test
    fun segmentsShortOfTheTargetShowTheirCountWhenTheMilesAreComplete() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val profile = JsonParser.parseString(File("stubs/backend/data.json").readText()).asJsonObject
            .getAsJsonObject("members").getAsJsonObject("123456789").getAsJsonObject("profile")
        // Raising qualifyingMiles from 30,000 to the 50,000 target completes the miles. The
        // segment count in the data stays at 12 of 60, so infoText switches to the completed
        // string while hintText still shows the count.
        profile.getAsJsonObject("loyalty").addProperty("qualifyingMiles", 50000)
        PrefsStore.getInstance(context).storeString("profile_extended", profile.toString())

        val card = (accountHost(openAccountTab()).childFragmentManager.primaryNavigationFragment as AccountFragment).binding!!
        assertEquals(context.getString(R.string.connect_miles_completed), card.infoText!!.text.toString())
        assertEquals("12 / 60", card.hintText!!.text.toString())
    }

    @Test
    fun signedOutWithNoStoredProfileItLeavesTheTab() {
        // Nothing stored (the app stores an empty string for none).
        PrefsStore.getInstance(ApplicationProvider.getApplicationContext()).storeString("profile_extended", "")
        // There is no session and an empty stored profile. The test only requires the nav
        // controller to end anywhere except accountFragment.
        val activity = openAccountTab()
        assertTrue(accountHost(activity).navController.currentDestination!!.id != R.id.accountFragment)
    }

    /**
     * The server is started before signInMember and before the tab opens, so the profile request
     * the tab makes has something to answer it.
     */
    @Test
    fun signedInItLoadsTheMembersProfileWithItsSession() {
        // Nothing stored: the card can only come from /loyalty/profile, which names the member by the session's token.
        BackendServer.start(8089)
        val context = ApplicationProvider.getApplicationContext<Context>()
        PrefsStore.getInstance(context).storeString("profile_extended", "")
        signInMember(context)
        val activity = openAccountTab()
        val card = (accountHost(activity).childFragmentManager.primaryNavigationFragment as AccountFragment).binding!!
        // await polls until the asynchronous load writes the first name. The assertions after it
        // read a settled card.
        await { card.amountText!!.text.toString() == "Ana" }
        assertEquals("Ana", card.amountText!!.text.toString())
        assertEquals("42,500", card.valueText!!.text.toString())
        // The fetched profile must have been written back to PrefsStore, shown by the stored text
        // containing "CM123456789".
        assertTrue(PrefsStore.getInstance(context).getString("profile_extended").contains("CM123456789"))
    }

    @Test
    fun editProfileShowsTheMembersProfileWithTheFormsCatalogs() {
        val edit = openEditProfile(openSignedInAccountTab(ApplicationProvider.getApplicationContext()))
        // SentinelValue.EMPTY is the state openEditProfile waited for. The remaining checks cover
        // the header title, the value in seventhDropdown and both catalogs held by the view model.
        assertEquals(SentinelValue.EMPTY, edit.viewModel.uiState.value)
        assertEquals("Ana Lopez", edit.requireView().findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("Ms", edit.binding!!.seventhDropdown.text.toString())
        // documentTypes and countries are nullable. The !! fails the test if a catalog never
        // arrived.
        assertEquals(listOf("National ID", "Driving licence", "Second passport"), edit.viewModel.documentTypes!!.map { it.name })
        assertEquals("Panama", edit.viewModel.countries!!.first { it.iso2 == "PA" }.name)
    }

    /** The edit profile screen opened from the signed-in member's account tab, once its form can be edited. */
    private fun openEditProfile(activity: MainActivity): EditProfileFragment {
        (accountHost(activity).childFragmentManager.primaryNavigationFragment as AccountFragment).binding!!.extraRow!!.performClick()
        // Runs the navigation queued by the click, so that the next line finds the edit screen as
        // the primary fragment.
        shadowOf(Looper.getMainLooper()).idle()
        val edit = accountHost(activity).childFragmentManager.primaryNavigationFragment as EditProfileFragment
        // Returns only once uiState equals SentinelValue.EMPTY, so callers never touch the form
        // before that state.
        await { edit.viewModel.uiState.value == SentinelValue.EMPTY }
        return edit
    }

    @Test
    fun editProfileSavesAChangedPhoneAndTheTabShowsTheSavedProfile() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val activity = openSignedInAccountTab(context)
        val form = openEditProfile(activity).binding!!
        // Country code and number are set together. With "+507" and eight digits the format check
        // passes, so firstLabel, which acts as the save control, takes clicks.
        form.secondDropdown.setText("+507")
        form.sixthInput.setText("61234567")
        assertTrue(form.firstLabel.isClickable)
        form.firstLabel.performClick()
        // Saved: back on the account tab, which loads the member's profile again from the stand-in.
        await { accountHost(activity).navController.currentDestination!!.id == R.id.accountFragment &&
            PrefsStore.getInstance(context).getString("profile_extended").contains("61234567") }
        assertEquals(R.id.accountFragment, accountHost(activity).navController.currentDestination!!.id)
        // Reads the first "telephones" entry of the saved profile. The access code is stored
        // without the plus, so "+507" becomes "507".
        val phone = JsonParser.parseString(PrefsStore.getInstance(context).getString("profile_extended")).asJsonObject
            .getAsJsonArray("telephones")[0].asJsonObject
        assertEquals("61234567", phone.get("phoneNumber").asString)
        assertEquals("507", phone.get("countryAccessCode").asString)
    }

    @Test
    fun editProfileRefusesAPhoneThatTheCountrysFormatDoesNotAllow() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val form = openEditProfile(openSignedInAccountTab(context)).binding!!
        form.secondDropdown.setText("+507")
        // Three digits under "+507" fail the format check. fifteenthInputLayout shows the
        // invalid-format error, and firstLabel stops taking clicks, so nothing can be saved.
        form.sixthInput.setText("612")
        assertEquals(context.getString(R.string.edit_profile_error_invalid_format), form.fifteenthInputLayout.error.toString())
        assertFalse(form.firstLabel.isClickable)
    }

    @Test
    fun logOutEndsTheSessionAndForgetsTheStoredProfile() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val activity = openSignedInAccountTab(context)
        (accountHost(activity).childFragmentManager.primaryNavigationFragment as AccountFragment).binding!!.detailText!!.performClick()
        // detailText opens a confirmation dialog. Its positive button is what confirms the logout.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { accountHost(activity).navController.currentDestination!!.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, accountHost(activity).navController.currentDestination!!.id)
        // A newly built SessionManager2 must report no valid credentials after the logout.
        assertFalse(SessionManager2(context, RemoteConfigLoader()).sessionHelper.hasValidCredentials())
        // Logout leaves the empty string, the same value the signed-out tests seed for no stored
        // profile.
        assertEquals("", PrefsStore.getInstance(context).getString("profile_extended"))
    }
}
