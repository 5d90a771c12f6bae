/*
 * Completion listener registered by RemoteConfigLoader.fetchConfig. It routes a finished task
 * either to the success function, passing it a freshly built RemoteConfigInfo, or to the failure
 * function with no arguments. fetchConfig takes the failure function first, while this constructor
 * takes the success function first, so keep the two orders apart.
 */
package app.obrino;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigLoadListener implements qo.d_2 {
    public final kotlin.jvm.functions.Function1 onSuccess;
    public final RemoteConfigLoader owner;
    public final kotlin.jvm.functions.Function0 onFail;

    public ConfigLoadListener(kotlin.jvm.functions.Function1 function1, RemoteConfigLoader remoteConfigLoader, kotlin.jvm.functions.Function0 function0) {
        this.onSuccess = function1;
        this.owner = remoteConfigLoader;
        this.onFail = function0;
    }

    @Override // qo.d_2
    public final void onComplete(qo.i_2 task) {
        kotlin.jvm.functions.Function1 function1 = this.onSuccess;
        Intrinsics.checkNotNullParameter(function1, "$onSuccess");
        RemoteConfigLoader remoteConfigLoader = this.owner;
        Intrinsics.checkNotNullParameter(remoteConfigLoader, "this$0");
        kotlin.jvm.functions.Function0 function0 = this.onFail;
        Intrinsics.checkNotNullParameter(function0, "$onFail");
        Intrinsics.checkNotNullParameter(task, "it");
        // The outcome rests only on task.i(). When it returns false, onFail runs and no
        // RemoteConfigInfo is built.
        if (task.i()) {
            function1.invoke(remoteConfigLoader.buildRemoteConfigInfo());
        } else {
            function0.invoke();
        }
    }
}
