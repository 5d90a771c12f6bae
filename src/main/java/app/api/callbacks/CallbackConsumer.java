/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so it can be handed to
 * subscribe-style APIs. Each accepted value is passed to the stored function. ProxyRequests uses
 * variants 2 to 7 for the success and error handlers of its three request flows. The variant only
 * selects a switch branch; the outcome is the same for all of them.
 */
package app.api.callbacks;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

public final class CallbackConsumer implements Consumer {
    /**
     * Set once in the constructor and never checked for range; values outside 0 to 27 land in the
     * default branch.
     */
    public final int variant;
    /**
     * The constructor does not check this for null. The check happens at each accept, so a null
     * callback fails only when the first value arrives.
     */
    public final Function1 callback;

    /**
     * The pair is immutable after construction, so one instance can be shared by several
     * subscriptions that should call the same function.
     */
    public CallbackConsumer(int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    /**
     * RxJava calls this once per success value or error, depending on which slot of the observer
     * the instance fills.
     */
    @Override
    public final void accept(Object obj) {
        // Every branch, default included, passes the callback to Intrinsics.checkNotNullParameter and then invokes it with
        // the value. Any variant, inside or outside 0 to 27, therefore forwards the same way.
        switch (this.variant) {
            case 0:
                // This throws when callback is null, before anything is invoked.
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                // The function's return value is discarded. An exception it throws propagates out
                // of accept to the RxJava observer that called it.
                this.callback.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 2:
                // Reading this static field makes sure the ProxyRequests class, and with it its
                // DataProvider, is initialized before the callback runs.
                DataProvider dataProvider = ProxyRequests.schedulers;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 3:
                DataProvider dataProvider2 = ProxyRequests.schedulers;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 4:
                DataProvider dataProvider3 = ProxyRequests.schedulers;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 5:
                DataProvider dataProvider4 = ProxyRequests.schedulers;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 6:
                DataProvider dataProvider5 = ProxyRequests.schedulers;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 7:
                DataProvider dataProvider6 = ProxyRequests.schedulers;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            default:
                // Variants with no case of their own arrive here and are handled exactly like the
                // numbered cases.
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
        }
    }
}
