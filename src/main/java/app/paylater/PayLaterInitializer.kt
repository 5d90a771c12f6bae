/*
 * Supplies either the pay-later screen's view binding or its PayLaterPresenter, chosen by kind, as
 * a zero-argument function. Kind 0 inflates the layout without attaching it and looks up the app
 * bar, back button, page loader and web view in turn. The first view that is missing ends the
 * lookup and throws a NullPointerException naming its resource. Other kinds read the pnr, lastName
 * and flightItem intent extras and build the presenter from them, or return null.
 */
package app.paylater

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import com.weldaro.copaAirlines.presentationLayer.paylater.PayLaterWebViewActivity
import com.mttnow.android.copa.production.R
import com.mttnow.android.copa.production.R.id as ResourceIds
import app.ui7.WebPanelBinding
import common.PageLoaderBinding
import app.views.ViewLookup
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// kind 0 inflates the web view layout binding, any other kind creates the presenter
internal class PayLaterInitializer(
    private val activity: PayLaterWebViewActivity,
    private val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val inflated = activity.layoutInflater.inflate(R.layout.activity_pay_later_web_view, null, false)
                // i holds the ID of the view whose lookup failed, so the error message below can
                // name it.
                var i = ResourceIds.appbar
                val appBar = ViewLookup.findView(
                    inflated, ResourceIds.appbar,
                ) as AppBarLayout?
                if (appBar != null) {
                    i = ResourceIds.back
                    val backButton = ViewLookup.findView(
                        inflated, ResourceIds.back,
                    ) as ImageView?
                    if (backButton != null) {
                        i = ResourceIds.pageLoader
                        val pageLoaderView = ViewLookup.findView<View>(inflated, ResourceIds.pageLoader)
                        if (pageLoaderView != null) {
                            // The page loader view is wrapped in its own binding before being
                            // passed to WebPanelBinding.
                            val pageLoader = PageLoaderBinding.bind(pageLoaderView)
                            val webView = ViewLookup.findView(
                                inflated, ResourceIds.payLaterWebView,
                            ) as WebView?
                            if (webView != null) {
                                return WebPanelBinding(inflated as ConstraintLayout, backButton, pageLoader, webView)
                            }
                            // i is set to the web view ID only after that lookup fails, so the
                            // message still names the web view.
                            i = ResourceIds.payLaterWebView
                        }
                    }
                }
                val missingId = inflated.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: " + missingId)
            }
            else -> {
                // Extract extras from intent
                val extras = activity.intent?.extras
                val pnr = extras?.getString("pnr")
                val lastName = extras?.getString("lastName")
                // Bundle.getInt returns 0 when the key is absent, so flightItem is null only when
                // there are no extras at all.
                val flightItem = extras?.getInt("flightItem")

                // Only initialize if all extras are present
                return if (pnr != null && lastName != null && flightItem != null) {
                    // flightItem becomes the presenter's requestType, and the activity acts as
                    // context, view and loader state source.
                    PayLaterPresenter(
                        context = activity,
                        recordLocator = pnr,
                        lastName = lastName,
                        requestType = flightItem,
                        sessionConfig = activity.loaderState,
                        view = activity
                    )
                } else {
                    null
                }
            }
        }
    }
}
