/*
 * Closes the passed DrawerState if it is currently open; otherwise returns at once.
 */
package app.travel

import androidx.compose.material.DrawerState as CoroutineScopeHolder
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.fabState(
    holder: CoroutineScopeHolder
) {
    if (holder.isOpen) {
        holder.close()
    }
}
