/*
 * Wraps the pay-later login request modal activity as PayLaterLoginCallbacks, exposing it through
 * the mutable activity field typed as PayLaterLoginView.
 */
package app.paylater3;

import com.weldaro.copaAirlines.presentationLayer.paylater.payLaterLoginRequestModal.PayLaterLoginRequestModalActivity;

public final class PayLaterLoginHolder implements PayLaterLoginCallbacks {
    public PayLaterLoginView activity;

    public PayLaterLoginHolder(PayLaterLoginRequestModalActivity payLaterLoginRequestModalActivity) {
        this.activity = payLaterLoginRequestModalActivity;
    }
}
