package peltedor.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of one suspended dispatch call, with label marking where it resumes.
 */
public final class StoryDispatchContinuation extends ContinuationImpl {
    public StoryCoroutineHost host;
    public StoryLoader loader;
    public Object result;
    public int label;
    public final StoryCoroutineHost coroutineHost;

    public StoryDispatchContinuation(StoryCoroutineHost host, Continuation completion) {
        super(completion);
        this.coroutineHost = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label so the suspend function knows it is being resumed.
        this.label |= 0x80000000;
        // Only this continuation carries state into the resumed call; the other argument is null.
        return this.coroutineHost.dispatch(null, this);
    }
}
