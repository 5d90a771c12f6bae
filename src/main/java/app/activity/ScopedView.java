package app.activity;

import android.content.Context;

import app.coroutines.ResultCallback;
import app.coroutines.SessionManager2;
import jobs.JobFactory;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Base view that is also a coroutine scope. Its context is built on a job
 * that resetScope() cancels and replaces with a fresh one.
 **/
public abstract class ScopedView extends SessionManager2 implements ResultCallback, CoroutineScope {

    /**
     * Each ScopedView starts with its own job from JobFactory.
     */
    public CompletableJob scope = JobFactory.create();

    public ScopedView(Context context) {
        super(context);
    }

    public void resetScope() {
        scope.cancel(null);
        // getCoroutineContext() reads scope on every call, so contexts taken after this use the new job and earlier
        // ones keep the old.
        scope = JobFactory.create();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        Job job = this.scope;
        // Reading Dispatchers.getDefault() makes sure that class is initialized first.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return job.plus(Dispatchers.getMain());
    }
}
