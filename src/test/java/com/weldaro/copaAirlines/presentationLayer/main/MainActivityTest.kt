package com.weldaro.copaAirlines.presentationLayer.main

import android.content.Intent
import android.content.pm.ShortcutManager
import androidx.test.core.app.ApplicationProvider
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.domainLayer.models.ShortcutType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The main screen as the entry routing opens it: the bottom navigation on home, and the four app shortcuts. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startsOnHomeWithItsShortcuts() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertNotNull(activity.findViewById(R.id.navHostFragment))
        assertEquals(R.id.homeFragment, activity.binding.bottomNavigation.selectedItemId)
        val shortcuts = activity.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts
        assertEquals(ShortcutType.values().map { it.name }.toSet(), shortcuts.map { it.id }.toSet())
    }
}
