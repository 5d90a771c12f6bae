package com.weldaro.copaAirlines.presentationLayer.termsAndConditions

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.jwt.JWT
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import device.await
import device.signInMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The developer screen at its navigation destination (the terms title opens it on dev and QA builds only): the version, the
 * signed-in session's token, and its buttons that replace the session with an expired one and crash on purpose.
 */
@RunWith(RobolectricTestRunner::class)
class DeveloperFragmentTest {

    @Test
    fun showsTheSessionTokenAndReplacesTheSessionWithAnExpiredOne() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        signInMember(context)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        host.navController.navigate(R.id.developerFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.primaryNavigationFragment as DeveloperFragment
        val view = screen.requireView()
        assertEquals("14.1.38", view.findViewById<TextView>(R.id.tvVersion)!!.text.toString())
        val token = view.findViewById<TextView>(R.id.tvToken)!!
        await { token.text.isNotEmpty() }
        assertEquals("123456789", JWT(token.text.toString()).getClaim("lp_ffn").asString()) // the signed-in member's token

        view.findViewById<TextView>(R.id.invalidSession)!!.performClick()
        assertEquals(1000L, SharedPreferencesStorage(context).retrieveLong("com.auth0.credentials_access_token_expires_at"))
        assertThrows(RuntimeException::class.java) { view.findViewById<TextView>(R.id.testCrash)!!.performClick() }
    }
}
