// Callback that TaskRunnable kind 27 builds with a tag and its task before handing it to the task's queue.
package app.callbacks

class QueueCallback(val tag: Int, val target: Any)
