// Kinds of DispatchAction that nothing in the app constructs (not built; the app constructs 11, 12 and 19):
// written against classes that the tree does not hold (a coroutine scope holder of the drawer/fab/snackbar states,
// clubs.ClubPass). Lines moved verbatim from DispatchAction.kt: kinds 0 and 7 of execute, back in its when (caseId)
// in a class of this file's name. See the README.
package app.ui5

import clubs.ClubPass
import app.compose.lambdas.CoroutineScopeHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
// ---- moved imports end ----

class DispatchActionUnusedKinds(
    @JvmField val arg: Any?,
    @JvmField val caseId: Int,
    @JvmField val extra: Any?
) {

    fun execute() {
        when(caseId) {
            0 -> {
                val holder = extra as CoroutineScopeHolder
                val scope = arg as CoroutineScope
                // perform runs inside the launched coroutine, so it may complete after execute has
                // returned.
                scope.launch {
                    holder.perform()
                }
            }

            7 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = arg as (Any?) -> Any?
                val club = extra as ClubPass
                listener(club)
            }
        }
    }
}
