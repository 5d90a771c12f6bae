/*
 * Builds a ListScreenBinding from an inflated screen root and serves as a View-to-binding
 * function. It looks up twelve child ids in a fixed order with findChildViewById and throws
 * NullPointerException at the first one that is absent. It wraps the page loader view in its own
 * PageLoaderBinding. It then passes the root, cast to FrameLayout, with nine of the results to the
 * binding constructor.
 */
package app.contact

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui7.ListScreenBinding
import com.google.android.material.appbar.AppBarLayout
import com.mttnow.android.copa.production.R
import common.PageLoaderBinding

object ContactUsBinder : Function1<View, ListScreenBinding> {
    /**
     * p1 must be the inflated root, because findChildViewById searches beneath it, so views
     * outside its subtree are not found.
     */
    override fun invoke(p1: View): ListScreenBinding {
        // Resolve each id in turn; fail with the resource name of the first missing view.
        var id = R.id.appbar
        // appbar is checked for presence only, so binding fails here when the layout lacks it.
        ViewBindings.findChildViewById(p1, R.id.appbar) as AppBarLayout? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                p1.getResources().getResourceName(id)
            )
        )
        // id is reassigned before each lookup so the message built from getResourceName names the
        // view that failed; for example, a missing back image reports the back id.
        id = R.id.back
        val imageView = ViewBindings.findChildViewById(p1, R.id.back) as ImageView? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                p1.getResources().getResourceName(id)
            )
        )
        id = R.id.collapsing
        val constraintLayout = ViewBindings.findChildViewById(p1, R.id.collapsing) as ConstraintLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    p1.getResources().getResourceName(id)
                )
            )
        id = R.id.content
        val linearLayout = ViewBindings.findChildViewById(p1, R.id.content) as LinearLayout? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                p1.getResources().getResourceName(id)
            )
        )
        id = R.id.country
        val textView = ViewBindings.findChildViewById(p1, R.id.country) as TextView? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                p1.getResources().getResourceName(id)
            )
        )
        id = R.id.description
        // description, like webcall_label further down, must exist but is not handed to the
        // binding.
        ViewBindings.findChildViewById(p1, R.id.description) as TextView? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                p1.getResources().getResourceName(id)
            )
        )
        id = R.id.list
        val recyclerView = ViewBindings.findChildViewById(p1, R.id.list) as RecyclerView? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                p1.getResources().getResourceName(id)
            )
        )
        id = R.id.pageLoader
        // pageLoader is fetched as a plain View with no cast, since its children are reached
        // through the PageLoaderBinding built on the next line.
        val v1 = ViewBindings.findChildViewById<View>(p1, R.id.pageLoader) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                p1.getResources().getResourceName(id)
            )
        )
        val pageLoaderBinding = PageLoaderBinding.bind(v1)
        id = R.id.selectCountry
        val button = ViewBindings.findChildViewById(p1, R.id.selectCountry) as Button? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                p1.getResources().getResourceName(id)
            )
        )
        id = R.id.title
        val textView2 = ViewBindings.findChildViewById(p1, R.id.title) as TextView? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                p1.getResources().getResourceName(id)
            )
        )
        id = R.id.webcall
        val linearLayout2 = ViewBindings.findChildViewById(p1, R.id.webcall) as LinearLayout? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                p1.getResources().getResourceName(id)
            )
        )
        id = R.id.webcall_label
        ViewBindings.findChildViewById(p1, R.id.webcall_label) as TextView? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                p1.getResources().getResourceName(id)
            )
        )
        // The FrameLayout cast throws ClassCastException for any other root type; the argument
        // order must match the ListScreenBinding constructor, with the country TextView before the
        // title one.
        return ListScreenBinding(
            p1 as FrameLayout,
            imageView,
            constraintLayout,
            linearLayout,
            textView,
            recyclerView,
            pageLoaderBinding,
            button,
            textView2,
            linearLayout2
        )
    }
}
