/*
 * Resume state for a suspended refreshSession call, which re-enters it with the stored result when
 * resumed.
 */
package app.coroutines;

import lv.d_2;

public final class SuspendContinuation extends nv.c_2 {
    public SessionManager2 savedMachine;
    public final SessionManager2 stateMachine;
    public Object result;
    public int label;

    public SuspendContinuation(SessionManager2 sessionManager, d_2 continuation) {
        super(continuation);
        this.stateMachine = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its lower bits, before re-entering.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.refreshSession(this);
    }
}
