/*
 * Binds the check-in web page layout. CheckInBinder takes the inflated root view, looks up each
 * required child by id in a fixed order through findRequiredView, and assembles a WebPageBinding2
 * from the results. The page loader and refresh error sections are bound from their own included
 * views before being handed to the binding.
 */
package app.checkin2

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.f_2
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.mttnow.android.copa.production.R
import app.ui7.WebPageBinding2
import common.PageLoaderBinding

/**
 * Builds WebPageBinding2. A lookup that fails throws a NullPointerException naming the
 * first missing id, and later lookups never run.
 */
object CheckInBinder : (View) -> WebPageBinding2 {
    override fun invoke(p1: View): WebPageBinding2 {
        // The app bar, collapsing header and content container are only checked for presence.
        // Their views are not passed to the binding, so a layout without them still fails here.
        p1.findRequiredView<AppBarLayout>(R.id.appbar)
        val _back = p1.findRequiredView<ImageView>(R.id.back)
        p1.findRequiredView<ConstraintLayout>(R.id.collapsing)
        p1.findRequiredView<LinearLayout>(R.id.contentWebViewCheckInFragment)
        // The page loader is wrapped by its own binding, which receives the included view found by
        // id.
        val _pageLoader = PageLoaderBinding.bind(p1.findRequiredView<View>(R.id.pageLoader))
        val _pageLoaderContent = p1.findRequiredView<LinearLayout>(R.id.pageLoaderContent)
        val _refreshErrorWithIcon = f_2.c(p1.findRequiredView<View>(R.id.refreshErrorWithIcon))
        val _refreshErrorWithIconContent = p1.findRequiredView<LinearLayout>(R.id.refreshErrorWithIconContent)
        // The root must be a FrameLayout, or the cast throws ClassCastException. This cast runs
        // only after every lookup above has succeeded. The root is passed as both the first and
        // the seventh constructor argument.
        val _root = p1 as FrameLayout
        val _titleName = p1.findRequiredView<TextView>(R.id.titleName)
        val _webView = p1.findRequiredView<WebView>(R.id.webView)
        return WebPageBinding2(_root, _back, _pageLoader, _pageLoaderContent, _refreshErrorWithIcon,
            _refreshErrorWithIconContent, _root, _titleName, _webView)
    }
}

// Looks up a child view and fails with the resource name of the missing id.
private inline fun <reified T : View> View.findRequiredView(id: Int): T =
    ViewBindings.findChildViewById<T>(this, id)
        ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
