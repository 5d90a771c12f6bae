/*
 * Prepares the binding, starts one async LoadTask per id in the given scope, then suspends until
 * all tasks finish or one fails.
 */
package app.loader

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun BaseDataBinding.loadAll(scope: CoroutineScope, context: Context, ids: IntArray) {
        prepare(scope, context)
        val jobs = ids.map { id -> scope.async(block = LoadTask(this, context, id)) }
        jobs.awaitAll()  // Suspends until all loads complete

}
