/*
 * Renders one pager page, where the kind fixed at construction decides how the item at the page
 * index is cast and drawn. Calling the instance goes through callComposable into renderPage, which
 * receives the same scope, page and flags. Kind 0 passes the item to ancillaryItem, and kind 1
 * draws a dot icon beside a text label. Every other kind casts the item to ClubPassengerCards and
 * draws it inside a horizontally padded column.
 */
package app.layout

import ancillary.ancillaryItem
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.prinevex.ui.ClubPassengerCards
import com.mttnow.android.copa.production.R
import kotlin.jvm.internal.j_2
import model.Ignore
import app.ui.theme.AppColors
import app.compose.callComposable
import app.typography.CopaTypography as AppTypography

class PagerContent(val items: List<Any?>, val kind: Int) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, page: Int, composer: Composer, changed: Int) {
        composer.callComposable { renderPage(scope, page, composer, changed) }
    }

    @Composable
    fun renderPage(scope: Any?, page: Int, composer: Composer, changed: Int) {
        // All pages of one instance take the same branch, because kind never changes after
        // construction; an item of another type fails its cast with ClassCastException.
        when (kind) {
            0 -> {
                // The page must lie within the bounds of items, or the lookup throws before
                // anything is drawn.
                val item = items[page] as Ignore
                // 4 marks the item as changed since the last composition, 2 as unchanged
                ancillaryItem(item, composer, if (composer.changed(item)) 4 else 2)
            }
            1 -> {
                val label = items[page] as String
                Row(
                    modifier = Modifier.padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_dot),
                        contentDescription = label,
                        tint = AppColors.secondaryText
                    )
                    Text(
                        text = label,
                        modifier = Modifier.height(20.dp),
                        color = AppColors.bodyText,
                        style = AppTypography.BODY_LARGE.textStyle()
                    )
                }
            }
            else -> Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // The flags passed are always 0, whatever the flags this page received.
                j_2.i(items[page] as ClubPassengerCards, composer, 0)
            }
        }
    }
}
