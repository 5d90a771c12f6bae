/*
 * Connects the check-in WebView's browser-chrome events to CheckInFragment. Console errors call
 * the fragment's scheduleDelayedAction. Pop-up windows get a fresh WebView that only handles
 * links. File inputs open a system picker, and camera requests from the page are held on the
 * fragment while Android's camera permission is asked. The fragment holds the pending file
 * callback and permission request; this client only starts those flows.
 */
package app.checkin2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.weldaro.copaAirlines.presentationLayer.checkIn.CheckInFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CheckInChromeClient extends WebChromeClient {

    public final CheckInFragment fragment;

    public CheckInChromeClient(CheckInFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        // Only ERROR-level messages reach the fragment; a null message gives a null level and goes
        // straight to the default handling.
        ConsoleMessage.MessageLevel messageLevel = message != null ? message.messageLevel() : null;
        if (messageLevel == ConsoleMessage.MessageLevel.ERROR) {
            fragment.scheduleDelayedAction();
        }
        return super.onConsoleMessage(message);
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        Context context = view != null ? view.getContext() : null;
        // With no context no window can be built, yet true is still returned and resultMsg is
        // never sent.
        if (context == null) return true;

        WebView newWebView = new WebView(context);
        Object obj = resultMsg != null ? resultMsg.obj : null;
        WebView.WebViewTransport transport = obj instanceof WebView.WebViewTransport ? (WebView.WebViewTransport) obj : null;
        if (transport != null) {
            // The new WebView must sit in the transport before sendToTarget, because that message
            // is what hands it to the opening page.
            transport.setWebView(newWebView);
        }
        if (resultMsg != null) {
            resultMsg.sendToTarget();
        }
        // Mode 0 makes the pop-up route its links only and skip the fragment's page-event
        // handling.
        newWebView.setWebViewClient(new CheckInWebViewClient(fragment, 0));
        return true;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        Intrinsics.checkNotNullParameter(filePathCallback, "filePathCallback");
        Intrinsics.checkNotNullParameter(fileChooserParams, "fileChooserParams");
        // Only one chooser can be pending. An earlier callback that is still open gets null,
        // cancelling that input before the new callback replaces it.
        if (fragment.filePathCallback != null) {
            fragment.filePathCallback.onReceiveValue(null);
        }
        fragment.filePathCallback = filePathCallback;

        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("*/*");
        String[] mimeTypes = { "image/png", "image/jpeg", "application/pdf" };
        intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);

        try {
            fragment.startActivityForResult(intent, 101);
            return true;
        } catch (ActivityNotFoundException e) {
            // The callback is cleared so no stale one is answered later, and false tells WebView
            // this client is not handling the chooser.
            fragment.filePathCallback = null;
            Toast.makeText(fragment.requireActivity(), "Cannot open file chooser", Toast.LENGTH_LONG).show();
            return false;
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        String[] resources = request.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "request.resources");
        // Only a request containing VIDEO_CAPTURE starts the camera prompt; requests without it
        // are neither granted nor denied here.
        for (String resource : resources) {
            if (Intrinsics.areEqual(resource, "android.webkit.resource.VIDEO_CAPTURE")) {
                fragment.pendingPermissionRequest = request;
                fragment.requestPermissions(
                        new String[]{android.Manifest.permission.CAMERA}, 103
                );
            }
        }
    }
}
