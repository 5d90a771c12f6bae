package viewcallbacks

import android.view.View

/** Callbacks of a view: one for the view and one when it is done. */
interface ViewCallback {
    fun onView(view: View)

    fun onDone()
}
