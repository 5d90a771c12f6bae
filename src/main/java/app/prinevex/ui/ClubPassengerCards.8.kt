package app.prinevex.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.home.HomeScreenContent
import app.aldera.AldeRaModel
import app.refresh.refreshOnPull
import app.refresh.rememberRefreshState
import app.ui.theme.AppColors
import com.weldaro.copaAirlines.domainLayer.models.entities.PeltedorEntry
import kotlin.math.pow

object ClubPassengerCards {

    @Volatile
    @JvmField
    var classLoader: ClassLoader? = null

    @Composable
    fun PeltedorEntryCard(
        title: String = "",
        showHeader: Boolean = false,
        showStories: Boolean = false,
        showNews: Boolean = false,
        layoutMode: Boolean = false,
        headerStyle: Int = 0,
        subtitle: String = "",
        badgeCount: Int = 0,
        promo: AldeRaModel? = null,
        storyEntry: PeltedorEntry? = null,
        trips: List<Any> = emptyList(),
        news: List<Any> = emptyList(),
        onTripClick: (Any) -> Unit = {},
        onTripAction: (Any) -> Unit = {},
        onHelpClick: (Any) -> Unit = {},
        onRetry: () -> Unit = {},
        onPromoClick: () -> Unit = {},
        onPlanClick: () -> Unit = {},
        onCheckInClick: () -> Unit = {},
        onDestinationClick: () -> Unit = {},
        onTripDismiss: () -> Unit = {},
        onTripSelect: () -> Unit = {},
        onNotificationsClick: () -> Unit = {},
        onBannerClick: () -> Unit = {},
        onTripSelectAlt: () -> Unit = {},
        onBack: () -> Unit = {},
        onNewsClick: (Any) -> Unit = {},
        expandedIds: HashSet<String> = HashSet(),
        content: (Any, Any) -> Unit = { _, _ -> },
        onDismiss: () -> Unit = {}
    ) {
        // At scroll 0 the header ratio 40f / 0 is infinity, which coerceIn clamps to 1. The header
        // stays opaque until 40 px, and 80 px gives 0.5.
        val scrollState = rememberScrollState()
        val (refreshState, refreshing) = rememberRefreshState(showNews, onRetry, layoutMode)

        // Header fades out over the first 40 px of scrolling
        val headerAlpha = (40f / scrollState.value).coerceIn(0f, 1f)
        // Past 400 dp of scrolling, a second element fades out the same way
        val collapseThreshold = dpToPx(400f)
        // Stays 1 until the scroll passes the threshold by 40 px, then falls as 40 over the
        // excess. For example, 80 px past the threshold gives 0.5. The branch keeps the divisor
        // above zero.
        val footerAlpha = if (scrollState.value > collapseThreshold) {
            (40f / (scrollState.value - collapseThreshold)).coerceIn(0f, 1f)
        } else {
            1f
        }

        BoxWithConstraints(
            modifier = Modifier
                .background(AppColors.screenBackground)
                .refreshOnPull(refreshState)
        ) {
            // Arguments are positional. Many are same-typed lambdas, so a reordering here would
            // still compile but wire callbacks to the wrong actions.
            HomeScreenContent(
                trips, showStories, promo, scrollState, showNews, layoutMode, onRetry, refreshing,
                showHeader, title, headerStyle, onPromoClick, headerAlpha, news, expandedIds,
                onTripClick, onTripAction, onHelpClick, onNewsClick, content, onPlanClick,
                onCheckInClick, onDestinationClick, storyEntry, onTripDismiss, onTripSelect,
                onNotificationsClick, onBannerClick, onTripSelectAlt, onBack, subtitle, badgeCount,
                footerAlpha, onDismiss
            )
        }
    }

    fun isLargeFontScale(context: Context): Boolean {
        // Inclusive: a scale of exactly 1.3 counts as large.
        return context.resources.configuration.fontScale >= 1.3f
    }

    @Composable
    fun PagerIndicator(
        pagerState: PagerState,
        pageCount: Int,
        selectedColor: Color = AppColors.accent,
        unselectedColor: Color = AppColors.accent.copy(alpha = 0.5f),
        modifier: Modifier = Modifier
    ) {
        Row(
            modifier = modifier.then(Modifier.fillMaxWidth()),
            horizontalArrangement = Arrangement.Center
        ) {
            // One dot per page, and a pageCount of 0 draws none. A dot is highlighted only when
            // its index equals currentPage.
            repeat(pageCount) { index ->
                val color = if (pagerState.currentPage == index) {
                    selectedColor
                } else {
                    unselectedColor
                }
                // Padding comes before size, so each 6 dp dot takes 12 dp of row width.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 3.dp)
                        .clip(CircleShape)
                        .background(color)
                        .size(6.dp)
                )
            }
        }
    }

    /**
     * Expects a 0..255 channel value and does not clamp other inputs. It returns linear light
     * scaled to 0..100. For example, 0 gives 0, 128 gives about 21.6, and 255 gives 100.
     */
    fun srgbToLuminance(i: Int): Float {
        val srgb = i / 255f
        val linear = if (srgb <= 0.04045f) srgb / 12.92f
        else ((srgb + 0.055f) / 1.055f).pow(2.4f)
        return linear * 100f
    }
}
