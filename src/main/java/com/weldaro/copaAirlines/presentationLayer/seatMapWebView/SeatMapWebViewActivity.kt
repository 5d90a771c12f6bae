/*
 * Loads a seat map page in a WebView for one flight of a trip. It returns RESULT_OK to the caller
 * when a session is saved through finishWithSession. The binding, the origin, the destination,
 * other intent-derived values and a nullable presenter are all created lazily by provider objects.
 * onCreate shows the progress bar, builds the seat map URL and cookie set, configures the WebView
 * through the presenter's view, loads the page and then starts a trip fetch. onDestroy clears the
 * presenter's tracker and the web data.
 */
package com.weldaro.copaAirlines.presentationLayer.seatMapWebView

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import analytics.AppUtils
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase
import com.weldaro.copaAirlines.domainLayer.models.SeatMapCookiesSession
import com.mttnow.android.copa.production.R
import app.activity.BaseActivity
import app.data.ServiceHub
import app.paylater3.UiHelpers
import app.util.AppHelpers
import cookies.CookieFormatter
import app.ui7.WebViewBinding
import app.dispatch.DialogClickListener
import app.util4.JsonHelper
import language.LanguageUtils
import app.prefs.PreferenceWriter
import app.prefs.PrefsStore
import app.seatmap.SeatMapArgsProvider
import app.seatmap.SeatMapPresenter
import app.seatmap.SeatMapPresenterProvider
import app.seatmap.SeatMapWebClient
import app.seatmap.SeatMapWebView
import app.seatmap.WebViewBindingFactory
import app.service.UrlConfig
import utils.buildCurrentPos

