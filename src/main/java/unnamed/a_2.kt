// Short name (a merged class of Compose calls) that the layout bodies call: a new node's compound key hash and
// its modifier materializer. Each member hands on to the shared node helpers (unnamed.Utils).
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

object a_2 {
    /** Stores the compound key hash and writes it to the current node. */
    @JvmStatic
    fun s(compositeKey: Int, composer: Composer, index: Int, setter: Function2<*, *, *>) =
        Utils.updateKeyHash(compositeKey, composer, index, setter)

    /** Runs the node's modifier materializer, then opens the content group [key]. */
    @JvmStatic
    fun t(changed: Int, materializer: Function3<*, *, *, *>, updater: SkippableUpdater<Any?>, composer: Composer, key: Int) =
        Utils.drawAndSetIndex(changed, materializer, updater, composer, key)
}
