/*
 * Maps each ResultPSE ordinal to a switch case number: APPROVED to 1, PENDING to 2 and every other
 * value to 0. Catching NoSuchFieldError lets the table still build if either constant is absent at
 * runtime.
 */
package app.paylater2;

import com.weldaro.copaAirlines.domainLayer.models.responseRequest.Payments.ResultPSE;

public abstract class PseResultSwitchMap {
    public static final int[] $SwitchMap$com$weldaro$copaAirlines$domainLayer$models$responseRequest$Payments$ResultPSE;

    static {
        int[] is = new int[ResultPSE.values().length];
        try {
            is[ResultPSE.APPROVED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ResultPSE.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$weldaro$copaAirlines$domainLayer$models$responseRequest$Payments$ResultPSE = is;
    }
}
