package forgotpassword;

import android.content.Context;

import app.coroutines.ResultCallback;

import com.weldaro.copaAirlines.presentationLayer.logIn.forgotPassword.ForgotPasswordActivity;

/**
 * Holds the forgot-password screen while it lives (view is cleared on destroy) and its context
 * for the page's settings.
 */
public final class ForgotPasswordPresenter implements ResultCallback {
    public ForgotPasswordActivityRef view;
    public final Context context;

    public ForgotPasswordPresenter(ForgotPasswordActivity view, ForgotPasswordActivity context) {
        this.view = view;
        this.context = context;
    }
}
