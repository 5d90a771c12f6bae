/*
 * No-argument function object that does nothing. SolriTraMilesScreen gives it to the sheet where
 * the overlay gets OverlayClickAction.
 */
package app.solritra.ui

import kotlin.jvm.internal.Lambda

object EmptyAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }
}
