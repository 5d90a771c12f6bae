/*
 * A WebChromeClient that answers requests for new windows by creating a child WebView and handing
 * it back through the platform's transport message. The popup's link navigations then reach
 * urlCallback through a FilteringWebViewClient. The mode decides only which FilteringWebViewClient
 * mode the popup gets.
 */
package app.flightdetails;

import android.content.Context;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

public final class NewWindowChromeClient extends WebChromeClient {
   /**
    * A value of 0 gives popups a mode-0 client, and any other value gives them mode 2.
    */
   public final int mode;
   public final Context context;
   public final Function1 urlCallback;

   public NewWindowChromeClient(Context context, Function1 urlCallback, int mode) {
      this.mode = mode;
      this.context = context;
      this.urlCallback = urlCallback;
   }

   // New windows get a fresh WebView whose client passes their URLs to the callback.
   @Override
   public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
      WebView popupView;
      WebView.WebViewTransport transport = null;
      Object payload;
      switch(this.mode) {
      case 0:
         popupView = new WebView(this.context);
         if (resultMsg != null) {
            payload = resultMsg.obj;
         } else {
            payload = null;
         }

         // If the message is null or its obj is not a WebViewTransport, the popup WebView is never
         // attached, but the method still returns true.
         if (payload instanceof WebView.WebViewTransport) {
            transport = (WebView.WebViewTransport)payload;
         }

         if (transport != null) {
            transport.setWebView(popupView);
         }

         // The view is set on the transport before the message is sent, so the receiver finds the
         // popup WebView in it.
         if (resultMsg != null) {
            resultMsg.sendToTarget();
         }

         popupView.setWebViewClient(new FilteringWebViewClient(0, this.urlCallback));
         // Returning true tells the WebView that a new window was created.
         return true;
      default:
         popupView = new WebView(this.context);
         if (resultMsg != null) {
            payload = resultMsg.obj;
         } else {
            payload = null;
         }

         if (payload instanceof WebView.WebViewTransport) {
            transport = (WebView.WebViewTransport)payload;
         }

         if (transport != null) {
            transport.setWebView(popupView);
         }

         if (resultMsg != null) {
            resultMsg.sendToTarget();
         }

         popupView.setWebViewClient(new FilteringWebViewClient(2, this.urlCallback));
         return true;
      }
   }
}
