/*
 * Deferred steps for a PassengerDao's comment input. Kind 0 clears the input's focus, kind 1
 * invokes the interaction-ended callback, and any other kind requests focus. The comment animation
 * listeners post kinds 1 and 2.
 */
package app.effects;

public final class FocusTask implements Runnable {
    public final int kind;
    public final PassengerDao owner;

    public FocusTask(PassengerDao passengerDao, int i) {
        this.kind = i;
        this.owner = passengerDao;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PassengerDao.getCommentInput(this.owner).clearFocus();
                return;
            case 1:
                this.owner.getOnUserInteractionEnded$peltedor_release().invoke();
                return;
            default:
                PassengerDao.getCommentInput(this.owner).requestFocus();
                return;
        }
    }
}
