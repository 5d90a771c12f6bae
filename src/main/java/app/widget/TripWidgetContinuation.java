/*
 * Saved frame for a suspended PlaceholderImageLoader.loadImage call, holding its result and state
 * label for resumption.
 */
package app.widget;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TripWidgetContinuation extends ContinuationImpl {
    public Object result;
    public int continuationState;
    public final PlaceholderImageLoader owner;

    public TripWidgetContinuation(PlaceholderImageLoader placeholderImageLoader, Continuation continuation) {
        super(continuation);
        this.owner = placeholderImageLoader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // the sign bit marks a resumed call
        this.continuationState |= Integer.MIN_VALUE;
        // The static loader is re-entered with null arguments and this frame, so it continues from
        // its saved state rather than starting over.
        return PlaceholderImageLoader.loadImage(this.owner, null, null, this);
    }
}
