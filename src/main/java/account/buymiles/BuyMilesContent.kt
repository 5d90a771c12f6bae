/*
 * Builds the Compose UI for the buy-miles screen from the activity's LiveData. For kind 0, render
 * observes the activity's state, errors and navigation and passes them to ScreenContent inside a
 * Surface; any other kind reuses that same path under AppTheme.
 */
package account.buymiles

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import app.obriNo.ScreenContent
import app.ui.theme.AppTheme
import com.weldaro.copaAirlines.presentationLayer.account.buyMiles.BuyMilesActivity

internal class BuyMilesContent(val kind: Int, val activity: BuyMilesActivity) {

    @Composable
    fun render() {
        // Any kind other than 0 renders kind 0 inside the app theme. The nesting is always exactly
        // one level deep.
        when (kind) {
            0 -> {
                // observeAsState starts from the LiveData's current value, which may be null, and
                // recomposes when the LiveData posts a new one.
                val state = activity.state.observeAsState()
                val errors = activity.errors.observeAsState()
                // A navigation value that was never posted reads as false, so ScreenContent always
                // gets a Boolean.
                val navigation = activity.navigation.observeAsState().value ?: false
                Surface {
                    ScreenContent(
                        state as MutableState<BuyMilesResult?>, activity, navigation as Boolean,
                        errors as MutableState<Boolean?>
                    ).Content()
                }
            }
            else -> {
                AppTheme {
                    BuyMilesContent(0, activity).render()
                }
            }
        }
    }
}
