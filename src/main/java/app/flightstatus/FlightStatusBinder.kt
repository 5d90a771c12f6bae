/*
 * Binds an inflated root view to a ListBinding by finding its RecyclerView with ID list, and
 * throws a NullPointerException naming that resource when the child is absent.
 */
package app.flightstatus

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.mttnow.android.copa.production.R
import viewBinding.ViewHelpers
import app.ui7.ListBinding

object FlightStatusBinder : (View) -> ListBinding {
    override fun invoke(p1: View): ListBinding {
        val id_list = ViewHelpers.findChildViewById<RecyclerView>(p1, R.id.list)
        if (id_list != null) {
            // The root itself must be a FrameLayout, or this cast throws ClassCastException.
            return ListBinding(p1 as FrameLayout, id_list)
        }
        val resourceName = p1.resources.getResourceName(R.id.list)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
