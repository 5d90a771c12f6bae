package util

import android.app.Activity
import android.graphics.Point

/** Screen measures that the screens size their images by. */
object DbUtil {
    /** The size of the activity's window in pixels. */
    @JvmStatic
    fun getScreenSize(activity: Activity): Point {
        val bounds = activity.windowManager.currentWindowMetrics.bounds
        return Point(bounds.width(), bounds.height())
    }

    /** The size of the activity's window in pixels; 0 x 0 while there is no activity. */
    @JvmStatic
    fun getDisplaySize(activity: Activity?): Point = if (activity != null) getScreenSize(activity) else Point()
}
