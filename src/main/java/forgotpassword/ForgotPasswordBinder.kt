/*
 * Creates a new object on each call: type 0 inflates a WebContentBinding2 with the activity's
 * inflater, and any other type builds a ForgotPasswordPresenter, passing the activity as both
 * arguments.
 */
package forgotpassword

import app.ui7.WebContentBinding2
import com.weldaro.copaAirlines.presentationLayer.logIn.forgotPassword.ForgotPasswordActivity

class ForgotPasswordBinder(
    private val state: ForgotPasswordActivity,
    private val type: Int
) : () -> Any {

    override fun invoke(): Any = when (type) {

        0 -> WebContentBinding2.inflate(state.layoutInflater)

        else -> ForgotPasswordPresenter(
            state,
            state
        )
    }
}
