// Binding of activity_exchanges_web_view (the exchanges and rebooking web page); ExchangesWebViewActivity inflates it
// through ExchangesWebViewFactory. Once it has a view model and a lifecycle owner, each page the view model posts on
// its events (an ExchangesWebViewModel) is loaded in the web view with its cookies set for the page's domain.
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.mttnow.android.copa.production.R;

import java.util.Map;

import app.exchanges.ExchangesViewModel;
import webview.ExchangesWebViewModel;

/**
 * Ties the inflated page to an ExchangesViewModel; nothing is observed until both the view model
 * and the lifecycle owner have been set, and the two setters may be called in either order.
 */
public final class ActivityExchangesWebViewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final WebView webView;
    private ExchangesViewModel viewModel;
    private LifecycleOwner lifecycleOwner;

    /**
     * JavaScript and DOM storage are switched on here, at construction, so every page that load
     * opens later already has them; a null webView would fail on getSettings.
     */
    private ActivityExchangesWebViewBinding(FrameLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityExchangesWebViewBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the layout root must be a FrameLayout for the
        // cast below, and the web view is looked up by the id exchangesWebView.
        View root = inflater.inflate(R.layout.activity_exchanges_web_view, null, false);
        return new ActivityExchangesWebViewBinding((FrameLayout) root, root.findViewById(R.id.exchangesWebView));
    }

    public ExchangesViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(ExchangesViewModel viewModel) {
        this.viewModel = viewModel;
        observe();
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        observe();
    }

    /**
     * Both setters call this; until the second of them has run, one of the two fields is still
     * null and no observer is added.
     */
    private void observe() {
        if (viewModel != null && lifecycleOwner != null) {
            viewModel.events.observe(lifecycleOwner, this::load);
        }
    }

    /**
     * Events of any other type are ignored. Cookies are set before loadUrl so that the page's
     * request can carry them: an entry with key "a" and value "1" is set as "a=1" on page.domain.
     * A null cookie map skips straight to loading.
     */
    private void load(Object value) {
        if (!(value instanceof ExchangesWebViewModel)) {
            return;
        }
        ExchangesWebViewModel page = (ExchangesWebViewModel) value;
        CookieManager cookies = CookieManager.getInstance();
        if (page.cookies != null) {
            for (Object entry : page.cookies.entrySet()) {
                Map.Entry cookie = (Map.Entry) entry;
                cookies.setCookie(page.domain, cookie.getKey() + "=" + cookie.getValue());
            }
        }
        webView.loadUrl(page.url);
    }
}
