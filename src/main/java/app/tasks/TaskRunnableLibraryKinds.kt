// Library internals moved out of TaskRunnable (not built): the story SDK's text layer
// (kind 8: TextLayerView's text lines, posted only by that view, which is the SDK's own and not built;
// the SDK is a stand-in). Lines moved verbatim from TaskRunnable.kt, in run's when (tag) again, in a class of
// this file's name; see the README.
package app.tasks

import app.effects.TextLayerView
// ---- moved imports end ----

class TaskRunnableLibraryKinds(val tag: Int, val target: Any) : Runnable {
    override fun run() {
        when (tag) {
            8 -> {
                val view = this.target as TextLayerView
                TextLayerView.setupTextLines(view)
            }
        }
    }
}
