/*
 * Opens the show pass screen with an intent that carries no extras. It checks the title, that the
 * link button starts an ACTION_VIEW intent whose data is the show_pass_link string, and that the
 * close button finishes the screen.
 */
package com.weldaro.copaAirlines.presentationLayer.showPass

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.mttnow.android.copa.production.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The show pass screen as flight details opens it (an intent with no extras): its questions link and its close. */
@RunWith(RobolectricTestRunner::class)
class ShowPassActivityTest {

    @Test
    fun showsThePassLinksToTheQuestionsAndCloses() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The screen must set up from an intent with no extras.
        val activity = Robolectric.buildActivity(ShowPassActivity::class.java, Intent(context, ShowPassActivity::class.java)).setup().get()
        assertEquals(context.getString(R.string.show_pass_title), activity.findViewById<TextView>(R.id.titleText)!!.text.toString())

        activity.findViewById<TextView>(R.id.linkButton)!!.performClick()
        // The link intent names no component; only its action and data string are checked.
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(context.getString(R.string.show_pass_link), page.dataString)

        // The close control is looked up as a plain View because the test only clicks it.
        activity.findViewById<android.view.View>(R.id.closeButton)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
