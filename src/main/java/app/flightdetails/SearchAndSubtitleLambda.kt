package app.flightdetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.d_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.mttnow.android.copa.production.R
import app.travelguide.TabModel
import app.travelguide.TravelGuideHeader
import app.ui.theme.AppColors

/**
 * Close icon that calls [onBack] when tapped; nothing is shown while [flag] is set.
 */
@Composable
internal fun SearchAndSubtitleLambda(
    flag: Boolean,
    onBack: () -> Unit
) {
    // The description is resolved on every composition, even when flag hides the icon.
    val contentDescription = stringResource(R.string.cd_back)
    if (!flag) {
        val closeIcon = painterResource(R.drawable.ic_close)
        val tint = AppColors.paletteColorWhite
        Icon(
            painter = closeIcon,
            contentDescription = contentDescription,
            modifier = d_2.n(Modifier, 54f, 32f)
                .clickable(onClick = onBack),
            tint = tint
        )
    }
}

/**
 * Travel guide header with the title of [data] and a subtitle formatted from its detail.
 */
@Composable
internal fun TravelGuideSubtitleLambda(
    data: TabModel,
    flag: Boolean
) {
    // The subtitle formats travel_guide_subtitle with data.detail as its argument, so that string
    // resource must accept one format argument.
    TravelGuideHeader(
        data.title,
        stringResource(R.string.travel_guide_subtitle, data.detail),
        flag
    )
}
