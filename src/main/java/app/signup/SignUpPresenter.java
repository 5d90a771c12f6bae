/*
 * Implements ResultCallback while holding the sign-up activity twice, as a non-final activity
 * reference and as a final Context.
 */
package app.signup;

import android.content.Context;

import app.coroutines.ResultCallback;

import com.weldaro.copaAirlines.presentationLayer.singUp.SingUpActivity;

public final class SignUpPresenter implements ResultCallback {
    public SignUpActivityRef activity;
    public final Context context;

    public SignUpPresenter(SingUpActivity activity, SingUpActivity context) {
        this.activity = activity;
        this.context = context;
    }
}
