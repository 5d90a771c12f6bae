/*
 * Binds an inflated fragment view to FragmentBaggageAllowanceBinding by looking up its required
 * children one at a time in a fixed order. Each lookup runs only once the previous one found its
 * view. The collapsing layout is checked for presence but not kept. The root is cast to
 * FrameLayout, so a root of another type throws ClassCastException.
 */
package app.baggage2

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.mttnow.android.copa.production.R
import w8.PageLoaderBinding
import w8.ViewBindings
import app.ui7.FragmentBaggageAllowanceBinding

object BaggageAllowanceBinder : (View) -> FragmentBaggageAllowanceBinding {
    override fun invoke(view: View): FragmentBaggageAllowanceBinding {
		// id of the view looked up last, reported when it is missing
		var id = R.id.back
		val back = ViewBindings.findChildViewById(view, id) as ImageView?
		if (back != null) {
			id = R.id.collapsing
			if ((ViewBindings.findChildViewById(view, id) as ConstraintLayout?) != null) {
				id = R.id.pageLoader
				val pageLoader = ViewBindings.findChildViewById(view, id)
				if (pageLoader != null) {
					// The page loader child is wrapped in its own PageLoaderBinding, which the
					// result holds in place of the raw view.
					val pageLoaderBinding = PageLoaderBinding.bind(pageLoader)
					id = R.id.pageLoaderContent
					val pageLoaderContent = ViewBindings.findChildViewById(view, id) as LinearLayout?
					if (pageLoaderContent != null) {
						id = R.id.tablayout
						val tablayout = ViewBindings.findChildViewById(view, id) as TabLayout?
						if (tablayout != null) {
							id = com.qualtrics.R.id.title
							val title = ViewBindings.findChildViewById(view, id) as TextView?
							if (title != null) {
								id = R.id.viewPager
								val viewPager = ViewBindings.findChildViewById(view, id) as ViewPager2?
								if (viewPager != null) {
									return FragmentBaggageAllowanceBinding(view as FrameLayout, back, pageLoaderBinding, pageLoaderContent, tablayout, title, viewPager)
								}
							}

						}
					}
				}
			}
		}
		// Reached when any lookup returns null; getResourceName turns the last tried id into its
		// full resource name for the message.
		val missingId = view.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: " + missingId)
    }
}
