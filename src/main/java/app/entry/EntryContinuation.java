package app.entry;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Continuation for the suspended hasValidSession check; result holds the value it resumes with.
 */
public final class EntryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EntryViewModel viewModel;

    public EntryContinuation(EntryViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resume of the suspended check.
        label |= 0x80000000;
        // Re-enters the check with this continuation so it resumes from the saved label.
        return EntryViewModel.hasValidSession(viewModel, this);
    }
}
