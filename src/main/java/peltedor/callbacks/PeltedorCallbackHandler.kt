/*
 * Dispatches one-argument callbacks by the index fixed at construction. Each branch casts the
 * argument to the type that index expects, so a mismatched argument fails at the cast with a
 * ClassCastException, and then hands it to the view, one of its listeners or its ad manager.
 * Branch 2 keeps ad bookkeeping in step with the group being shown.
 */
package peltedor.callbacks

import android.os.Handler
import android.os.Looper

import ads.GroupAdListener

import com.appsamurai.peltedor.Story
import com.appsamurai.peltedor.PeltedorView
import com.appsamurai.peltedor.ad.PeltedorAdViewListener

import loader.RequestType

import model.StorylyGroupItem

import tasks.ViewMessageRunnable

class PeltedorCallbackHandler(
    val view: PeltedorView,
    val index: Int
) : (Any?) -> Unit {

    override fun invoke(r1: Any?) {
        when (index) {
            0 -> {
                val st = (r1 as RequestType)
                PeltedorView.c(view, st, null, 6)
            }
            1 -> {
                val st = (r1 as PeltedorAdViewListener)
                view.peltedorAdViewProvider?.onRequest(st)
            }
            2 -> {
                val st = (r1 as StorylyGroupItem)
                val adManager = PeltedorView.e(view)
                val groupId = st.id
                // indexOfFirst gives -1 when no group has this id, which leaves maxVisibleIndex
                // unchanged as long as it is already -1 or more.
                val groupIndex = adManager.groupItems.indexOfFirst { it.id == groupId }
                adManager.maxVisibleIndex = Math.max(adManager.maxVisibleIndex, groupIndex)
                // Groups passed over since the last processed position no longer wait for an ad
                for (position in adManager.processedIndex until groupIndex) {
                    // With processedIndex 2 and groupIndex 5, this removes the ids at positions 2,
                    // 3 and 4, while the current group's id stays for the check below.
                    adManager.adGroupIds.remove(adManager.groupItems[position].id)
                }
                if (adManager.adGroupIds.contains(groupId)) {
                    adManager.onAdRequest.invoke(GroupAdListener(adManager, st, groupIndex))
                }
            }
            3 -> {
                val st = (r1 as Story)
                view.peltedorListener?.peltedorActionClicked(view, st)
            }
            else -> {
                val st = (r1 as String)
                // Any index other than 0 to 3 lands here and runs ViewMessageRunnable on the main
                // looper rather than on the calling thread.
                Handler(Looper.getMainLooper()).post(ViewMessageRunnable(view, 6, st))
            }
        }
    }
}
