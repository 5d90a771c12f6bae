// Lazy-list content the screens hand to a lazy column, selected by kind. Kind 9 (the ancillary cards
// dialog): one card per AncillaryModel, its image, title and descriptions, opening the card's action on a click.
package v

import ancillary.AncillaryModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.colorOf
import app.dispatch2.ActionLambda
import app.typography.CopaTypography
import app.ui.theme.AppColors

/**
 * Each call fills the given scope with ancillary cards. The when has only an else branch, so every
 * kind value builds the same card list. Items are taken by index with no keys, so list order is
 * display order. Each element is cast to AncillaryModel only when its item composes, so any other
 * type throws there.
 */
class c_2(private val items: List<*>, private val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            else -> scope.items(items.size) { index -> AncillaryCard(items[index] as AncillaryModel) }
        }
    }

    /**
     * The whole card is one clickable column. The bottom padding comes after clickable, so the 20
     * dp gap under the texts is also part of the click area.
     */
    @Composable
    private fun AncillaryCard(model: AncillaryModel) {
        // ActionLambda kind 3 runs the card's onClick.
        Column(Modifier.fillMaxWidth().clickable(onClick = { ActionLambda(3, model).invoke() }).padding(bottom = 20.dp)) {
            // The image fills the card's width and its height follows the picture's aspect ratio.
            // The model's wcag text is its content description.
            Image(painterResource(model.resImage), model.wcag, Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
            Text(
                model.title, Modifier.padding(start = 24.dp, end = 24.dp, top = 4.dp),
                color = colorOf(AppColors.paletteColorR), style = CopaTypography.SUB_HEAD_LINE_NORMAL.textStyle()
            )
            // A null or blank description adds no line and no gap, because the 4 dp top spacing
            // belongs to its Text.
            if (!model.description.isNullOrBlank()) {
                Text(
                    model.description, Modifier.padding(start = 24.dp, end = 24.dp, top = 4.dp),
                    color = colorOf(AppColors.paletteColorT), style = CopaTypography.REGULAR_NORMAL.textStyle()
                )
            }
            // The auxiliary line sits below the description in caption style. Like the
            // description, it is shown only when it is not blank, and it keeps the title's 24 dp
            // side insets.
            val aux = model.auxDescription
            if (!aux.isNullOrBlank()) {
                Text(
                    aux, Modifier.padding(start = 24.dp, end = 24.dp, top = 4.dp),
                    color = colorOf(AppColors.paletteColorT), style = CopaTypography.CAPTION_NORMAL.textStyle()
                )
            }
        }
    }
}
