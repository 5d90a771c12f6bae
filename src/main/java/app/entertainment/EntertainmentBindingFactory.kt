/*
 * Builds a FragmentEntertainmentBinding from an inflated view by looking up four required children
 * in a fixed order: back, collapsing, entertainmentsRecycler and title. Only back and
 * entertainmentsRecycler are kept in the binding; collapsing and title are only checked for
 * presence. The first lookup that fails stops the chain, and its id is turned into a resource name
 * for the thrown NullPointerException.
 */
package app.entertainment

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui7.FragmentEntertainmentBinding
import com.mttnow.android.copa.production.R

object EntertainmentBindingFactory : (View) -> FragmentEntertainmentBinding {
    override fun invoke(view: View): FragmentEntertainmentBinding {
        // Holds the id of the view being looked up, so a missing one can be reported by name
        var id = R.id.back
        val back = ViewBindings.findChildViewById<ImageButton>(view, R.id.back)
        if (back != null) {
            id = R.id.collapsing
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.collapsing) != null) {
                id = R.id.entertainmentsRecycler
                val entertainmentsRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.entertainmentsRecycler)
                if (entertainmentsRecycler != null) {
                    id = R.id.title
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.title) != null) {
                        // The root view itself must be a FrameLayout, or this cast throws
                        // ClassCastException even when all four children exist.
                        return FragmentEntertainmentBinding(view as FrameLayout, back, entertainmentsRecycler)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
