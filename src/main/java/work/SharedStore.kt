// The app-wide holder of the screen that is resumed now (set on resume, cleared on pause)
package work

object SharedStore {
    @JvmStatic
    var current: Any? = null

    // The last service error a closing screen handed on, for the screen that comes next.
    @JvmStatic
    var deliveredError: Any? = null

    fun deliver(error: Any?) {
        deliveredError = error
    }
}
