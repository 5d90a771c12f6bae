/*
 * Builds PaymentsActivity's view binding, its loader hiding and its presenter from one class, with
 * the constructor index selecting the branch. The binding branch looks up the required child views
 * one by one. Before each lookup it updates missingId, so a failure names exactly the first view
 * that was absent.
 */
package app.payments

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.weldaro.copaAirlines.presentationLayer.payments.PaymentsActivity
import com.google.android.material.appbar.AppBarLayout
import com.mttnow.android.copa.production.R

import common.PageLoaderBinding
import app.paylater3.UiHelpers
import app.obrino.RemoteConfig

import app.ui7.WebDialogBinding

import kotlin.jvm.internal.Lambda

/**
 * Initializers for PaymentsActivity.
 *
 * 0 – inflates the activity layout and returns its binding.
 * 1 – hides the page-loader progress bar.
 * any other – creates the PaymentsPresenter from the stored seat-map session, or null if there is none.
 */
internal class PaymentsViewFactory(private val activity: PaymentsActivity, private val index: Int) : Lambda<Any?>(0), Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (index) {
            0 -> {
                val rootView = activity.getLayoutInflater().inflate(R.layout.activity_payments, null, false)

                // Id of the view being looked up, reported if it is missing
                var missingId = R.id.appbar
                // Example: if appbar is found but back is not, missingId already holds R.id.back
                // when the lookup fails. The exception then names that id.
                val appbar = ViewBindings.findChildViewById<AppBarLayout>(rootView, R.id.appbar)
                if (appbar != null) {
                    missingId = R.id.back
                    val backButton = ViewBindings.findChildViewById<ImageView>(rootView, R.id.back)
                    if (backButton != null) {
                        missingId = R.id.pageLoader
                        val pageLoaderView = ViewBindings.findChildViewById<View>(rootView, R.id.pageLoader)
                        if (pageLoaderView != null) {
                            val pageLoader = PageLoaderBinding.bind(pageLoaderView)
                            missingId = R.id.paymentsWebView
                            val webView = ViewBindings.findChildViewById<WebView>(rootView, R.id.paymentsWebView)
                            if (webView != null) {
                                // The appbar only has to exist; it is not passed into the binding.
                                // The root view must be a ConstraintLayout for this cast to
                                // succeed.
                                return WebDialogBinding(rootView as ConstraintLayout, backButton, pageLoader, webView)
                            }
                        }
                    }
                }
                // The message is reached only when a lookup returned null, and getResourceName
                // turns missingId into a readable resource name.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(rootView.resources.getResourceName(missingId))
                )
            }
            1 -> {
                // loaderView must be a ProgressBar.
                val pageLoader = activity.binding.includedBinding.progressBar
                (pageLoader as ProgressBar).setVisibility(View.GONE)
                // The result is Unit, so callers of this branch receive no value.
                Unit
            }
            else -> {
                val savedSession = UiHelpers.seatMapSession
                var result: PaymentsPresenter? = null
                // With no stored seat-map session the result stays null and no presenter is
                // created.
                if (savedSession != null) {
                    val pnr = savedSession.pnr
                    val lastName = savedSession.lastName
                    val cookies = savedSession.seatMapCookies
                    val seatMapCookiesResponse = savedSession.seatsCookiesResponse
                    val remoteConfigVm: RemoteConfig = activity.remoteConfig
                    // The activity is passed twice, in the first and the last argument positions.
                    result = PaymentsPresenter(activity, pnr, lastName, cookies, seatMapCookiesResponse, remoteConfigVm, activity)
                }
                result
            }
        }
    }
}
