package common

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children as childViews

/** Small app-wide helpers called under this name. */
object AppGlobals {
    /** The direct children of [group], in order. */
    @JvmStatic
    fun children(group: ViewGroup): Sequence<View> = group.childViews
}
