/*
 * Runs check-in inside a web view, driven by a CheckInPresenter built in onViewCreated from the
 * fragment arguments and the injected loyalty repository. onViewCreated clears web data and
 * cookies, shows progress, starts session validation in the presenter's scope and loads the trip
 * for the pnr argument. The presenter reaches back through the CheckInHost methods, such as
 * loadPage. Back presses step through web history via isReady until finishing is set. Permission
 * and file-chooser results are passed to web callbacks kept in fields. The bottom navigation and
 * SharedStore.current follow the resume and pause cycle.
 */
package com.weldaro.copaAirlines.presentationLayer.checkIn

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import analytics.AppUtils
import app.account.HiltFragmentBase
import app.booking.LoyaltyRepository
import app.checkin2.CheckInBinder
import app.checkin2.CheckInChromeClient
import app.checkin2.CheckInHost
import app.checkin2.CheckInPresenter
import app.checkin2.CheckInWebViewClient
import app.checkin2.SessionValidator
import app.dispatch.DialogClickListener
import app.tasks.TaskRunnable
import app.data.ServiceHub
import trips.TripLoader
import app.ui7.WebPageBinding2
import compat.ContextColors
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import com.google.android.gms.internal.measurement.l4_2
import com.mttnow.android.copa.production.R
import javax.inject.Inject
import work.SharedStore
import cookies.CookieFormatter
import kotlinx.coroutines.launch

class CheckInFragment :
    HiltFragmentBase<WebPageBinding2>(R.layout.fragment_check_in, 2, CheckInBinder),
    CheckInHost,
    View.OnClickListener
{

    // Must be injected before onViewCreated, where both the presenter and the trip load use it;
    // reading it earlier throws.
    @Inject
    lateinit var repoLoyalty: LoyaltyRepository

    // Null until onViewCreated, so the calls that go through it via let are skipped before then.
    @JvmField
    var controller: CheckInPresenter? = null

    val delayMillis = 800L


    // Filled in elsewhere and answered once in onActivityResult for request code 101, then
    // cleared.
    @JvmField
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    // Answered in onRequestPermissionsResult for request code 103, then cleared so it is answered
    // only once.
    @JvmField
    var pendingPermissionRequest: PermissionRequest? = null

    // When true, the close button asks for confirmation; when false, it leaves at once.
    @JvmField
    var askBeforeExit = true

    // The retry button reloads this only when it is a valid URL; the empty default fails that
    // check.
    @JvmField
    var url: String = ""

    // Once true, isReady stops consuming back presses for web history.
    @JvmField
    var finishing = false

    override fun loadPage(urlPage: String, map: Map<String, String>?) {
        binding?.webView?.let { webView ->
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.mediaPlaybackRequiresUserGesture = false
            webView.settings.setSupportMultipleWindows(true)
            webView.webChromeClient = CheckInChromeClient(this)
            webView.webViewClient = CheckInWebViewClient(this, 1)
            val domain = "https://" + getString(R.string.domain_check_in)
            if (map != null) {
                for ((key, value) in map) {
                    CookieManager.getInstance().setCookie(domain, CookieFormatter.format(key, value))
                }
            }
            webView.loadUrl(urlPage)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.webView?.let { AppUtils.clearWebData(it) }
        controller = CheckInPresenter(this, arguments, requireContext(), repoLoyalty)
        showProgress()
        binding?.titleText?.let { AppUtils.postAccessibilityFocus(it) }
        binding?.imageView?.setOnClickListener(this)
        (binding?.fragment?.c as TextView?)?.setTextColor(ContextColors.getColor(requireContext(), R.color.gray_text))
        (binding?.fragment?.f as Button?)?.setOnClickListener(this)
        // Drops cookies left from earlier sessions before loadPage sets new ones.
        CookieManager.getInstance().removeAllCookies(null)
        controller?.let { checkIn ->
            checkIn.launch { SessionValidator(checkIn).validate() }
        }
        controller?.let { checkIn ->
            val pnr = checkIn.arguments?.getString("pnr") ?: ""
            TripLoader.load(TripLoader.instance, checkIn, requireContext(), repoLoyalty, pnr)
        }
    }

    // Steps back inside the web view when possible instead of leaving the screen
    override fun isReady() = when (binding?.webView?.canGoBack() == true && !finishing){
        // Returning false tells the caller the back press was used. True lets the screen close,
        // which happens when there is no web history or finishing is set.
        true -> {
            binding?.webView?.goBack()
            false
        }
        else -> true
    }

    override fun showProgress() {
        binding?.footerContainer?.visibility = View.GONE
        binding?.container?.visibility = View.VISIBLE
        (binding?.toolbar?.progressBar as ProgressBar?)?.visibility = View.VISIBLE
    }

    // Nothing is posted when the binding is gone.
    fun scheduleDelayedAction() {
        binding?.container?.postDelayed(TaskRunnable(19, this), delayMillis)
    }

    // Links the check-in page does not handle itself open outside the app.
    override fun openUrlInBrowser(url: String) {
        AppUtils.openUrlInBrowser(context, url, false)
    }

    // Boarding-pass links of the loaded trip open its boarding pass, refreshed after the check-in.
    override fun openBoardingPass(pnr: String, lastName: String, flightNumber: String) {
        startActivity(ServiceHub.createBoardingPassIntent(requireActivity(), pnr, lastName, flightNumber, true))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: kotlin.Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 103) {
            // An empty result, as on a cancelled request, counts as a denial. A grant gives only
            // video capture.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pendingPermissionRequest?.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
            } else {
                pendingPermissionRequest?.deny()
            }
            pendingPermissionRequest = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 101) {
            // onReceiveValue returns Unit, so the return fires only when no callback is waiting. A
            // cancelled chooser passes along whatever parseResult returns.
            filePathCallback
                ?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
                ?: return
            filePathCallback = null
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            binding?.imageView?.id -> askForExit()
            (binding?.fragment?.f as Button?)?.id -> {
                // Reloads through the presenter's view. Progress is shown even when the URL is
                // invalid and nothing loads.
                controller?.let { presenter ->
                    if (URLUtil.isValidUrl(url)) (presenter.view as CheckInFragment?)?.loadPage(url, null)
                }
                showProgress()
            }
        }
    }

    private fun askForExit() {
        when(askBeforeExit) {
            true -> {
                val listener: DialogInterface.OnClickListener =
                    DialogClickListener(7, this)
                val message = getString(R.string.checkin_dialog_ask_to_exit)
                AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
                    .setMessage(message)
                    .setPositiveButton(getString(R.string.checkin_dialog_close),
                        listener)
                    .setNegativeButton(getString(R.string.checkin_dialog_not), listener)
                    .show()
            }
            false -> {
                // Set before onBackPressed so isReady returns true and the screen leaves instead
                // of going back in web history.
                finishing = true
                activity?.onBackPressed()
            }
        }
    }

    override fun onDestroyView() {
        controller?.resetScope()
        binding?.webView?.let {
            AppUtils.clearWebData(it)
        }
        // Called with this fragment, the key refreshAfterWCI and an empty Bundle, just before the
        // view is destroyed.
        l4_2.p(this, "refreshAfterWCI", Bundle())
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        (activity as? MainActivity)?.binding?.bottomNavigation?.visibility = View.VISIBLE
        SharedStore.current = null
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.binding?.bottomNavigation?.visibility = View.GONE
        // Points at this fragment only while it is resumed; onPause clears it.
        SharedStore.current = this
    }
}
