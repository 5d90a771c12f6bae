// Two shared markers the lambdas compare against: the Composer's empty slot and the interceptor's context key.
package concurrency

import androidx.compose.runtime.Composer
import kotlin.coroutines.ContinuationInterceptor

object SharedConstants {
    @JvmField val emptySlot: Any = Composer.Empty
    @JvmField val interceptorKey: ContinuationInterceptor.Key = ContinuationInterceptor.Key
}
