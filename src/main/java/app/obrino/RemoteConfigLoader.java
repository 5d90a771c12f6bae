/*
 * Loads remote configuration through a provider that is only created on first use. createExecutor
 * wraps a RemoteConfigTask in a Single that runs on the io scheduler. fetchConfig registers a
 * ConfigLoadListener on the provider's task, and buildRemoteConfigInfo reads the current values
 * into a RemoteConfigInfo.
 */
package app.obrino;

import com.weldaro.copaAirlines.domainLayer.models.responseRequest.RemoteConfig.RemoteConfigInfo;

import app.config.RemoteConfigTask;
import app.providers.ProviderFactory;
import app.util4.JsonHelper;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.ArraysKt;

import java.util.List;

public final class RemoteConfigLoader implements RemoteConfig {
    public final Lazy configSource;

    public RemoteConfigLoader() {
        ProviderFactory remoteConfigProvider = ProviderFactory.firebaseProvider21;
        // The provider is not touched until remoteConfig() first asks for it, and later calls
        // reuse the same instance.
        this.configSource = LazyKt.lazy(remoteConfigProvider);
    }

    public final tr.b_2 remoteConfig() {
        return (tr.b_2) this.configSource.getValue();
    }

    public final io.reactivex.Single createExecutor() {
        RemoteConfigTask executorProvider = new RemoteConfigTask(6, this);
        // The subscription work runs on io, so callers add observeOn to receive the result on the
        // main thread.
        return io.reactivex.Single.create(executorProvider).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Takes the failure function first and the success function second, then swaps them into the
     * listener's constructor order.
     */
    public final void fetchConfig(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1) {
        remoteConfig().a().l(new ConfigLoadListener(function1, this, function0));
    }

    public final RemoteConfigInfo buildRemoteConfigInfo() {
        // extra_stopover is read as a JSON string array, and when fromJson returns null the
        // stopover list is passed as null.
        String[] stringArray = JsonHelper.fromJson(String[].class, remoteConfig().f.d("extra_stopover"));
        List asList = stringArray != null ? ArraysKt.toList(stringArray) : null;
        // The five remaining keys are read with c() and passed to RemoteConfigInfo in this exact
        // order, after the stopover list.
        return new RemoteConfigInfo(remoteConfig().c("open_ibe_browser"), asList, remoteConfig().c("open_flight_status_browser"), remoteConfig().c("enable_log_rocket"), remoteConfig().c("isOnMigrationsWindow"), remoteConfig().c("enable_silent_logout"));
    }
}
