/*
 * Reports changes of the first completely visible item of a grid RecyclerView by posting task 15.
 * Scroll state changes always trigger the check, but scroll steps trigger it only until the first
 * post, after which shouldLoadOnScroll stays false.
 */
package flightstatus

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch3.TaskRunnable

class GridScrollListener(
	@JvmField val recyclerView: RecyclerView
) : RecyclerView.OnScrollListener() {

	@JvmField
	var shouldLoadOnScroll = true

	@JvmField
	var lastVisiblePosition = -2

	override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
		checkFirstVisibleItem()
	}

	override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
		if (shouldLoadOnScroll) {
			checkFirstVisibleItem()
		}
	}

	// Posts the task once for every new first completely visible position; the first time it is delayed.
	fun checkFirstVisibleItem() {
		val manager = recyclerView.layoutManager as GridLayoutManager
		val position = manager.findFirstCompletelyVisibleItemPosition()

		if (position != RecyclerView.NO_POSITION
			&& lastVisiblePosition != position
		) {
			lastVisiblePosition = position
			recyclerView.postDelayed(TaskRunnable(recyclerView, 15, this), if (shouldLoadOnScroll) 800L else 0L)
			shouldLoadOnScroll = false
		}
	}
}
