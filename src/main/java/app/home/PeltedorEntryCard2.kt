/*
 * Shows an optional Peltedor entry as a card placed below an element drawn by n0_2.a, both in one
 * column. A null entry, or a null field within it, becomes an empty string, so the card always
 * receives non-null title, subtitle and image URL.
 */
package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.presentation.airline.Preconditions
import com.weldaro.copaAirlines.domainLayer.models.entities.PeltedorEntry
import com.google.android.gms.internal.measurement.n0_2
import com.mttnow.android.copa.production.R

/**
 * Column showing a Peltedor entry card with its title, description and image.
 */
@Composable
fun PeltedorEntryCard2(
    alpha: Float,
    entry: PeltedorEntry?,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The alpha parameter fades only this first element and not the card below it.
        n0_2.a(Modifier.alpha(alpha).padding(vertical = 32.dp))

        val title = entry?.title ?: ""
        val subtitle = entry?.description ?: ""
        // A non-null image path is joined to the promo_base_url string with a slash, so a base of
        // "base" and an image of "a.png" give "base/a.png".
        val imageUrl = entry?.image?.let { stringResource(R.string.promo_base_url) + "/" + it } ?: ""

        Preconditions.PeltedorCard(
            title = title,
            subtitle = subtitle,
            imageUrl = imageUrl,
            modifier = Modifier.padding(start = 24.dp, end = 24.dp),
            onClick = onClick
        )
    }
}
