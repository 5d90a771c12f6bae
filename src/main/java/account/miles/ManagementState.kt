// The management screen's state: value is what the screen shows, dispatch publishes the
// presenter's next state. It starts loading.
package account.miles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.compose.callComposable
import kotlinx.coroutines.flow.MutableStateFlow

class ManagementState {
    val flow = MutableStateFlow<AccountView>(DismissManagement.instance)

    var value: AccountView
        get() = flow.value
        set(state) {
            flow.value = state
        }

    fun dispatch(state: AccountView) {
        value = state
    }

    /** The state as a Compose State, on a Composer handed in by hand. */
    fun collectAsState(composer: Composer): State<AccountView> = composer.callComposable { flow.collectAsState() }
}
