// Library internals moved out of ScreenLambda (not built): kotlinx-coroutines' flow context check
// (SafeCollector's checkContext) holds this kind under its real name. Lines moved verbatim from ScreenLambda.kt, in invoke's when (kind) again,
// in a class of this file's name; see the README.
package app.ui.callbacks

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

class ScreenLambdaLibraryKinds(val kind: Int, val target: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            else -> return checkEmissionContext(
                (first as Number).toInt(),
                second as CoroutineContext.Element
            )
        }
    }
    // Counts matching context elements and rejects emissions from a coroutine other than the collector's.
    private fun checkEmissionContext(count: Int, element: CoroutineContext.Element): Int {
        val key = element.key
        val collectElement = (target as SafeCollector<*>).collectContext[key]
        // Job elements are compared by ancestry, not identity. Emitting from a child scope of the
        // collector is allowed.
        if (key === Job) {
            val collectJob = collectElement as Job?
            var emissionParentJob: Job? = null
            var job: Job? = element as Job?
            while (job != null) {
                // ScopeCoroutine wrappers are skipped. The walk stops at the collector's job or at
                // the first ordinary job.
                if (job === collectJob || job !is ScopeCoroutine<*>) {
                    emissionParentJob = job
                    break
                }
                job = job.parent
            }
            if (emissionParentJob !== collectJob) throw IllegalStateException(
                "Flow invariant is violated:" +

                    "\n\t\tEmission from another coroutine is detected." +
                    "\n\t\tChild of $emissionParentJob, expected child of $collectJob." +

                    "\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited." +

                    "\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
            )
            // A Job is counted only when the collect context has one, so the count stays in step
            // with that context's elements.
            return if (collectJob != null) count + 1 else count
        }
        // Any other element must be the same instance. A mismatch returns Int.MIN_VALUE, far below
        // any real count.
        return if (element !== collectElement) Int.MIN_VALUE else count + 1
    }
}
