/*
 * Runs one of three deferred actions chosen by index. Index 0 builds an AdGroupManager that
 * requests ads through PeltedorCallbackHandler 1 and inserts groups through PeltedorEventHandler
 * 1. Index 1 posts the cached group list to the main thread, and any other index calls view.l().
 */
package peltedor.callbacks

import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.p0_2

import ads.AdGroupManager

import cache.StoryGroupsKey

import com.appsamurai.peltedor.PeltedorView

class PeltedorDeferredTask(
    val view: PeltedorView,
    val index: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            0 -> AdGroupManager(PeltedorCallbackHandler(view, 1), PeltedorEventHandler(view, 1))
            1 -> {
                // The non-null cast throws if the cache holds nothing under StoryGroupsKey.
                val groups = PeltedorView.g(view).storage.cache.get(StoryGroupsKey) as List<*>
                Handler(Looper.getMainLooper()).post(p0_2(view, 25, groups))
                Unit
            }
            else -> {
                view.l()
                Unit
            }
        }
    }
}
