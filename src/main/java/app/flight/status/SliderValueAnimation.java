/*
 * Coroutine body that reads the current animated slider value, bounds it, and publishes the result
 * as a Dimension into a shared MutableLiveState. The captured state, value source, animate flag
 * and maxValue are passed through create to each fresh instance. invoke builds that instance and
 * runs the body straight away.
 */
package app.flight.status;

import animation.AnimatedFloatValue;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import state.MutableLiveState;

import units.Dimension;

import account.miles.ClampUtils;

public final class SliderValueAnimation extends SuspendLambda implements Function2 {
    public final MutableLiveState sliderState;
    public final AnimatedFloatValue sliderValue;
    public final boolean animate;
    public final float maxValue;

    public SliderValueAnimation(MutableLiveState mutableLiveState, AnimatedFloatValue animatedFloatValue, boolean bl,
                         float f, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the coroutine scope and the continuation.
        super(2, continuation);
        this.sliderState = mutableLiveState;
        this.sliderValue = animatedFloatValue;
        this.animate = bl;
        this.maxValue = f;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        // Each coroutine start gets its own copy bound to the new continuation, so one instance is
        // never reused across runs.
        return new SliderValueAnimation(this.sliderState, this.sliderValue, this.animate, this.maxValue, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any state is
        // written.
        ResultKt.throwOnFailure(object);
        // The second argument is maxValue when animate is set and 0 otherwise, and the third is
        // fixed at 200.
        float f = ClampUtils.clamp(((Number) this.sliderValue.getValue()).floatValue(), this.animate ? this.maxValue : 0, 200);
        Dimension dimension = new Dimension(f);
        this.sliderState.setValue(dimension);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The body has no suspension point, so it runs to completion here and invoke always
        // returns Unit.
        SliderValueAnimation animation = (SliderValueAnimation) this.create((CoroutineScope) p1, (Continuation<?>) p2);
        Unit unit = Unit.INSTANCE;
        animation.invokeSuspend(unit);
        return unit;
    }
}
