// Receiver of a result that TaskRunnable kind 2 delivers (with no value).
package app.dispatch3

interface ResultHandler {
    fun deliver(result: Any?)
}
