/*
 * Keeps ZalraDorPresenter.loadTrip's suspended state. invokeSuspend stores the resumed value in
 * result and re-enters loadTrip with this object, so loadTrip continues from its saved label.
 */
package app.paylater.banner;

public final class SuspendContinuation extends nv.c_2 {

    public ZalraDorPresenter savedPresenter;

    public Object result;
    public final ZalraDorPresenter owner;

    public int label;

    public SuspendContinuation(ZalraDorPresenter zalraDorPresenter, lv.d_2 continuation) {
        super(continuation);
        this.owner = zalraDorPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return ZalraDorPresenter.loadTrip(this.owner, this);
    }
}
