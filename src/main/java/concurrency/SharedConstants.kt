package concurrency

import androidx.compose.runtime.Composer
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/** Library constants the compiled code reads under this name: the coroutine interceptor's context key and Compose's empty slot. */
object SharedConstants {
    /** The key a coroutine context's dispatcher is stored under (ContinuationInterceptor.Key). */
    @JvmField
    val interceptorKey: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor

    /** The value a composer's remembered slot holds before anything is stored (Composer.Empty). */
    @JvmField
    val emptySlot: Any = Composer.Empty
}
