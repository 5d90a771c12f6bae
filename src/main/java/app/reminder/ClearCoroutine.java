/*
 * Coroutine body that runs the held callback with no condition: each invocation passes its
 * argument to e_2.V1, calls callback.a() and finishes with q_2.a.
 */
package app.reminder;

import f1.j_2;

import hv.q_2;

import ly.a0_2;

import lv.d_2;

import mv.a_2;

import nv.h_2;

import uv.n_2;

import app.presentation.airline.e_2;

public final class ClearCoroutine extends h_2 implements n_2 {
    public final j_2 callback;

    public ClearCoroutine(j_2 callback, d_2 continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new ClearCoroutine(this.callback, continuation);
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        // The first argument is cast to a0_2 and then ignored by create. A fresh instance is bound
        // to the given continuation and run at once.
        return ((ClearCoroutine) create((a0_2) obj, (d_2) obj2)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        e_2.V1(obj);
        this.callback.a();
        return q_2.a;
    }
}
