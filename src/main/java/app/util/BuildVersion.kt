// The device's Android API level, read where code branches on it.
package app.util

import android.os.Build

object BuildVersion {
    @JvmStatic
    val sdkInt: Int get() = Build.VERSION.SDK_INT
}
