/*
 * Suspension frame for PaymentCookiesViewModel.fetchClmCookies: it keeps the latest result and a
 * label across suspensions, and on resume stores the result, sets the label's sign bit and calls
 * fetchClmCookies again with itself.
 */
package app.payments.cookies;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentCookiesViewModel viewModel;

    public ViewModelContinuation(PaymentCookiesViewModel paymentCookiesViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = paymentCookiesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PaymentCookiesViewModel.fetchClmCookies(this.viewModel, this);
    }
}
