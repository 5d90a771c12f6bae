/*
 * Adapts a Kotlin one-argument function to RxJava's Consumer and Function interfaces, so one
 * wrapper type can serve either kind of operator. The integer id given at construction picks a
 * branch. apply invokes the function and casts its result to the type that id expects, while
 * accept invokes it and drops the result. Each instance keeps its id and function for its whole
 * life.
 */
package app.tripdetails;

import app.api.callbacks.DataProvider;
import app.api.callbacks.ProxyRequests;
import app.api.callbacks.ProxyServices;

import com.weldaro.copaAirlines.domainLayer.models.entities.PastTrip;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import com.weldaro.copaAirlines.domainLayer.models.notification.Notification;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.List;

import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class CallbackAdapter implements Consumer, Function {
    /**
     * Selects the branch in both apply and accept. Ids that apply does not list fall to its List
     * cast, and ids that accept does not list fall to its default, which behaves like the other
     * checked ids.
     */
    public final int classId;
    /**
     * The wrapped function; apply returns its result, while accept discards it.
     */
    public final Function1 callback;

    /**
     * The id is not range-checked, so an out-of-range id only shows up through the default
     * branches.
     */
    public CallbackAdapter(int i, Function1 function1) {
        this.classId = i;
        this.callback = function1;
    }

    /**
     * The cast is the only difference between ids here. A null result passes any cast, while a
     * result of another type throws ClassCastException inside the stream, and RxJava reports it as
     * an error there. RxJava 2 operators such as map also reject a null return.
     */
    @Override
    public Object apply(Object p1) {
        switch (this.classId) {
            // Ids 0, 5, 22 and 27 expect a List.
            case 0:
                return (List) this.callback.invoke(p1);
            // Id 1 expects a PastTrip; ids 2 to 4 and 6 to 9 expect a Trip.
            case 1:
                return (PastTrip) this.callback.invoke(p1);
            case 2:
                return (Trip) this.callback.invoke(p1);
            case 3:
                return (Trip) this.callback.invoke(p1);
            case 4:
                return (Trip) this.callback.invoke(p1);
            case 5:
                return (List) this.callback.invoke(p1);
            case 6:
                return (Trip) this.callback.invoke(p1);
            case 7:
                return (Trip) this.callback.invoke(p1);
            case 8:
                return (Trip) this.callback.invoke(p1);
            case 9:
                return (Trip) this.callback.invoke(p1);
            // Ids 10 to 16 first read a static field of ProxyServices or ProxyRequests. Under
            // Java's rules this initializes that class, if it has not been already, before the
            // callback runs. The result is expected to be a SingleSource.
            case 10:
                DataProvider dataProvider = ProxyServices.services;
                return (SingleSource) this.callback.invoke(p1);
            case 11:
                DataProvider dataProvider2 = ProxyRequests.schedulers;
                return (SingleSource) this.callback.invoke(p1);
            case 12:
                DataProvider dataProvider3 = ProxyRequests.schedulers;
                return (SingleSource) this.callback.invoke(p1);
            case 13:
                DataProvider dataProvider4 = ProxyRequests.schedulers;
                return (SingleSource) this.callback.invoke(p1);
            case 14:
                DataProvider dataProvider5 = ProxyRequests.schedulers;
                return (SingleSource) this.callback.invoke(p1);
            case 15:
                DataProvider dataProvider6 = ProxyRequests.schedulers;
                return (SingleSource) this.callback.invoke(p1);
            case 16:
                DataProvider dataProvider7 = ProxyRequests.schedulers;
                return (SingleSource) this.callback.invoke(p1);
            // Ids 17 to 19 and 25 also expect a SingleSource, with no static read first.
            case 17:
                return (SingleSource) this.callback.invoke(p1);
            case 18:
                return (SingleSource) this.callback.invoke(p1);
            case 19:
                return (SingleSource) this.callback.invoke(p1);
            // Ids 20, 23, 24 and 26 expect a CompletableSource; ids 21 and 28 expect a
            // Notification.
            case 20:
                return (CompletableSource) this.callback.invoke(p1);
            case 21:
                return (Notification) this.callback.invoke(p1);
            case 22:
                return (List) this.callback.invoke(p1);
            case 23:
                return (CompletableSource) this.callback.invoke(p1);
            case 24:
                return (CompletableSource) this.callback.invoke(p1);
            case 25:
                return (SingleSource) this.callback.invoke(p1);
            case 26:
                return (CompletableSource) this.callback.invoke(p1);
            case 27:
                return (List) this.callback.invoke(p1);
            case 28:
                return (Notification) this.callback.invoke(p1);
            // Any id without a case, such as 40 or a negative id, is cast to List here. It
            // therefore only works if the function returns a List or null.
            default:
                return (List) this.callback.invoke(p1);
        }
    }

    /**
     * Used as a Consumer, the function's return value is dropped for every id.
     * checkNotNullParameter throws, naming $tmp0, if callback is null, before invoke is reached.
     */
    @Override
    public void accept(Object obj) {
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 7:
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
            // Ids 12 and 13 invoke the callback without the Intrinsics.checkNotNullParameter call that every other id makes
            // first, so merging these branches changes behaviour for these two ids.
            case 12:
                this.callback.invoke(obj);
                return;
            case 13:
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
            // Ids 28 and above, and negative ids, land here and behave like every other id that
            // runs the null check.
            default:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
        }
    }
}
