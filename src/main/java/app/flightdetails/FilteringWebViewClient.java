/*
 * The mode fixed at construction decides how each callback behaves. Any mode other than 0, 1 or 2
 * falls through to the superclass, and so does any callback that a mode leaves alone.
 * NewWindowChromeClient creates instances in modes 0 and 2 for popup windows.
 */
package app.flightdetails;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

import app.service.ErrorReport;
import logging.ErrorLogger;
import kotlin.jvm.functions.Function1;

// Mode 0 and 2 forward non-empty navigation URLs to the callback; mode 1 forwards
// visited history entries and reports load errors.
public final class FilteringWebViewClient extends WebViewClient {
   public final int mode;
   /**
    * Receives a String: a navigation URL in modes 0 and 2, or a visited history URL in mode 1.
    */
   public final Function1 urlCallback;

   public FilteringWebViewClient(int mode, Function1 urlCallback) {
      this.mode = mode;
      this.urlCallback = urlCallback;
   }

   @Override
   public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
      switch(this.mode) {
      case 1:
         super.doUpdateVisitedHistory(view, url, isReload);
         String visitedUrl = url;
         // A null URL reaches the callback as an empty string, so the callback always gets a
         // non-null String.
         if (url == null) {
            visitedUrl = "";
         }

         this.urlCallback.invoke(visitedUrl);
         break;
      default:
         super.doUpdateVisitedHistory(view, url, isReload);
      }

   }

   @Override
   public void onPageFinished(WebView view, String url) {
      switch(this.mode) {
      case 1:
         // Only mode 1 rejects a null view or url, by throwing; the other modes pass them straight
         // to super.
         Intrinsics.checkNotNullParameter(view, "view");
         Intrinsics.checkNotNullParameter(url, "url");
         super.onPageFinished(view, url);
         break;
      default:
         super.onPageFinished(view, url);
      }

   }

   @Override
   public void onPageStarted(WebView view, String url, Bitmap favicon) {
      switch(this.mode) {
      case 1:
         super.onPageStarted(view, url, favicon);
         break;
      default:
         super.onPageStarted(view, url, favicon);
      }

   }

   @Override
   public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      switch(this.mode) {
      case 1:
         Intrinsics.checkNotNullParameter(view, "view");
         Intrinsics.checkNotNullParameter(description, "description");
         Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
         // The error is logged and not passed to super, with the code and description joined by ":
         // ", so -8 and "timeout" give "-8: timeout".
         ErrorLogger logger = ErrorLogger.INSTANCE;
         Throwable error = new Throwable(errorCode + ": " + description);
         logger.log(new ErrorReport(23, error, failingUrl, null, errorCode, null, null, null, null, 1000));
         break;
      default:
         super.onReceivedError(view, errorCode, description, failingUrl);
      }

   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, String url) {
      byte emptyUrl;
      Function1 callback;
      boolean result;
      switch(this.mode) {
      case 0:
         callback = this.urlCallback;
         Intrinsics.checkNotNullParameter(view, "View");
         Intrinsics.checkNotNullParameter(url, "url");
         // emptyUrl is 1 only for a zero-length url, and the callback is skipped in that case.
         if (url.length() != 0) {
            emptyUrl = 0;
         } else {
            emptyUrl = 1;
         }

         if (emptyUrl == 0) {
            callback.invoke(url);
         }

         // Returning false lets the WebView go on loading the url itself, so the callback sees
         // each navigation without blocking it.
         result = false;
         break;
      case 2:
         callback = this.urlCallback;
         Intrinsics.checkNotNullParameter(view, "View");
         Intrinsics.checkNotNullParameter(url, "url");
         if (url.length() != 0) {
            emptyUrl = 0;
         } else {
            emptyUrl = 1;
         }

         if (emptyUrl == 0) {
            callback.invoke(url);
         }

         result = false;
         break;
      default:
         // Mode 1 and unknown modes keep the default decision.
         result = super.shouldOverrideUrlLoading(view, url);
      }

      return result;
   }
}
