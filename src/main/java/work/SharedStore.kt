// The app-wide holder of the screen that is resumed now (set on resume, cleared on pause)
package work

object SharedStore {
    @JvmStatic
    var current: Any? = null
}
