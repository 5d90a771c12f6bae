/*
 * Toggles the given Compose material DrawerState, suspending while it closes an open drawer or
 * opens a closed one.
 */
package app.travel

import androidx.compose.material.DrawerState as CoroutineScopeHolder
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.snackbarState(
    coordinator: CoroutineScopeHolder
) {
    if (coordinator.isOpen) {
        coordinator.close()
    } else {
        coordinator.open()
    }
}
