/*
 * Call-to-action callback bound to a presenter: invoke delegates to invokeCta, which casts the
 * receiver to ManagementCallback for either kind, and to BuyMilesPresenter for retries.
 */
package account.miles

import kotlinx.coroutines.launch

// Kind 0 closes the screen; any other kind retries loading the session.
internal class PresenterCtaReference(
    private val kind: Int,
    private val receiver: Any,
) : kotlin.jvm.functions.Function0<kotlin.Unit> {

    override fun invoke() {
        invokeCta()
    }

    fun invokeCta() {
        when(kind) {
            0 -> MathUtils.closeCta(receiver as ManagementCallback)
            else -> {
                val geBuySession = (receiver as ManagementCallback) as BuyMilesPresenter
                // Offline retries do nothing; online ones launch LoadSessionCoroutine in the
                // presenter's own coroutine scope.
                if (geBuySession.isOnline()) {
                    geBuySession.launch { LoadSessionCoroutine(geBuySession).invokeSuspend() }
                }
            }
        }
    }
}
