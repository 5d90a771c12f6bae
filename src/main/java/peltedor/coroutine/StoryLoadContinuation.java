/*
 * Continuation object for StoryCoroutineHost.loadStories, with fields for a host, a UiState
 * request, view state, a loader session and its state, a config, an int and the latest result.
 * When resumed, invokeSuspend stores the result, sets the resume flag on label and calls
 * loadStories again. That call passes null for all six value arguments and passes this object as
 * the continuation.
 */
package peltedor.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import peltedor.config.StoryConfig;
import peltedor.config.StoryViewState;
import peltedor.loader.StoryLoaderSession;
import peltedor.loader.StoryLoaderState;
import peltedor.ui.UiState;

public final class StoryLoadContinuation extends ContinuationImpl {
    public StoryCoroutineHost host;
    public UiState request;
    public StoryViewState viewState;
    public StoryLoaderSession session;
    public Object firstResult;
    public StoryLoaderState loaderState;
    public StoryConfig storyConfig;
    public int savedState;
    public Object result;
    public int label;
    /**
     * Host whose loadStories is re-entered on each resumption; it is set once in the constructor.
     */
    public final StoryCoroutineHost coroutineHost;

    public StoryLoadContinuation(StoryCoroutineHost host, Continuation completion) {
        super(completion);
        this.coroutineHost = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label so the suspend function knows it is being resumed.
        this.label |= 0x80000000;
        return StoryCoroutineHost.loadStories(this.coroutineHost, null, null, null, null, null, null, this);
    }
}
