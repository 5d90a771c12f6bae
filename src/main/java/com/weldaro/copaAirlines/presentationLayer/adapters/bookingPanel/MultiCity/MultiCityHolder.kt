/*
 * A view holder whose root is binding.c cast to LinearLayout. Its inner listener stores the
 * vertical scroll offset of binding.b, cast to RecyclerView, in the activity intent as
 * dy_multi_city. The nested layout manager wraps layout so that index errors do not propagate.
 */
package com.weldaro.copaAirlines.presentationLayer.adapters.bookingPanel.MultiCity

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.d_2
import booking.TripSelection
import bookingpanel.BookingPanelAdapter

class MultiCityHolder(
    val binding: d_2, val savedInstanceState: Bundle?, val activity: Activity,
    val bookingPanelAdapter: BookingPanelAdapter, val tripSelection: TripSelection?,
    val selectTypeTripContract: ActivityResultLauncher<Unit>
) : RecyclerView.ViewHolder(binding.c as LinearLayout) {
    val scrollListener: ScrollPositionListener =
        ScrollPositionListener()

    // Keeps the list's vertical scroll offset in the activity's intent.
    inner class ScrollPositionListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Each state change overwrites the extra, so it keeps the latest offset; a null intent
            // skips the write.
            activity.intent?.putExtra(
                "dy_multi_city",
                (binding.b as RecyclerView).computeVerticalScrollOffset()
            )
        }
    }

    /**
     * A null context and span count 1 give a single-column grid.
     */
    internal class GridSaveChangeSizeLayoutManager : GridLayoutManager(null, 1) {
        override fun onLayoutChildren(
            recycler: RecyclerView.Recycler?,
            state: RecyclerView.State?
        ) {
            try {
                super.onLayoutChildren(
                    recycler,
                    state
                )
            } catch (e: IndexOutOfBoundsException) {
                // The exception is printed and dropped, so this layout pass ends without
                // rethrowing.
                e.printStackTrace()
            }
        }
    }
}
