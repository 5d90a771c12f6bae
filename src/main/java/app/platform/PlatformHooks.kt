package app.platform

import androidx.compose.ui.platform.ViewCompositionStrategy

class PlatformHooks() {
    constructor(ignored: Any?) : this()

    companion object {
        // The story views drop their composition when their view tree's lifecycle is destroyed.
        @JvmField
        val compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
    }
}
