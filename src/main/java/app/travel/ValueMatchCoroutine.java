/*
 * Coroutine body that runs the held callback only when the stored Integer equals the expected
 * value and that value is positive. It always returns q_2.a.
 */
package app.travel;

import f1.j_2;

import hv.q_2;

import ly.a0_2;

import lv.d_2;

import mv.a_2;

import nv.h_2;

import uv.n_2;

import app.presentation.airline.e_2;

public final class ValueMatchCoroutine extends h_2 implements n_2 {
    public final j_2 callback;
    public final int expected;
    public final Integer value;

    public ValueMatchCoroutine(int i, Integer num, j_2 callback, d_2 continuation) {
        super(2, continuation);
        this.expected = i;
        this.value = num;
        this.callback = callback;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        Integer num = this.value;
        j_2 callback = this.callback;
        // Copies all three fields into a new instance bound to the given continuation; the first
        // argument is unused.
        return new ValueMatchCoroutine(this.expected, num, callback, continuation);
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        return ((ValueMatchCoroutine) create((a0_2) obj, (d_2) obj2)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        e_2.V1(obj);
        Integer num = this.value;
        if (num != null) {
            int intValue = num.intValue();
            int i = this.expected;
            // Expected 3 with value 3 calls a(). Expected 0 with value 0, or expected 3 with value
            // 4, does not, and a null value skips the check entirely.
            if (i == intValue && i > 0) {
                this.callback.a();
            }
        }
        return q_2.a;
    }
}
