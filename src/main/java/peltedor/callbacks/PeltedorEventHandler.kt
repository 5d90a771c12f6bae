/*
 * Dispatches two-argument callbacks by index. Branch 0 sets the activity's requested orientation
 * and calls PeltedorView.a at most once, under a lock on the view. Branch 1 inserts a group right
 * after another one and posts the insert notice to the main thread. Branch 2 forwards a header
 * click, and the else branch converts loaded data into a group list and posts it with its request
 * type.
 */
package peltedor.callbacks

import android.os.Handler
import android.os.Looper

import adapter.ItemInsertRunnable

import com.appsamurai.peltedor.Story
import com.appsamurai.peltedor.StoryGroup
import com.appsamurai.peltedor.PeltedorView

import loader.RequestType

import loading.DataLoadedRunnable

import app.peltedor.layer.PeltedorData
import model.StorylyGroupItem

class PeltedorEventHandler(
    val view: PeltedorView,
    val index: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(r1: Any?, r2: Any?) {
        when (index) {
            0 -> {
                val st1 = (r2 as Number).toInt()
                // The first non-null requested orientation is kept in w, because the elvis
                // operator leaves a saved value untouched on later calls.
                view.w = view.w ?: view.p?.get()?.requestedOrientation
                if (view.context.resources.configuration.orientation != 1) {
                    view.x = st1
                    view.p?.get()?.requestedOrientation = 7
                } else {
                    view.p?.get()?.requestedOrientation = 5
                }
                if (view.context.resources.configuration.orientation == 1) {
                    // u is tested and set inside one block synchronized on the view, so only one
                    // caller can see false and go on to the call below.
                    val alreadyStarted = synchronized(view) {
                        if (view.u) {
                            true
                        } else {
                            view.u = true
                            false
                        }
                    }
                    if (!alreadyStarted) {
                        view.x = null
                        PeltedorView.a(view, st1, null, null, 30)
                    }
                }
            }
            1 -> {
                val st0 = (r1 as StorylyGroupItem)
                val st1 = (r2 as StorylyGroupItem)
                val presenter = view.q
                if (presenter != null) {
                    val holder = presenter.peltedorHolder
                    // indexOf returns -1 when the anchor group is missing, which makes position 0
                    // and puts the new group at the front.
                    val position = holder.peltedorGroupItems.indexOf(st0) + 1
                    holder.peltedorGroupItems.add(position, st1)
                    // The list itself is changed here on the calling thread; only the notice for
                    // that position is deferred to the main looper.
                    Handler(Looper.getMainLooper()).post(ItemInsertRunnable(position, holder, 3))
                }
            }
            2 -> {
                val rr0 = (r1 as StoryGroup?)
                val rr1 = (r2 as Story?)
                view.peltedorMomentsListener?.storyHeaderClicked(view, rr0, rr1)
            }
            else -> {
                val st0 = (r1 as PeltedorData?)
                val st1 = (r2 as RequestType)
                val storySnapSize = 4
                // An empty result is replaced by storySnapSize null entries: null data gives a
                // list of 4 nulls, while 2 loaded groups give a list of 2.
                val groups = (st0?.groupItems ?: emptyList<StorylyGroupItem>())
                    .map { it.toStoryGroup() }
                    .ifEmpty {
                        (0 until storySnapSize).map { null }
                    }
                Handler(Looper.getMainLooper()).post(DataLoadedRunnable(view, st0, groups, st1))
            }
        }
    }
}
