package com.weldaro.copaAirlines.mvvm.boardingPass

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import android.view.ViewGroup
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.boardingpass.FlightBoardingPasses
import app.data.ServiceHub
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import backend.storeBackendTrip
import device.awaitFrames
import android.os.Environment
import java.io.File
import java.util.zip.ZipInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The boarding pass screen as the app opens it (ServiceHub's intent): the trip and the checked-in traveller's pass come from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class BoardingPassActivityTest {
    private fun open(): BoardingPassActivity {
        BackendServer.start(8089)
        // The screen animates without end: frames run only when the test asks.
        ShadowChoreographer.setPaused(true)
        // Passes are shown for a trip stored on the device, which the screen reads before asking for its passes.
        storeBackendTrip(ApplicationProvider.getApplicationContext(), "CHK777")
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val intent = ServiceHub.createBoardingPassIntent(host, "CHK777", "TORRES", "455", true)
        val activity = Robolectric.buildActivity(BoardingPassActivity::class.java, intent).setup().get()
        awaitFrames { activity.viewModel.passengersState.value != null || activity.viewModel.errorState.value != null }
        return activity
    }

    @Test
    fun showsTheCheckedInPassengersPass() {
        val passes = open().viewModel.passengersState.value as FlightBoardingPasses
        assertEquals(listOf("CARLOS 12A"), passes.boardingPasses.map { "${it.name} ${it.seat}" })
    }

    @Test
    fun addToWalletSavesThePassFileAndHandsItToTheWalletApp() {
        val activity = open()
        // A wallet app that opens pass files is on the phone.
        val wallet = ComponentName("wallet.app", "wallet.app.ImportPass")
        shadowOf(activity.packageManager).addActivityIfNotPresent(wallet)
        shadowOf(activity.packageManager).addIntentFilterForActivity(wallet, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataType("application/vnd.apple.pkpass")
        })
        // On a phone Retrofit answers on the main thread; on the JVM it answers on its own, where the
        // view model's live data may then take the downloaded file.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        // The button is tapped through the screen's semantics (a test rule's idling waits for ever on the endless animation).
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = composeView.getChildAt(0) as RootForTest
        var button: SemanticsNode? = null
        awaitFrames {
            button = root.semanticsOwner.getAllSemanticsNodes(true).firstOrNull {
                it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "Add to wallet" } == true
            }
            button != null
        }
        button!!.config[SemanticsActions.OnClick].action!!.invoke()

        var shared: Intent? = null
        awaitFrames { shared = shadowOf(activity).nextStartedActivity; shared != null }
        ArchTaskExecutor.getInstance().setDelegate(null)
        val intent = shared!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.apple.pkpass", intent.type)
        assertEquals("com.mttnow.android.copa.production.fileprovider", intent.data!!.authority)
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The shared file, saved among the app's downloads, is the pass the backend made for the selected traveller.
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), intent.data!!.lastPathSegment!!)
        ZipInputStream(file.inputStream()).use { zip ->
            assertEquals("pass.json", zip.nextEntry!!.name)
            val pass = zip.readBytes().toString(Charsets.UTF_8)
            assertTrue(pass, pass.contains("CARLOS TORRES") && pass.contains("12A"))
        }
        activity.finish()
    }
}
