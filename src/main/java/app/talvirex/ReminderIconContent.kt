/*
 * Draws a reminder icon, showing the check-list drawable when checked and the round passenger
 * drawable otherwise.
 */
package app.talvirex

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mttnow.android.copa.production.R

internal class ReminderIconContent(
    private val isChecked: Boolean
) {
    @Composable
    operator fun invoke() {
        // Padding comes before size in the chain, so the element takes 70 dp of width: a 50 dp
        // image plus a 20 dp end gap. With a null contentDescription, accessibility services get
        // no label.
        Image(
            painter = painterResource(
                id = when (isChecked) {
                    true -> R.drawable.ic_check_list
                    else -> R.drawable.ic_passenger_round
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    end = 20.dp
                )
                .size(50.dp)
        )
    }
}
