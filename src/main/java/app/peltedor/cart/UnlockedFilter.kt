/*
 * Accepts a story item only when its isNew flag is false.
 */
package app.peltedor.cart

import app.peltedor.layer.StoryItem

internal object UnlockedFilter : (StoryItem) -> Boolean {
    override fun invoke(p1: StoryItem): Boolean = !p1.isNew
}
