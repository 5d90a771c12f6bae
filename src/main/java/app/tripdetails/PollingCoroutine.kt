package app.tripdetails

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

// Animates the scroll position back to the top
internal fun scrollToTop(scrollState: ScrollState): suspend CoroutineScope.() -> Unit = {
    scrollState.animateScrollTo(0)
}
