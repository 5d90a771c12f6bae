/*
 * Binds the membership info layout. MembershipInfoBinder looks up each required child of the
 * inflated root by id, in a fixed order, and passes the results to SlidePanel, imported here as
 * FragmentMembershipInfoBinding. The first missing id stops binding with a NullPointerException
 * carrying that id's resource name, so later lookups never run.
 */
package app.membership.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.mttnow.android.copa.production.R
import app.ui7.SlidePanel as FragmentMembershipInfoBinding
import common.PageLoaderBinding

object MembershipInfoBinder : (View) -> FragmentMembershipInfoBinding {
    override fun invoke(p1: View): FragmentMembershipInfoBinding {
        // The app bar is only checked for presence and is not passed to the binding.
        p1.findRequiredView<AppBarLayout>(R.id.appbar)
        val _awardMilesBalance = p1.findRequiredView<TextView>(R.id.awardMilesBalance)
        val _back = p1.findRequiredView<ImageView>(R.id.back)
        val _collapsing = p1.findRequiredView<ConstraintLayout>(R.id.collapsing)
        val _content = p1.findRequiredView<LinearLayout>(R.id.content)
        val _descriptionsTermns = p1.findRequiredView<TextView>(R.id.descriptionsTermns)
        val _linkCustomerService = p1.findRequiredView<TextView>(R.id.linkCustomerService)
        // The page loader is bound from its included view, but its binding is not kept. A layout
        // without it still fails here.
        PageLoaderBinding.bind(p1.findRequiredView<View>(R.id.pageLoader))
        val _qualifiyingMiles = p1.findRequiredView<TextView>(R.id.qualifiyingMiles)
        val _qualifyingSegments = p1.findRequiredView<TextView>(R.id.qualifyingSegments)
        val _terms = p1.findRequiredView<LinearLayout>(R.id.terms)
        val _title = p1.findRequiredView<TextView>(R.id.title)
        // The root must be a FrameLayout, or the cast throws ClassCastException. The cast runs
        // only after every lookup has succeeded. Constructor order follows the lookups, starting
        // with the root.
        return FragmentMembershipInfoBinding(p1 as FrameLayout, _awardMilesBalance, _back,
            _collapsing, _content, _descriptionsTermns, _linkCustomerService, _qualifiyingMiles,
            _qualifyingSegments, _terms, _title)
    }
}

// Looks up a child view and fails with the resource name of the missing id.
private inline fun <reified T : View> View.findRequiredView(id: Int): T =
    ViewBindings.findChildViewById<T>(this, id)
        ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
