package app.activity;

import android.content.Context;

import app.coroutines.ResultCallback;
import app.coroutines.SessionManager2;
import app.jobs.JobFactory;
import ly.a0_2;
import ly.j0_2;
import ly.n1_2;
import ly.y1_2;

/**
 * Base view that is also a coroutine scope. Its context is built on a job
 * that resetScope() cancels and replaces with a fresh one.
 **/
public abstract class ScopedView extends SessionManager2 implements ResultCallback, a0_2 {

    /**
     * Each ScopedView starts with its own job from JobFactory.
     */
    public y1_2 scope = JobFactory.create();

    public ScopedView(Context context) {
        super(context);
    }

    public void resetScope() {
        scope.b(null);
        // z() reads scope on every call, so contexts taken after this use the new job and earlier
        // ones keep the old.
        scope = JobFactory.create();
    }

    @Override
    public final lv.h_2 z() {
        n1_2 job = this.scope;
        // Reading j0_2.a makes sure that class is initialized first.
        sy.d_2 dispatcher = j0_2.a;
        return job.t(qy.s_2.a);
    }
}
