/*
 * Turns an inflated notification-history layout into a NotificationHistoryBinding by looking up
 * each required child view by id and passing them, with the root, to the binding's constructor.
 * The object is itself a function from View to binding, so it can be passed wherever such a lambda
 * is expected. Lookups run in argument order, and the first missing id stops the build.
 */
package app.notifications

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import flightstatus.NotificationHistoryBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.mttnow.android.copa.production.R

/**
 * Builds NotificationHistoryBinding from an inflated root view. The root has to be a
 * FrameLayout, or the cast throws ClassCastException.
 */
object NotificationHistoryBinder :
    (View) -> NotificationHistoryBinding {

    /**
     * Each lookup goes through ViewBindings.findChildViewById, which returns null when no
     * descendant has that id. The elvis then throws NullPointerException naming the id through
     * resources.getResourceName, so a layout without, say, the titleAux view fails at once with
     * its full resource name rather than with a later null dereference.
     */
    override fun invoke(
        view: View
    ) = view.run {
        // The root view fills two slots: the first as the cast FrameLayout and the sixth as
        // itself, between the list and title views, so the argument order must match the binding
        // constructor.
        NotificationHistoryBinding(
            this as FrameLayout,
            ViewBindings.findChildViewById<AppBarLayout>(this, R.id.appbar) ?:
                throw NullPointerException("Missing required view with ID: ${
                    resources.getResourceName(R.id.appbar)
                }"),
            ViewBindings.findChildViewById<ImageView>(this, R.id.back) ?:
                throw NullPointerException("Missing required view with ID: ${
                    resources.getResourceName(R.id.back)
                }"),
            ViewBindings.findChildViewById<CollapsingToolbarLayout>(this, R.id.collapsing) ?:
                throw NullPointerException("Missing required view with ID: ${
                    resources.getResourceName(R.id.collapsing)
                }"),
            ViewBindings.findChildViewById<LinearLayout>(this, R.id.empty) ?:
                throw NullPointerException("Missing required view with ID: ${
                    resources.getResourceName(R.id.empty)
                }"),
            ViewBindings.findChildViewById<RecyclerView>(this, R.id.list) ?:
                throw NullPointerException("Missing required view with ID: ${
                    resources.getResourceName(R.id.list)
                }"),
            this,
            ViewBindings.findChildViewById<TextView>(this, R.id.title) ?:
                throw NullPointerException("Missing required view with ID: ${
                    resources.getResourceName(R.id.title)
                }"),
            ViewBindings.findChildViewById<TextView>(this, R.id.titleAux) ?:
                throw NullPointerException("Missing required view with ID: ${
                    resources.getResourceName(R.id.titleAux)
                }")
        )
    }

}
