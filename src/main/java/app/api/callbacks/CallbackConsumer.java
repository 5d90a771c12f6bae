package app.api.callbacks;

import com.google.android.material.slider.b_2;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

/**
 * Consumer that forwards each value to a single Function1. variant only selects a switch branch.
 */
public final class CallbackConsumer implements Consumer {
    public final int variant;
    public final Function1 callback;

    /**
     * variant is not range-checked. ProxyRequests passes 2 and 3 for plain requests, 4 and 5 for
     * token requests, and 6 and 7 for session requests.
     */
    public CallbackConsumer(int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        // Every branch, default included, passes the callback to b_2.s and then invokes it with
        // the value. Any variant, inside or outside 0 to 27, therefore forwards the same way.
        switch (this.variant) {
            case 0:
                b_2.s(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 1:
                b_2.s(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 2:
                // Branches 2 to 7 also read ProxyRequests.schedulers, which initialises
                // ProxyRequests if needed. The value read is unused.
                DataProvider dataProvider = ProxyRequests.schedulers;
                b_2.s(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 3:
                DataProvider dataProvider2 = ProxyRequests.schedulers;
                b_2.s(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 4:
                DataProvider dataProvider3 = ProxyRequests.schedulers;
                b_2.s(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 5:
                DataProvider dataProvider4 = ProxyRequests.schedulers;
                b_2.s(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 6:
                DataProvider dataProvider5 = ProxyRequests.schedulers;
                b_2.s(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 7:
                DataProvider dataProvider6 = ProxyRequests.schedulers;
                b_2.s(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 8:
                b_2.s(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 9:
                b_2.s(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 10:
                b_2.s(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 11:
                b_2.s(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 12:
                b_2.s(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 13:
                b_2.s(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 14:
                b_2.s(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 15:
                b_2.s(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 16:
                b_2.s(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 17:
                b_2.s(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 18:
                b_2.s(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 19:
                b_2.s(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 20:
                b_2.s(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 21:
                b_2.s(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 22:
                b_2.s(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 23:
                b_2.s(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 24:
                b_2.s(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 25:
                b_2.s(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 26:
                b_2.s(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 27:
                b_2.s(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            default:
                b_2.s(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
        }
    }
}
