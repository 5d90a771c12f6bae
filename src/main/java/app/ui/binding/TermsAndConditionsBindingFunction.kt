/*
 * Binds a content screen with an app bar, back button, title, web view, page loader and error
 * view. It checks ten children by id in a fixed nested order. Two of them, pageLoader and
 * refreshErrorWithIcon, are converted into their own binding objects before the search goes on.
 * Because missingId is set before every lookup, the first absent child ends the chain and is named
 * in the thrown NullPointerException. Only when every child is present does it return a
 * ContentFragmentBinding built from the root.
 */
package app.ui.binding

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import com.mttnow.android.copa.production.R
import common.PageLoaderBinding
import androidx.viewbinding.ViewBindings
import app.ui7.ContentFragmentBinding

object TermsAndConditionsBindingFunction : (View) -> ContentFragmentBinding {
  override fun invoke(p1: View): ContentFragmentBinding {
    // Tracks the view id being looked up so the error can name the missing one
    var missingId: Int = R.id.appbar
    // Each later lookup runs only if this one and all before it succeeded, so exactly one id is
    // reported on failure.
    val appbar: AppBarLayout? = ViewBindings.findChildViewById(p1, R.id.appbar) as AppBarLayout?
    if (appbar != null) {
      missingId = R.id.back
      val back: ImageView? = ViewBindings.findChildViewById(p1, R.id.back) as ImageView?
      if (back != null) {
        missingId = R.id.collapsing
        val collapsing: ConstraintLayout? =
            ViewBindings.findChildViewById(p1, R.id.collapsing) as ConstraintLayout?
        if (collapsing != null) {
          missingId = R.id.contentWebViewCheckInFragment
          val contentWebViewCheckInFragment: LinearLayout? =
              ViewBindings.findChildViewById(p1, R.id.contentWebViewCheckInFragment) as LinearLayout?
          if (contentWebViewCheckInFragment != null) {
            missingId = R.id.pageLoader
            // The cast is to View, so any view type with this id passes; only a null result stops
            // the chain.
            val pageLoader: View? = ViewBindings.findChildViewById(p1, R.id.pageLoader) as View?
            if (pageLoader != null) {
              // The binding object, not the raw pageLoader view, is what reaches
              // ContentFragmentBinding. pageLoaderContent is still searched from p1.
              val pageLoaderBinding: PageLoaderBinding =
                  PageLoaderBinding.bind(pageLoader)
              missingId = R.id.pageLoaderContent
              val pageLoaderContent: LinearLayout? =
                  ViewBindings.findChildViewById(p1, R.id.pageLoaderContent) as LinearLayout?
              if (pageLoaderContent != null) {
                missingId = R.id.refreshErrorWithIcon
                val refreshErrorWithIcon: View? =
                    ViewBindings.findChildViewById(p1, R.id.refreshErrorWithIcon) as View?
                if (refreshErrorWithIcon != null) {
                  // The refreshErrorWithIcon view goes through androidx.fragment.app.f_2.c, and
                  // its result is what gets passed on instead of the view itself.
                  val refreshErrorWithIconBinding: androidx.fragment.app.f_2 =
                      androidx.fragment.app.f_2.c(refreshErrorWithIcon)
                  missingId = R.id.refreshErrorWithIconContent
                  val refreshErrorWithIconContent: LinearLayout? =
                      ViewBindings.findChildViewById(p1, R.id.refreshErrorWithIconContent) as LinearLayout?
                  if (refreshErrorWithIconContent != null) {
                    missingId = R.id.titleName
                    val titleName: TextView? = ViewBindings.findChildViewById(p1, R.id.titleName) as TextView?
                    if (titleName != null) {
                      missingId = R.id.webView
                      val webView: WebView? = ViewBindings.findChildViewById(p1, R.id.webView) as WebView?
                      if (webView != null) {
                        // Arguments are passed positionally. The root cast throws
                        // ClassCastException if p1 is not a FrameLayout, even though every child
                        // was found.
                        return ContentFragmentBinding(
                          p1 as FrameLayout, back, pageLoaderBinding, pageLoaderContent,
                          refreshErrorWithIconBinding, refreshErrorWithIconContent, titleName, webView
                        )
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if every view up to refreshErrorWithIconContent exists but titleName does not,
    // missingId is R.id.titleName here. The message then carries that id's full resource name.
    throw NullPointerException("Missing required view with ID: ${p1.resources.getResourceName(missingId)}")
  }
}
