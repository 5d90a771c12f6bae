/*
 * runGate builds an EntryActivity, gives a new EntryViewModel the SupportVersion under test, posts
 * TaskRunnable kind 20 to the main looper and runs it. It then returns the application, whose
 * shadow records any activity the gate started. As the cases below use them, SupportVersion's four
 * values are the latest build, the minimal build, a restricted build and a maintenance flag. The
 * tests check which screen starts and, for VersionAvailableActivity, which dialog it shows and
 * what its buttons do.
 */
package app.tasks

import android.app.Application
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.os.Handler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.entry.EntryViewModel
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.MyApplication
import com.weldaro.copaAirlines.domainLayer.models.entities.SupportVersion
import com.weldaro.copaAirlines.presentationLayer.entry.EntryActivity
import com.weldaro.copaAirlines.presentationLayer.versionAvailable.VersionAvailableActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Kind 20, the version gate that the entry screen posts: this build is 1278. */
@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {

    /**
     * Clears MyApplication.initialized2 after each test; the combined test also calls it between
     * its cases, so each gate run starts with the flag false.
     */
    @After
    fun reset() {
        MyApplication.initialized2 = false
    }

    private fun runGate(version: SupportVersion): Application {
        // get() constructs the activity without driving its lifecycle; here it serves only as the
        // view model's activity.
        val activity = Robolectric.buildActivity(EntryActivity::class.java).get()
        val viewModel = EntryViewModel(null, activity)
        viewModel.supportVersion = version
        Handler(Looper.getMainLooper()).post(TaskRunnable(20, viewModel))
        shadowOf(Looper.getMainLooper()).idle()
        return ApplicationProvider.getApplicationContext()
    }

    @Test
    fun minimalAboveThisBuildForcesTheUpdate() {
        // Worked case: the minimal build 1279 is above this build 1278, so the gate starts
        // VersionAvailableActivity with forceUpdate true.
        val started = shadowOf(runGate(SupportVersion("1290", "1279", null, false))).nextStartedActivity
        assertEquals(VersionAvailableActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("forceUpdate", false))
    }

    /** The version screen that the gate opened for [version], with the dialog it shows. */
    private fun screenFor(version: SupportVersion): Pair<VersionAvailableActivity, AlertDialog> {
        val started = shadowOf(runGate(version)).nextStartedActivity
        // setup() takes the screen through creation to resume with the gate's intent, so it reads
        // that intent's extras and shows its dialog.
        val screen = Robolectric.buildActivity(VersionAvailableActivity::class.java, started).setup().get()
        return screen to ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun AlertDialog.title() = findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()

    @Test
    fun maintenanceBetaEndedAndANewerBuildEachShowTheirDialog() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Maintenance blocks the app: its dialog has no way out.
        val (_, maintenance) = screenFor(SupportVersion("1278", "1278", null, true))
        assertEquals(context.getString(R.string.maintenance_title), maintenance.title())
        // A button that exists but is hidden counts as absent, so this passes whether the dialog
        // has no positive button or only hides it.
        assertNull(maintenance.getButton(DialogInterface.BUTTON_POSITIVE)?.takeIf { it.isShown })
        reset()
        // A restricted build above this one is the end of the beta: its button closes the app's screen.
        val (betaScreen, beta) = screenFor(SupportVersion("1278", "1278", "1300", false))
        assertEquals(context.getString(R.string.beta_ended_title), beta.title())
        beta.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(betaScreen.isFinishing)
        reset()
        // Only a newer latest build: the update is offered, and "later" goes on with the app.
        val (optionalScreen, optional) = screenFor(SupportVersion("1290", "1278", null, false))
        assertEquals(context.getString(R.string.new_version_available_title), optional.title())
        optional.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(optionalScreen.isFinishing)
    }

    @Test
    fun supportedBuildOpensNothing() {
        // With latest and minimal both at 1278, no restricted build and no maintenance, the gate
        // starts no activity.
        assertNull(shadowOf(runGate(SupportVersion("1278", "1278", null, false))).nextStartedActivity)
    }
}
