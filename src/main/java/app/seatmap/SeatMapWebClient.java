/*
 * Watches the seat map WebView's navigations. A request for the configured cookie URL reads that
 * URL's cookies. If the c_c, c_s and c_v values are all non-empty, they go to the presenter and to
 * the "/catalog/read-seats-cookies" proxy call. Otherwise the activity logs an empty selection and
 * closes. A path containing "traveler-info" closes the activity with a result that asks the caller
 * to continue to traveler info. Any other URL loads normally. The callback is cast to
 * SeatMapPresenter and its view to SeatMapWebViewActivity, so both casts must hold.
 */
package app.seatmap;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.weldaro.copaAirlines.domainLayer.models.SeatMapCookies;
import com.weldaro.copaAirlines.domainLayer.models.request.SeatsCookiesRequest;
import com.weldaro.copaAirlines.domainLayer.models.request.SimpleCookie;
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatsCookiesResponse;
import com.weldaro.copaAirlines.presentationLayer.seatMapWebView.SeatMapWebViewActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.TimeZone;

import app.api.callbacks.ProxyData;
import app.api.callbacks.ProxyRequests;
import core.RequestHeaders;
import kotlin.collections.CollectionsKt;
import app.service.TripOperation;
import app.util4.JsonHelper;
import text.regex.StringUtils;

public final class SeatMapWebClient extends WebViewClient {

	/**
	 * Hidden once any page finishes loading. The toolbar progress bar is a separate view, switched
	 * on and off in shouldOverrideUrlLoading.
	 */
	public final View progressBar;
	public final SeatMapCallback callback;
	/**
	 * Compared by exact string equality with each requested URL, and also used as the URL whose
	 * cookies are read.
	 */
	public final String cookieUrl;
	public final String pagePath;

	public SeatMapWebClient(ProgressBar progressBar,
	                 SeatMapCallback callback,
	                 String cookieUrl
	                 ) {
		this.progressBar = progressBar;
		this.callback = callback;
		this.cookieUrl = cookieUrl;
		// Matched as a substring of the requested URL's path, not of the full URL.
		this.pagePath = "traveler-info";
	}

	@Override
	public final void onPageFinished(WebView view,
	                                 String url
	                                 ) {
		super.onPageFinished(view, url);
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view,
			WebResourceRequest request
	                                              ) {
		// String.valueOf turns a null request into the text "null". That fails the cookie URL
		// check, and the else branch then returns false for a null request.
		String url = String.valueOf(request != null ? request.getUrl() : null);
		final boolean isCookieUrl = Intrinsics.areEqual(url, this.cookieUrl);
		final SeatMapCallback presenter = callback;
		if (isCookieUrl) {
			final String cookies = CookieManager.getInstance().getCookie(cookieUrl);
			if (presenter != null) {
				SeatMapPresenter p = (SeatMapPresenter) presenter;
				SeatMapCookies cookiesObj = (SeatMapCookies) JsonHelper.parseAttributes(
						SeatMapCookies.class, cookies);
				// All three seat map cookies have to be present and non-empty
				if (cookiesObj != null &&
						cookiesObj.getC_c() != null && cookiesObj.getC_c().length() > 0 &&
						cookiesObj.getC_s() != null && cookiesObj.getC_s().length() > 0 &&
						cookiesObj.getC_v() != null && cookiesObj.getC_v().length() > 0) {
					SeatMapWebView seatMapView = p.getView();
					if (seatMapView != null) {
						((ProgressBar) ((SeatMapWebViewActivity) seatMapView).getBinding().toolbar.progressBar)
								.setVisibility(View.VISIBLE);
					}
					// The cookie names sent to the server are fixed here and must match the three
					// getters checked above.
					List<SimpleCookie> listCookies = CollectionsKt
							.listOf(new SimpleCookie[] {new SimpleCookie("c_c", cookiesObj.getC_c()),
									new SimpleCookie("c_s", cookiesObj.getC_s()),
									new SimpleCookie("c_v", cookiesObj.getC_v())
											});
					// The presenter keeps the parsed cookies before the request is sent. The
					// presenter is also passed into ProxyData with the request.
					p.setCookies(cookiesObj);
					String timeZoneId = TimeZone.getDefault().getID();
					Intrinsics.checkNotNullExpressionValue(timeZoneId, "timeZoneId");
					// The request carries the presenter's PNR and the device's default time zone
					// ID.
					SeatsCookiesRequest request1 = new SeatsCookiesRequest(p
							.getPnr(), timeZoneId, listCookies);
					ProxyRequests.executeRequest(new ProxyData(
							"/catalog/read-seats-cookies",
							2,
							RequestHeaders.create(true),
							TripOperation.DECRYPT_SEATS_MAP_COOKIES,
							p,
							request1,
							SeatsCookiesResponse.class,
							false,
							null, 1792));
				} else {
					SeatMapWebView seatMapView = p.getView();
					if (seatMapView != null) {
						SeatMapWebViewActivity activity = (SeatMapWebViewActivity) seatMapView;
						activity.trackEmptySelection();
						activity.finish();
					}
				}
			}
		} else {
			Uri uri;
			String path;
			if (request == null || (uri = request.getUrl()) == null || (path = uri.getPath()) == null
					|| !StringUtils.contains(path, this.pagePath, false)
					) {
				// Returning false lets the WebView load the URL itself.
				return false;
			}

			if (presenter != null) {
				SeatMapPresenter p = (SeatMapPresenter) presenter;
				SeatMapWebView seatMapView = p.getView();
				if (seatMapView != null) {
					SeatMapWebViewActivity activity = (SeatMapWebViewActivity) seatMapView;
					((ProgressBar) activity.getBinding().toolbar.progressBar).setVisibility(View.GONE);

					// The caller gets needGoToTIF=true and the presenter's flight item with
					// RESULT_OK.
					Intent data = new Intent();
					data.putExtra("needGoToTIF", true);
					data.putExtra("flightItem", p.getFlightItem());
					activity.setResult(
							android.app.Activity.RESULT_OK, data
					);
					activity.finish();
				}
			}
		}
		// Returning true stops the WebView from loading the cookie URL or the traveler-info URL,
		// even when the presenter is null.
		return true;
	}

	/**
	 * This older String overload always returns false, so only the WebResourceRequest overload
	 * above ever intercepts a URL.
	 */
	@Override
	public final boolean shouldOverrideUrlLoading(
			WebView view, String url
	                                              ) {
		return false;
	}

}
