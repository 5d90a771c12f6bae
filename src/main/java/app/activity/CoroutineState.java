/*
 * Stores one suspended call's locals and its resume state between steps. On resume it saves the
 * incoming result, sets the sign bit of labelBits and re-enters AppUtils.execute, passing this
 * same frame.
 */
package app.activity;

import android.content.Context;

import java.io.Serializable;
import java.util.Map;

import analytics.AppUtils;

import app.coroutines.SuspendFrame;
import app.tuples.Pair2;

public final class CoroutineState extends SuspendFrame {
    public Object result;
    public String tag;
    public int labelBits;
    public Object suspendResult;
    public Context context;
    public Pair2[] profileEntries;
    public Map params;
    public String fileName;
    public Serializable payload;
    public int stage;

    protected CoroutineState() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return AppUtils.execute(null, null, null, this);
    }
}
