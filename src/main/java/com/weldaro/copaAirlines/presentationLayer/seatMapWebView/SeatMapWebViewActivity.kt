package com.weldaro.copaAirlines.presentationLayer.seatMapWebView

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import analytics.AppUtils
import auth.AuthCookies
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase
import com.weldaro.copaAirlines.domainLayer.models.SeatMapCookiesSession
import com.mttnow.android.copa.production.R
import common.AppGlobals
import cookies.CookieFormatter
import data.DatabaseProvider
import app.ui7.WebViewBinding
import app.dispatch.DialogClickListener
import app.util4.JsonHelper
import locale.LocaleHelper
import app.prefs.PreferenceWriter
import app.prefs.PrefsStore
import app.seatmap.SeatMapArgsProvider
import app.seatmap.SeatMapPresenter
import app.seatmap.SeatMapPresenter2
import app.seatmap.SeatMapWebClient
import app.seatmap.SeatMapWebView
import app.service.UrlConfig
import trips.TripLoader

class SeatMapWebViewActivity : BaseActivity(),
  SeatMapWebView,
  View.OnClickListener {
  val binding: WebViewBinding get() = _binding.value as WebViewBinding
  private val origin: String? get() = _origin.value as String?
  private val destination: String? get() = _destination.value as String?
  val presenter: SeatMapPresenter? get() = _presenter.value as SeatMapPresenter?

  private val _binding: Lazy<Any?> = lazy(SeatMapArgsProvider(this, 0))
  private val _backButton: Lazy<Any?> = lazy(SeatMapArgsProvider(this, 1))
  private val _origin: Lazy<Any?> = lazy(SeatMapArgsProvider(this, 5))
  private val _destination: Lazy<Any?> = lazy(SeatMapArgsProvider(this, 4))
  private val _tripArgument: Lazy<Any?> = lazy(SeatMapArgsProvider(this, 3))
  private val _presenter: Lazy<Any?> = lazy(SeatMapArgsProvider(this, 2))

  fun finishWithSession(session: SeatMapCookiesSession?) {
    presenter?.let {
      (it as SeatMapPresenter2).context.run {
        // A session that serializes to null is not saved, so any earlier "seat_maps_session" value
        // stays in place.
        JsonHelper.toJsonString(session)?.let {
          PreferenceWriter.saveString(PrefsStore.getInstance(this), "seat_maps_session", it)
        }
      }
    }
    (binding.pageLoader.pageLoader as ProgressBar).visibility = View.GONE
    // Tells the calling screen to move focus to the shopping cart.
    setResult(Activity.RESULT_OK, Intent().putExtra("needFocusOnShoppingCart", true))
    finish()
  }

  /**
   * A null origin or destination is recorded as the text "null".
   */
  fun trackEmptySelection() = AppUtils.trackActivityEvent(
    this, "Seats_Map_Empty_Selection", mapOf(
      "Trip_Origin" to origin.toString(),
      "Trip_Destination" to destination.toString()
    )
  )

  @Suppress("DEPRECATION")
  override fun onBackPressed() {
    super.onBackPressed()

    // Leaving with back is tracked as an empty selection, after the activity has started
    // finishing.
    trackEmptySelection()
  }

  override fun onClick(view: View?) {
    if (view?.id == binding.imageView.id) AlertDialog.Builder(this).apply {
      setTitle(R.string.seats_map_alert_title)
      setMessage(R.string.seats_map_alert_message)
      setPositiveButton(
        R.string.seats_map_alert_positive,
        DialogClickListener(13, this@SeatMapWebViewActivity)
      )
      // The negative button has no listener, so it only dismisses the dialog.
      setNegativeButton(R.string.seats_map_alert_negative, null)
      create()
      show()
    }
  }

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    setContentView(binding.root)
    // Web data is cleared on both creation and destruction, so nothing carries over between
    // visits.
    AppUtils.clearWebData(binding.seatMapWebView)
    (binding.pageLoader.pageLoader as ProgressBar).visibility = View.VISIBLE
    binding.imageView.setOnClickListener(this)
    presenter?.let {
      val seatMapPresenter = it as SeatMapPresenter2
      val baseUrl = UrlConfig.seatMapBaseUrl
      val pnr = seatMapPresenter.pnr
      val lastName = seatMapPresenter.lastName
      // The path segment is 1-based: segmentIndex 0 requests ".../1".
      val path = "/seat/mytrips/$pnr/$lastName/${seatMapPresenter.segmentIndex + 1}"
      val redirectUrl = "${UrlConfig.webBaseUrl}/trip-detail/$lastName/$pnr"
      val url = baseUrl + path
      val authCookie = AuthCookies.authCookie(seatMapPresenter.userSession)
      val cookies = mutableMapOf(
        "c_os" to "{\"o\":\"mytrips\",\"ru\":\"$redirectUrl\"}",
        "lang" to LocaleHelper.languageCode(),
        authCookie
      )
      val originCookie = AppUtils.singletonMap("origin" to "app")
      // Cookies kept from an earlier seat map session are sent again
      val savedCookies = JsonHelper.parseCookies(AppGlobals.seatMapCookiesSession?.seatMapCookies)
      // On duplicate keys the right-hand map wins. Saved cookies therefore replace the fresh ones,
      // and "origin" always ends up as "app".
      val allCookies = (if (savedCookies != null) cookies + savedCookies else cookies) + originCookie
      // With no attached view, neither the cookies nor the page are loaded.
      seatMapPresenter.view?.let { view ->
        val activity = view as SeatMapWebViewActivity
        activity.binding.seatMapWebView.settings.javaScriptEnabled = true
        activity.binding.seatMapWebView.settings.domStorageEnabled = true
        val webView = activity.binding.seatMapWebView
        val pageLoader = activity.binding.pageLoader.pageLoader as ProgressBar
        webView.webViewClient = SeatMapWebClient(pageLoader, activity.presenter, redirectUrl)
        // Every stored cookie is removed first, so only this session's set is present for the seat
        // map page.
        CookieManager.getInstance().removeAllCookies(null)
        // Cookies go to the seat domain and are set before loadUrl below, so the page request can
        // carry them.
        val cookieUrl = "https://" + activity.getString(R.string.domain_seat)
        for ((key, value) in allCookies) {
          CookieManager.getInstance().setCookie(cookieUrl, CookieFormatter.format(key, value))
        }
        activity.binding.seatMapWebView.loadUrl(url)
      }
    }
    presenter?.let {
      val seatMapPresenter = it as SeatMapPresenter2
      val database: ObriNoDatabase = DatabaseProvider.getDatabase(seatMapPresenter.context)
      TripLoader.loadTrip(
        TripLoader.shared,
        seatMapPresenter,
        database,
        seatMapPresenter.tripLoadJob,
        seatMapPresenter.lastName
      )
    }
  }

  override fun onDestroy() {
    presenter?.let {
      val seatMapPresenter = it as SeatMapPresenter2
      // Cancelling the job and dropping the view stop a late trip load from reaching this
      // destroyed activity.
      seatMapPresenter.tripLoadJob.cancel()
      seatMapPresenter.view = null
    }
    AppUtils.clearWebData(binding.seatMapWebView)
    super.onDestroy()
  }

  companion object {
    const val INITIAL_STATE: Int = 0
  }
}
