/*
 * Coroutine body that launches a StatusBarEffect, built from the stored context, into the stored
 * scope on the main dispatcher, then completes without waiting for it.
 */
package app.ui5;

import android.content.Context;

import hv.Unit;
import lv.Continuation;
import scope.CoroutineLauncher;
import ly.CoroutineScope;
import ly.DispatcherHolder;
import mv.CoroutineSingletons;
import nv.SuspendLambda;
import qy.MainDispatcherHolder;
import sy.DefaultDispatcher;
import uv.SuspendAction;
import app.presentation.airline.Preconditions;

public final class ShowSnackBarCoroutine extends SuspendLambda implements SuspendAction {
    public final CoroutineScope scope;
    public final Context context;

    public ShowSnackBarCoroutine(CoroutineScope coroutineScope, Context context, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument given to create is ignored; the new instance reuses the stored scope
        // and context.
        return new ShowSnackBarCoroutine(this.scope, this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Preconditions.throwOnFailure(obj);
        DefaultDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        // The launch goes to the stored scope, not the one this coroutine runs in, so the effect
        // is cancelled with that scope. Arguments 0 and 2 are passed to CoroutineLauncher.launch
        // unchanged.
        CoroutineLauncher.launch(this.scope, MainDispatcherHolder.dispatcher, 0, new StatusBarEffect(this.context, null), 2);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowSnackBarCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
