package peltedor.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of one suspended bind call, with label marking where it resumes.
 */
public final class StoryBindContinuation extends ContinuationImpl {
    public StoryLoader loader;
    public StoryState state;
    public Object result;
    public int label;
    public final StoryLoader coroutineLoader;

    public StoryBindContinuation(StoryLoader loader, Continuation completion) {
        super(completion);
        this.coroutineLoader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label so the suspend function knows it is being resumed.
        this.label |= 0x80000000;
        // Only this continuation carries state into the resumed call; the other argument is null.
        return this.coroutineLoader.bind(null, this);
    }
}
