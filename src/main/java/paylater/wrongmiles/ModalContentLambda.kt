/*
 * Builds the modal's Compose content as three nested layers chosen by kind. The outer layer calls
 * ao.a_2.a with a kind-1 lambda, kind 1 calls ji.i_2.n with a kind-0 lambda, and kind 0 passes the
 * number parts and a GoToLoginReference to j_2.E. Each inner layer is a new instance sharing the
 * same activity.
 */
package paylater.wrongmiles

import androidx.compose.runtime.Composer
import com.weldaro.copaAirlines.presentationLayer.paylater.payLaterSolriTraMilesNumberModal.PayLaterSolriTraMilesModalActivity
import kotlin.jvm.internal.Lambda

/**
 * Composable content of the wrong ConnectMiles number modal.
 * Kind 0 is the screen, kind 1 wraps it in a surface, any other kind wraps that in the theme.
 */
class ModalContentLambda(val activity: PayLaterSolriTraMilesModalActivity, val kind: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun render(composer: Composer, changed: Int) {
        when (kind) {
            0 -> menuDescription(composer, changed)
            1 -> surface(composer, changed)
            else -> block(composer, changed)
        }
    }

    /* function: header */
    private fun menuDescription(composer: Composer, changed: Int) {
        // If the change flags masked by 0xb equal 2, no argument changed, so when the composer
        // allows it the whole group is skipped.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A null number leaves both parts null, and the cast throws for any other presenter type.
        val frequentFlyerNumber =
            (activity.presenterLazy.value as PayLaterSolriTraMilesPresenter).connectMilesNumber
        // Only the first three and last two characters of the number are shown
        val numberStart = frequentFlyerNumber?.let { jy.o_2.H1(3, it) }
        val numberEnd = frequentFlyerNumber?.let { jy.o_2.I1(2, it) }
        val closeAction = GoToLoginReference(activity.presenterLazy.value)
        kotlin.jvm.internal.j_2.E(activity, numberStart, numberEnd, closeAction, composer, 8, 0)
    }

    private fun surface(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        ji.i_2.n(
            null, null, h1.s_2.f, 0L, null, 0.0f,
            hi.d_2.r(composer, -1451586231, ModalContentLambda(activity, 0)),
            composer, 1573248, 59
        )
    }

    /* function: header */
    private fun block(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        ao.a_2.a(
            null, false, false, null,
            hi.d_2.r(composer, -1962388723, ModalContentLambda(activity, 1)),
            composer, 24576, 15
        )
    }

    /**
     * Compose's entry point only forwards to render, so the kind fixed at construction decides the
     * layer.
     */
    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
