package app.travel

import app.compose.lambdas.CoroutineScopeHolder
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.drawerState(
    component: CoroutineScopeHolder
) {
    when {
        component.isOpen() -> {
            component.close()
        }
    }
}
