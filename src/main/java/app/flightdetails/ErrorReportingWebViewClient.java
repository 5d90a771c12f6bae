/*
 * A WebViewClient that leaves page start and finish to the default behavior and turns load errors
 * reported through the int-code callback into logged error reports.
 */
package app.flightdetails;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

import app.service.ErrorReport;
import logging.ErrorLogger;

public final class ErrorReportingWebViewClient extends WebViewClient {
   @Override
   public void onPageFinished(WebView view, String url) {
      // checkNotNullParameter throws if a null view or url is passed in.
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(url, "url");
      super.onPageFinished(view, url);
   }

   @Override
   public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
   }

   @Override
   public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
      ErrorLogger logger = ErrorLogger.INSTANCE;
      // The message joins the code and the description, so code -8 with "timeout" gives "-8:
      // timeout"; the failing URL goes into the report next to the code.
      Throwable error = new Throwable(errorCode + ": " + description);
      logger.log(new ErrorReport(23, error, failingUrl, null, errorCode, null, null, null, null, 1000));
   }
}
