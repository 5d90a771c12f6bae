/*
 * Suspends to close the given Compose material DrawerState, but only when it is open; a closed
 * drawer is left alone.
 */
package app.travel

import androidx.compose.material.DrawerState as CoroutineScopeHolder
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.drawerState(
    component: CoroutineScopeHolder
) {
    when {
        component.isOpen -> {
            component.close()
        }
    }
}
