package com.weldaro.copaAirlines.mvvm.account.deleteAccount

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.account.AccountFragment
import device.accountHost
import device.openSignedInAccountTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Delete account, opened from the signed-in member's account tab: how to ask for it (it sends nothing), and back to the tab. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountFragmentTest {

    @Test
    fun tellsHowToAskAndGoesBackToTheAccountTab() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val main = openSignedInAccountTab(context)
        val host = accountHost(main)
        val card = (host.childFragmentManager.primaryNavigationFragment as AccountFragment).binding!!

        card.titleText!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.deleteAccount, host.navController.currentDestination!!.id)
        // Robolectric runs no layout pass for the main screen's window once it is started (its view root is not app-visible), so
        // the screen's new compose view is laid out here: its nodes are read once they are placed.
        val decor = main.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(decor.height, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, decor.width, decor.height)
        val screen = ((host.childFragmentManager.primaryNavigationFragment as DeleteAccountFragment).requireView() as ComposeView).getChildAt(0) as ViewRootForTest
        val nodes = screen.semanticsOwner.getAllSemanticsNodes(true)
        fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        val shown = nodes.flatMap { it.texts() }
        for (text in listOf(R.string.delete_account_title, R.string.delete_account_description, R.string.delete_account_email)) {
            assertTrue(context.getString(text), context.getString(text) in shown)
        }

        nodes.single { context.getString(R.string.cd_delete_account_back_button) in it.texts() }.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.accountFragment, host.navController.currentDestination!!.id)
    }
}
