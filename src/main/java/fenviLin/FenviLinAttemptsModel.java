/*
 * Holds a screen reference typed as FenviLinAttemptsView and a fixed expired flag, so the activity
 * passed in must implement that view type.
 */
package fenviLin;

import com.weldaro.copaAirlines.presentationLayer.fenviLinAttempts.FenviLinAttemptsActivity;

public final class FenviLinAttemptsModel implements FenviLinAttemptsSessionHolder {
    public FenviLinAttemptsView activity;
    public final boolean expired;

    public FenviLinAttemptsModel(FenviLinAttemptsActivity activity, boolean expired) {
        super();
        this.activity = activity;
        this.expired = expired;
    }
}
