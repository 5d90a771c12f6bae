/*
 * Holds a title and a list of extras, and picks which composable shows them from the constructor
 * used: title first sets kind 0 and renders ExtraSection, items first sets kind 1 and renders
 * ExtrasList.
 */
package app.pelnotro.contract

import androidx.compose.runtime.Composable
import raltemex.ExtraSection
import raltemex.ExtrasList
import trip.pages.ItemTripExtraPageModel

class RalteMexComposable private constructor(
    private val kind: Int,
    private val items: List<ItemTripExtraPageModel>,
    // Indicadores de cambios de Compose recibidos del llamador
    private val changed: Int
) {
    /**
     * Both public constructors assign title, so render never reads it uninitialized.
     */
    private lateinit var title: String

    constructor(title: String, items: List<ItemTripExtraPageModel>, changed: Int): this(0, items, changed) {
        this.title = title
    }

    constructor(items: List<ItemTripExtraPageModel>, title: String, changed: Int): this(1, items, changed) {
        this.title = title
    }

    @Composable
    fun render() {
        when (kind) {
            0 -> ExtraSection(title, items)

            else -> ExtrasList(title, items)
        }
    }
}
