/*
 * Coroutine block that calls dismiss() on the Dismissible it was built with. invoke builds a fresh
 * instance through create, bound to the new continuation, and runs invokeSuspend straight away.
 * The body never suspends, so one call runs it to completion and returns Unit.
 */
package app.notification;

import app.presentation.airline.Preconditions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ui.action.Dismissible;

public final class DismissBannerAction extends SuspendLambda implements Function2 {
    public final Dismissible viewModel;

    public DismissBannerAction(Dismissible viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance that shares the same viewModel, so the lambda can be
        // launched more than once.
        return new DismissBannerAction(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed result goes through Preconditions.throwOnFailure before dismiss is reached.
        Preconditions.throwOnFailure(result);
        viewModel.dismiss();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and never used further; the block starts with Unit as
        // its input.
        return ((DismissBannerAction)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
