package app.cache

import app.peltedor.layer.StoryGroup2

/** Predicate keeping story groups that aren't hidden. */
object NotHiddenFilter : (StoryGroup2) -> Boolean {
    /**
     * Returns true only for visible groups, so a filter using it keeps just those.
     */
    override fun invoke(group: StoryGroup2): Boolean = !group.hidden
}
