/*
 * Draws a clickable icon whose picture, label and tint come from app resources and the theme
 * palette; the tap is handled by a clickable modifier, not an IconButton.
 */
package app.flightdetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.d_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.mttnow.android.copa.production.R
import app.compose.colorOf
import app.ui.theme.AppColors

/**
 * Close icon that calls [onClick] when tapped.
 */
@Composable
internal fun BackButtonLambda(onClick: () -> Unit) {
    // The label that accessibility services read is the back string, while the drawn image is the
    // close glyph.
    val contentDescription = stringResource(R.string.cd_back)
    val closeIcon = painterResource(R.drawable.ic_close)
    val tint = colorOf(AppColors.paletteColorWhite)
    Icon(
        painter = closeIcon,
        contentDescription = contentDescription,
        modifier = d_2.n(Modifier, 54f, 32f)
            .clickable(onClick = onClick),
        tint = tint
    )
}
