package app.tasks

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.entry.EntryViewModel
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

/** Kind 20, the version gate that the entry screen posts: this build is 1278. */
@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {

    @After
    fun reset() {
        MyApplication.initialized2 = false
    }

    private fun runGate(version: SupportVersion): Application {
        val activity = Robolectric.buildActivity(EntryActivity::class.java).get()
        val viewModel = EntryViewModel(null, activity)
        viewModel.supportVersion = version
        Handler(Looper.getMainLooper()).post(TaskRunnable(20, viewModel))
        shadowOf(Looper.getMainLooper()).idle()
        return ApplicationProvider.getApplicationContext()
    }

    @Test
    fun minimalAboveThisBuildForcesTheUpdate() {
        val started = shadowOf(runGate(SupportVersion("1290", "1279", null, false))).nextStartedActivity
        assertEquals(VersionAvailableActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("forceUpdate", false))
    }

    @Test
    fun supportedBuildOpensNothing() {
        assertNull(shadowOf(runGate(SupportVersion("1278", "1278", null, false))).nextStartedActivity)
    }
}
