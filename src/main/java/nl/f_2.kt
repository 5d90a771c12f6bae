// Short name (a merged class of Compose calls) that the layout bodies call: Updater.set for a new node's
// properties, CompositionLocalProvider for one value. Each hands on to the runtime.
package nl

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import app.compose.asComposable
import app.compose.callComposable

object f_2 {
    /** Updater.set(value, block): applies block to the node when inserting or when value changed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <V> h0(composer: Composer, value: V, block: Function2<*, *, *>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any?.(V) -> Unit)
        }
    }

    /** CompositionLocalProvider(value, content). */
    @JvmStatic
    fun d(value: ProvidedValue<*>, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        composer.callComposable { CompositionLocalProvider(value, content = content.asComposable()) }
    }
}
