/*
 * Coroutine body that runs a stored Function0 once and completes without suspending. invoke builds
 * a fresh instance for the given continuation and runs it straight away.
 */
package app.ui5;

import hv.Unit;
import lv.Continuation;
import ly.CoroutineScope;
import mv.CoroutineSingletons;
import nv.SuspendLambda;
import uv.Function0;
import uv.SuspendAction;
import app.presentation.airline.Preconditions;

public final class InvokeActionCoroutine extends SuspendLambda implements SuspendAction {
    public final Function0 action;

    public InvokeActionCoroutine(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeActionCoroutine(this.action, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Preconditions.throwOnFailure(obj);
        // The action runs on whichever thread resumes this coroutine, and any exception it throws
        // propagates out of invokeSuspend.
        this.action.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
