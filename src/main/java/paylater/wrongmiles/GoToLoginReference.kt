/*
 * Wraps a presenter as a no-argument callback whose invoke sets an OK result carrying an empty
 * Intent on the presenter's view, then finishes that activity after its transition. The
 * constructor passes the presenter as the bound receiver that invoke reads back. A null view turns
 * both steps into no-ops.
 */
package paylater.wrongmiles

import android.app.Activity
import android.content.Intent
import com.weldaro.copaAirlines.presentationLayer.paylater.payLaterSolriTraMilesNumberModal.PayLaterSolriTraMilesModalActivity
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to onClickGoToLogin: closes the modal with RESULT_OK. */
class GoToLoginReference(presenter: IPayLaterSolriTraMilesPresenter) : FunctionReferenceImpl(
    0,
    presenter,
    PayLaterSolriTraMilesActions::class.java,
    "onClickGoToLogin",
    "onClickGoToLogin(Lcom/weldaro/copaAirlines/presentationLayer/paylater/payLaterSolriTraMilesNumberModal/IPayLaterSolriTraMilesPresenter;)V",
    1
), Function0<Unit> {

    /**
     * This throws if the presenter is not a PayLaterSolriTraMilesPresenter.
     */
    override fun invoke() {
        val presenter = receiver as IPayLaterSolriTraMilesPresenter
        val intent = Intent()
        val presenterImpl = presenter as PayLaterSolriTraMilesPresenter
        val resultActivity: Activity? = presenterImpl.view as PayLaterSolriTraMilesModalActivity?
        resultActivity?.setResult(Activity.RESULT_OK, intent)
        val closingActivity: Activity? = presenterImpl.view as PayLaterSolriTraMilesModalActivity?
        closingActivity?.finishAfterTransition()
    }
}
