package app.travel

import app.compose.lambdas.CoroutineScopeHolder
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.fabState(
    holder: CoroutineScopeHolder
) {
    if (holder.isOpen()) {
        holder.close()
    }
}
