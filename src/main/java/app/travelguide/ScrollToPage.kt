package app.travelguide

import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Programmatically scrolls the pager to its page.
 *
 * @param pagerState State of the pager.
 * @param page Page to scroll to.
 */
class ScrollToPage(private val pagerState: PagerState, val page : Int) : suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(p1: CoroutineScope) {
        // Default spring; the call suspends until the pager settles or the coroutine is cancelled.
        val animationSpec = spring<Float>()

        pagerState.animateScrollToPage(page = page, animationSpec = animationSpec)
    }
}
