/*
 * Fills a slot in a top bar's row with either a tappable close icon or a fixed-width spacer,
 * chosen by the visibility flag on each composition.
 */
package app.flightdetails

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.d_2
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.mttnow.android.copa.production.R

/**
 * Top bar content: an icon button calling [onNavigate] when [visible], otherwise a 64 wide spacer.
 */
@Composable
internal fun RowScope.TopAppBarActionsLambda(
    visible: Boolean,
    onNavigate: () -> Unit
) {
    if (visible) {
        IconButton(onClick = onNavigate) {
            // No tint or size is given here, so the IconButton and Icon defaults apply; the label
            // is the back string.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = stringResource(R.string.cd_back)
            )
        }
    } else {
        Spacer(modifier = d_2.p(Modifier, 64f))
    }
}
