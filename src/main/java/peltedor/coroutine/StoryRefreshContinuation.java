/*
 * Continuation object for StoryCoroutineHost.refresh, with fields for a host, view state, a loader
 * session and its state, a config, an int and the latest result. When resumed, invokeSuspend
 * stores the result, sets the resume flag on label and calls refresh on the stored host. That call
 * passes null for all five value arguments and passes this object as the continuation.
 */
package peltedor.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import peltedor.config.StoryConfig;
import peltedor.config.StoryViewState;
import peltedor.loader.StoryLoaderSession;
import peltedor.loader.StoryLoaderState;

public final class StoryRefreshContinuation extends ContinuationImpl {
    public StoryCoroutineHost host;
    public StoryViewState viewState;
    public StoryLoaderSession session;
    public Object firstResult;
    public StoryLoaderState state;
    public StoryConfig config;
    public int savedState;
    public Object result;
    public int label;
    /**
     * Host whose refresh is called on each resumption; it is set once in the constructor.
     */
    public final StoryCoroutineHost coroutineHost;

    public StoryRefreshContinuation(StoryCoroutineHost host, Continuation completion) {
        super(completion);
        this.coroutineHost = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label so the suspend function knows it is being resumed.
        this.label |= 0x80000000;
        return this.coroutineHost.refresh(null, null, null, null, null, this);
    }
}
