/*
 * Flow that collects its upstream through a TransitionStateCollector. That collector is built from
 * the downstream collector, the PlaceholderImageLoader and the Context. Nothing runs until collect
 * is called.
 */
package app.widget;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.boardingpass.ui.TransitionStateCollector;

public final class WidgetFlowCollector implements Flow {
    public final Flow upstream;
    public final PlaceholderImageLoader widget;
    public final Context context;

    /**
     * The constructor accepts only a TransformingFlow, but it is stored and used as a plain Flow.
     */
    public WidgetFlowCollector(TransformingFlow transformingFlow, PlaceholderImageLoader placeholderImageLoader, Context context) {
        this.upstream = transformingFlow;
        this.widget = placeholderImageLoader;
        this.context = context;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Context context = this.context;
        PlaceholderImageLoader placeholderImageLoader = this.widget;
        // A new TransitionStateCollector is created on each collect call, so separate collections
        // share no collector state.
        Object object = this.upstream.collect(new TransitionStateCollector(2, collector, placeholderImageLoader, context), continuation);

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // When the upstream suspends, the suspension marker is passed up so the caller also
        // suspends. Otherwise completion is reported as Unit.
        if (object == coroutineSingletons) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
