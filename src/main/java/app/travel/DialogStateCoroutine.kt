package app.travel

import app.compose.lambdas.CoroutineScopeHolder
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.dialogState(
    coordinator: CoroutineScopeHolder
) {
    if (coordinator.isOpen()) {
        coordinator.close()
    } else {
        coordinator.open()
    }
}
