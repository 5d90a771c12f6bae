package coroutinesinternal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** The main-thread dispatcher, handed on to kotlinx.coroutines. */
object MainDispatcherLoader {
    @JvmField
    val dispatcher: MainCoroutineDispatcher = Dispatchers.Main
}
