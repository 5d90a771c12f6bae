/*
 * Watches connectivity for the landing page. The constructor registers the instance in the shared
 * ConnectivityState listener list. After that, each change either posts the offline alert to the
 * activity's UI thread or records when the app was last online in preferences. It also holds the
 * remote config and a lazily built dependency for the activity.
 */
package app.landing;

import android.content.Context;

import app.api.callbacks.ConnectivityListener;
import app.api.callbacks.ConnectivityState;
import app.coroutines.ResultCallback;
import app.prefs.PreferenceWriter;
import app.prefs.PrefsStore;
import app.providers.ProviderFactory;
import app.obrino.RemoteConfig;

import com.weldaro.copaAirlines.presentationLayer.landingPage.LandingPageActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import io.reactivex.disposables.CompositeDisposable;

public final class LandingPageInitializer implements ResultCallback, ConnectivityListener {

    public LandingPageView view;

    public final Context context;

    public final RemoteConfig remoteConfig;

    public final Lazy lazyDependency;

    // The landing page's subscriptions; the activity clears them when it is destroyed.
    public final CompositeDisposable disposeBag = new CompositeDisposable();

    /**
     * The same activity arrives twice, as view and as context, and only the context is
     * null-checked. Once added to ConnectivityState.listeners, the instance keeps receiving
     * changes, since nothing here removes it.
     */
    public LandingPageInitializer(LandingPageActivity landingPageActivity, LandingPageActivity landingPageActivity2, RemoteConfig remoteConfig) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(landingPageActivity2, "context");
        this.view = landingPageActivity;
        this.context = landingPageActivity2;
        this.remoteConfig = remoteConfig;
        this.lazyDependency = LazyKt.lazy(ProviderFactory.searchProvider6);
        ConnectivityState.listeners.add(this);
    }

    /** The remote config repository, built on first use. */
    public final Object getRepository() {
        return this.lazyDependency.getValue();
    }

    @Override // app.api.callbacks.ConnectivityListener
    public final void onConnectivityChanged(boolean connected) {
        // Going offline posts action 0 of LandingPageTask through runOnUiThread because the alert
        // touches views; with no view attached, nothing happens.
        if (!connected) {
            LandingPageView landingPageView = this.view;
            if (landingPageView != null) {
                LandingPageActivity landingPageActivity = (LandingPageActivity) landingPageView;
                landingPageActivity.runOnUiThread(new LandingPageTask(landingPageActivity, 0));
                return;
            }
            return;
        }
        // Online: stores the current epoch milliseconds as a decimal string under
        // last_online_time, overwriting the value on every online event.
        PreferenceWriter.saveString(PrefsStore.Companion.getInstance(this.context), "last_online_time", String.valueOf(System.currentTimeMillis()));
    }
}
