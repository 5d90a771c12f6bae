/*
 * Saved frame for a suspended WidgetSizeChooser.updateWidget call, holding its result and state
 * label for resumption.
 */
package app.widget;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int continuationState;
    public final WidgetSizeChooser owner;

    public WidgetUpdateContinuation(WidgetSizeChooser widgetSizeChooser, Continuation continuation) {
        super(continuation);
        this.owner = widgetSizeChooser;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The resumed value is kept here so updateWidget can read it after re-entering with this
        // frame.
        this.result = object;
        // the sign bit marks a resumed call
        this.continuationState |= Integer.MIN_VALUE;
        // Reports whatever updateWidget returned, whether suspended or completed.
        return this.owner.updateWidget(this);
    }
}
