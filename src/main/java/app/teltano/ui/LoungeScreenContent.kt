/*
 * Fills a lazy list with five lounge screen items in a fixed order, each drawing on the stored
 * fields.
 */
package app.teltano.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexAmenity

class LoungeScreenContent(
    private val title: String,
    private val locale: String,
    private val modifier: Modifier,
    private val sectionId: String,
    private val amenity: PrineVexAmenity,
    private val description: String,
    private val onAction: () -> Unit,
    private val count: Int,
    private val items: List<LoungeMedia>,
    private val entries: List<LoungeUtil>,
    private val enabled: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // Items appear in the order they are added, so moving a line reorders the screen.
        // sectionId feeds the first two items.
        listScope.item { LazyItemContent(title, locale, modifier, sectionId) }
        listScope.item { AmenityDetailsContent(amenity, description, onAction, count, items, sectionId) }
        listScope.item { SelectionItems(entries, enabled) }
        // This item reads none of the stored fields; the next one reads only amenity.
        listScope.item { CopaComposables.copaContent() }
        listScope.item { ComposeLambdaHost(amenity) }
    }
}
