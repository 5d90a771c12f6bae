// Compose state helpers under the short name the compiled callers use (AppUtils.rememberMutableState = mutableStateOf).
package account.buymiles

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object AppUtils {
    @JvmStatic
    fun <T> rememberMutableState(value: T): MutableState<T> = mutableStateOf(value)
}
