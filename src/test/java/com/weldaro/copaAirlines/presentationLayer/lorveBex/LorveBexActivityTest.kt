/*
 * Stores trip XYZ789 and opens LorveBexActivity with the contract's intent for it. It waits for
 * the two passenger rows, checks the first one and confirms. It then reads the result back through
 * the contract's parseResult.
 */
package com.weldaro.copaAirlines.presentationLayer.lorveBex

import android.app.Activity
import android.content.Context
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.storeBackendTrip
import com.mttnow.android.copa.production.R
import device.await
import kotlin.Pair
import lorvebex.LorveBexResultContract
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Who is travelling, as My trips opens it (LorveBexResultContract): the trip's passengers are listed and the chosen ones handed back. */
@RunWith(RobolectricTestRunner::class)
class LorveBexActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun listsTheTravellersAndHandsBackTheTrip() {
        val trip = storeBackendTrip(context, "XYZ789")
        val contract = LorveBexResultContract()
        val activity = Robolectric.buildActivity(LorveBexActivity::class.java, contract.createIntent(context, trip)).setup().get()
        val list = activity.binding.value.itemList
        // The item count counts as 0 while no adapter is set, so this polls until the rows have
        // loaded.
        await { (list.adapter?.itemCount ?: 0) == 2 }
        assertEquals(2, list.adapter!!.itemCount)
        // The test window draws no frame, so measuring and laying out the list over 1080 by 1920
        // creates its row views and the holder for position 0 is not null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = (list as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("JOHN SMITH", row.findViewById<android.widget.TextView>(R.id.passengerName)!!.text.toString())
        row.findViewById<CheckBox>(R.id.check)!!.performClick()
        activity.binding.value.actionButton.performClick()
        await { activity.isFinishing }
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The pair carries the booking code and the surname SMITH, which matches the row checked
        // above.
        assertEquals(Pair("XYZ789", "SMITH"), contract.parseResult(result.resultCode, result.resultIntent))
    }
}
