// The source of RemoteConfigLoader.createExecutor's Single: fetches the remote config, then emits the RemoteConfigInfo
// read from it, or fails when the fetch does.
package app.config;

import app.obrino.RemoteConfigLoader;

import kotlin.Unit;

public final class RemoteConfigTask implements io.reactivex.SingleOnSubscribe {
    public final int kind;
    public final RemoteConfigLoader loader;

    public RemoteConfigTask(int kind, RemoteConfigLoader loader) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public void subscribe(io.reactivex.SingleEmitter emitter) {
        loader.fetchConfig(() -> {
            emitter.onError(new IllegalStateException("Remote config fetch failed"));
            return Unit.INSTANCE;
        }, info -> {
            emitter.onSuccess(info);
            return Unit.INSTANCE;
        });
    }
}
