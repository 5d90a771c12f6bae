/*
 * Coroutine body that looks up the list item at the first visible index of the given list state
 * and passes it to the action. An empty list or an index beyond the list skips the call, so the
 * action receives at most one item per run.
 */
package app.dispatch;

import java.util.List;

import app.homepage2.Unit;
import app.presentation.airline.Preconditions;
import app.util.LayerItemView;
import collections.CollectionUtils2;
import coroutines.Continuation;
import coroutinescope.CoroutineScope;
import coroutinesjvm.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import intrinsics.CoroutineSingletons;

public final class SelectFirstItemCoroutine extends SuspendLambda implements Function2 {
    public final Function1 $action;
    public final List $items;
    public final LayerItemView $lazyColumnListState;

    public SelectFirstItemCoroutine(List list, LayerItemView lazyListState, Function1 function1, Continuation completion) {
        super(2, completion);
        this.$items = list;
        this.$lazyColumnListState = lazyListState;
        this.$action = function1;
    }

    /**
     * Builds a fresh copy around the new continuation, carrying over the captured list, list state
     * and action.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SelectFirstItemCoroutine(this.$items, this.$lazyColumnListState, this.$action, completion);
    }

    /**
     * Each invocation runs a new copy through invokeSuspend with Unit. The body has no suspension
     * point, so Unit is always returned.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SelectFirstItemCoroutine coroutine = (SelectFirstItemCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Preconditions.throwOnFailure is passed the incoming result before any work is done.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Preconditions.throwOnFailure($result);
        List list = this.$items;
        if (!list.isEmpty()) {
            // getOrNull returns null for an index outside the list, so a stale visible index does
            // not throw. Each element must be a FlightDetailsItem or the cast fails.
            FlightDetailsItem item = (FlightDetailsItem) CollectionUtils2.getOrNull(this.$lazyColumnListState.getFirstVisibleItemIndex(), list);
            if (item != null) {
                this.$action.invoke(item);
            }
        }
        return Unit.INSTANCE;
    }
}
