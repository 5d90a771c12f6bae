/*
 * Adapts one Kotlin Function1 to RxJava's Function and Consumer interfaces, so the same object can
 * be handed to a mapping operator or to a subscriber callback. The int kind picks a switch branch
 * in apply and in accept. Every branch checks that the stored function is non-null and then calls
 * it once with the incoming value. apply returns the function's result, cast to ServiceCall for
 * every kind except 4 and 13, while accept drops the result. Both fields are final and set only by
 * the constructor, so kind and function never change after construction.
 */
package app.data.tasks;

import com.weldaro.copaAirlines.presentationLayer.flights.dalneVan.DalneVanActivity;
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

import app.dispatch.AppDispatcher;
import app.obrino.RemoteConfigLoader;
import app.obrino.SessionRequests;

import messaging.ServiceCall;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

// Wraps a function as a consumer or mapper; kind identifies the call site.
public final class FunctionAdapter implements Consumer, Function {

    /**
     * Read by both apply and accept. apply has explicit cases 0 through 28 and accept has 0
     * through 16; any other value, including a negative one, falls to the default branch of each
     * switch. For example, kind 20 hits case 20 in apply but the default branch in accept.
     */
    public final int kind;

    /**
     * Passed to Intrinsics.checkNotNullParameter with the name "$tmp0" on every call before it is invoked.
     */
    public final Function1 function;

    /**
     * Stores both arguments without checking them, so a null function is only reported when apply
     * or accept is first called, as an exception thrown by Intrinsics.checkNotNullParameter rather
     * than here.
     */
    public FunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Any exception thrown inside function.invoke passes straight through to the caller, because
     * neither apply nor accept catches anything.
     */
    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        // Every case passes function to Intrinsics.checkNotNullParameter and then invokes it with obj, so the result depends
        // only on function and obj, not on kind.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // A null result passes the cast, since casting null succeeds in Java. A non-null
                // result of any other type throws ClassCastException here, before the caller sees
                // it. The same holds for every other case that casts to ServiceCall.
                return (ServiceCall) function.invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ServiceCall) function.invoke(obj);
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ServiceCall) function.invoke(obj);
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ServiceCall) function.invoke(obj);
            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // A reminder list with its items (BookingPipelineFunction 24), not a ServiceCall.
                return function.invoke(obj);
            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ServiceCall) function.invoke(obj);
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ServiceCall) function.invoke(obj);
            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ServiceCall) function.invoke(obj);
            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ServiceCall) function.invoke(obj);
            case 9:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ServiceCall) function.invoke(obj);
            case 10:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ServiceCall) function.invoke(obj);
            case 11:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ServiceCall) function.invoke(obj);
            case 12:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ServiceCall) function.invoke(obj);
            case 13:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The e-tickets' stored trip (TripMappers.eTicketsMapper), not a ServiceCall.
                return function.invoke(obj);
            case 14:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ServiceCall) function.invoke(obj);
            case 15:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ServiceCall) function.invoke(obj);
            case 16:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ServiceCall) function.invoke(obj);
            case 17:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ServiceCall) function.invoke(obj);
            case 18:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ServiceCall) function.invoke(obj);
            case 19:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ServiceCall) function.invoke(obj);
            case 20:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ServiceCall) function.invoke(obj);
            case 21:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ServiceCall) function.invoke(obj);
            case 22:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ServiceCall) function.invoke(obj);
            case 23:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ServiceCall) function.invoke(obj);
            case 24:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ServiceCall) function.invoke(obj);
            case 25:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ServiceCall) function.invoke(obj);
            case 26:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ServiceCall) function.invoke(obj);
            case 27:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ServiceCall) function.invoke(obj);
            case 28:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ServiceCall) function.invoke(obj);
            // Kinds 29 and above, and negative kinds, land here and get the same ServiceCall cast
            // as the numbered cases. A kind whose function returns some other type therefore needs
            // its own uncast case, like 4 or 13.
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ServiceCall) function.invoke(obj);
        }
    }

    /**
     * The result of function.invoke is dropped here, so the ServiceCall casts in apply play no
     * part. A function used only through accept may return anything, including null.
     */
    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        // Each branch invokes function exactly once with obj, after passing it to Intrinsics.checkNotNullParameter.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 1:
                AppDispatcher appDispatcher = DalneVanActivity.companion;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 2:
                AppDispatcher appDispatcher2 = DalneVanActivity.companion;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 5:
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 14:
                RemoteConfigLoader remoteConfigLoader = SessionRequests.loader;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 15:
                RemoteConfigLoader remoteConfigLoader2 = SessionRequests.loader;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 16:
                RemoteConfigLoader remoteConfigLoader3 = SessionRequests.loader;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            // Kinds 17 and above, and negative kinds, end here; the effect is the same single
            // invoke as in the numbered cases.
            default:
                RemoteConfigLoader remoteConfigLoader4 = SessionRequests.loader;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }
}
