package logs

import android.util.Log

/** Log output with a tag, handed on to android.util.Log. */
object Logger {
    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
