/*
 * Composable callable object that stores the header arguments and, when invoked inside
 * composition, passes them unchanged to ClubPassengerCards.HeaderWithSubtitle.
 */
package app.home

import androidx.compose.runtime.Composable
import app.accountmiles.AccountView
import app.prinevex.ui.ClubPassengerCards

class HomeComposeWrapper(
    private val title: String,
    private val subtitle: String?,
    private val style: AccountView?,
    private val doubleValue: Int,
    private val callback: () -> Unit,
    private val floatValue: Float,
    val changedFlags: Int,
    val defaultMask: Int
) {

    @Composable
    operator fun invoke() {
        // Every argument is a constructor val, so one instance renders the same header on every
        // invocation.
        ClubPassengerCards.HeaderWithSubtitle(
            title = title,
            subtitle = subtitle,
            style = style,
            doubleValue = doubleValue,
            callback = callback,
            floatValue = floatValue
        )
    }
}
