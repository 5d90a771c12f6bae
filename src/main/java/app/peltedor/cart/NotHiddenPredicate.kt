/*
 * A shared single instance that returns true for a StoryItem whose isHidden flag is false.
 */
package app.peltedor.cart

import app.peltedor.layer.StoryItem
import kotlin.jvm.internal.Lambda

class NotHiddenPredicate : Lambda<Any?>(1), (Any?) -> Any? {

    companion object {
        val INSTANCE = NotHiddenPredicate()
    }

    override fun invoke(p1: Any?): Any? {
        val story = p1 as StoryItem
        return !story.isHidden
    }
}
