/*
 * Coroutine body that, when run, reads the transition's current number, picks a goal of
 * targetAlpha when visible is true or 0 when it is false, and passes both with 200 to
 * ClampUtils.clamp. The result is wrapped in a DpValue and written to alphaState. It finishes in
 * one step without suspending, so each launch performs exactly one write.
 */
package app.ui5;

import hv.Unit;
import account.miles.ClampUtils;
import lv.Continuation;
import ly.CoroutineScope;
import mv.CoroutineSingletons;
import nv.SuspendLambda;
import androidx.compose.runtime.MutableState;
import q2.DpValue;
import uv.SuspendAction;
import animation2.AnimatedValue;
import app.presentation.airline.Preconditions;

public final class AnimateAlphaCoroutine extends SuspendLambda implements SuspendAction {
    public final MutableState alphaState;
    public final AnimatedValue transition;
    public final boolean visible;
    public final float targetAlpha;

    public AnimateAlphaCoroutine(MutableState mutableLiveState, AnimatedValue transition, boolean z2, float f, Continuation continuation) {
        super(2, continuation);
        this.alphaState = mutableLiveState;
        this.transition = transition;
        this.visible = z2;
        this.targetAlpha = f;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies all four captured values into a fresh instance bound to the new continuation, so
        // every launch starts from the same inputs.
        return new AnimateAlphaCoroutine(this.alphaState, this.transition, this.visible, this.targetAlpha, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Preconditions.throwOnFailure(obj);
        float currentValue = ((Number) this.transition.current()).floatValue();
        float f = 0;
        if (this.visible) {
            f = this.targetAlpha;
        }
        // The third argument is always 200; with visible false the middle argument is 0 whatever
        // targetAlpha holds.
        float alpha = ClampUtils.clamp(currentValue, f, 200);
        DpValue dpValue = new DpValue(alpha);
        this.alphaState.setValue(dpValue);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnimateAlphaCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