class SeatMapWebViewActivity : BaseActivity(),
  SeatMapWebView,
  View.OnClickListener {
  val binding: WebViewBinding get() = _binding.value as WebViewBinding
  val origin: String? get() = _origin.value as String?
  val destination: String? get() = _destination.value as String?
  val presenter: SeatMapPresenter? get() = _presenter.value as SeatMapPresenter?

  private val _binding: Lazy<Any?> = lazy(WebViewBindingFactory(this))
  val backButton: Lazy<Any?> = lazy(SeatMapArgsProvider(this, 1))
  private val _origin: Lazy<Any?> = lazy(SeatMapArgsProvider(this, 5))
  private val _destination: Lazy<Any?> = lazy(SeatMapArgsProvider(this, 4))
  val extraLazy: Lazy<Any?> = lazy(SeatMapArgsProvider(this, 3))
  private val _presenter: Lazy<Any?> = lazy(SeatMapPresenterProvider(this))

  /**
   * Saves the session as JSON under "seat_maps_session" using the presenter's context. If the
   * presenter is null or serialization yields null, nothing is stored, but the screen still hides
   * the progress bar, returns RESULT_OK with needFocusOnShoppingCart set to true, and finishes.
   */
  fun finishWithSession(session: SeatMapCookiesSession?) {
    presenter?.let {
      it.context.run {
        JsonHelper.toJsonString(session)?.let {
          PreferenceWriter.saveString(PrefsStore.getInstance(this), "seat_maps_session", it)
        }
      }
    }
    binding.toolbar.progressBar.visibility = View.GONE
    setResult(Activity.RESULT_OK, Intent().putExtra("needFocusOnShoppingCart", true))
    finish()
  }

  /**
   * A null origin or destination is sent as the text "null", because toString is called on the
   * nullable value.
   */
  fun trackEmptySelection() = AppUtils.trackActivityEvent(
    this, "Seats_Map_Empty_Selection", mapOf(
      "Trip_Origin" to origin.toString(),
      "Trip_Destination" to destination.toString()
    )
  )

  @Suppress("DEPRECATION")
  override fun onBackPressed() {
    // The event is tracked after super.onBackPressed, so it is recorded while the activity may
    // already be finishing.
    super.onBackPressed()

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
      // Only the positive button gets a listener. The negative button, with a null listener, just
      // dismisses the dialog.
      setNegativeButton(R.string.seats_map_alert_negative, null)
      create()
      show()
    }
  }

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    setContentView(binding.root)
    // Clears any web data left from an earlier load before the page is set up; onDestroy does the
    // same.
    AppUtils.clearWebData(binding.webView)
    binding.toolbar.progressBar.visibility = View.VISIBLE
    binding.imageView.setOnClickListener(this)
    presenter?.let {
      val seatMapPresenter = it
      val baseUrl = UrlConfig.seatMapUrl
      val pnr = seatMapPresenter.pnr
      val lastName = seatMapPresenter.surname
      // The path segment is 1-based: flightItem 0 requests ".../1".
      val path = "/seat/mytrips/$pnr/$lastName/${seatMapPresenter.flightItem + 1}"
      // For surname Smith and PNR ABC123, this is myTripsUrl + "/trip-detail/Smith/ABC123". The
      // same value is passed to SeatMapWebClient and placed in the c_os cookie.
      val redirectUrl = "${UrlConfig.myTripsUrl}/trip-detail/$lastName/$pnr"
      val url = baseUrl + path
      // The point of sale of the trip's currency, e.g. "COP" gives "currentPos" to "CMco".
      val authCookie = buildCurrentPos(extraLazy.value as String?)
      val cookies = mutableMapOf(
        "c_os" to "{\"o\":\"mytrips\",\"ru\":\"$redirectUrl\"}",
        "lang" to LanguageUtils.getCurrentLanguage(),
        authCookie
      )
      val originCookie = mapOf("origin" to "app")
      // Cookies kept from an earlier seat map session are sent again
      @Suppress("UNCHECKED_CAST")
      val savedCookies = UiHelpers.seatMapSession?.seatMapCookies?.let { JsonHelper.cookiesToMap(it) as Map<String, String>? }
      // Map + keeps the right-hand value on duplicate keys. Saved session cookies therefore
      // override c_os, lang and currentPos, and origin is always "app" whatever was saved.
      val allCookies = (if (savedCookies != null) cookies + savedCookies else cookies) + originCookie
      // The WebView is configured and loaded only through the presenter's view. If that view is
      // null, the page is not loaded here.
      seatMapPresenter.view?.let { view ->
        val activity = view as SeatMapWebViewActivity
        activity.binding.webView.settings.javaScriptEnabled = true
        activity.binding.webView.settings.domStorageEnabled = true
        val webView = activity.binding.webView
        val pageLoader = activity.binding.toolbar.progressBar
        webView.webViewClient = SeatMapWebClient(pageLoader, activity.presenter, redirectUrl)
        // All stored cookies are cleared before each entry is written to the https seat domain
        // through CookieFormatter.
        CookieManager.getInstance().removeAllCookies(null)
        val cookieUrl = "https://" + activity.getString(R.string.domain_seat)
        for ((key, value) in allCookies) {
          CookieManager.getInstance().setCookie(cookieUrl, CookieFormatter.format(key, value))
        }
        activity.binding.webView.loadUrl(url)
      }
    }
    presenter?.let {
      val seatMapPresenter = it
      val database: ObriNoDatabase = ServiceHub.getObriNoDatabase(seatMapPresenter.context)
      // The trip fetch starts after the page load is requested and uses the presenter's tracker,
      // which onDestroy clears.
      AppHelpers.instance.fetchTrip(
        seatMapPresenter,
        database,
        seatMapPresenter.tracker,
        seatMapPresenter.pnr
      )
    }
  }

  override fun onDestroy() {
    presenter?.let {
      val seatMapPresenter = it
      // Clearing the subscriptions and dropping the view stop a late trip load from reaching this
      // destroyed activity.
      seatMapPresenter.tracker.clear()
      seatMapPresenter.view = null
    }
    AppUtils.clearWebData(binding.webView)
    super.onDestroy()
  }

  companion object {
    const val INITIAL_STATE: Int = 0
  }
}
