/*
 * Captures the home screen's texts, visibility switches, promo and story data, trip and news lists
 * and click callbacks. It replays them into UiHelpers.content whenever the composer invokes it.
 * Every field is a val fixed at construction, so new screen values need a new instance.
 * expandedIds is passed as the same HashSet object, so changes made to it elsewhere are visible to
 * the content.
 */
package app.home

import app.aldera.AldeRaModel
import com.weldaro.copaAirlines.domainLayer.models.entities.SimpleTrip
import com.weldaro.copaAirlines.domainLayer.models.entities.PeltedorEntry
import unnamed.Utils
import app.paylater3.UiHelpers
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import java.util.HashSet

/**
 * Arity 2 in the Lambda base matches the composer and change-mask parameters of invoke.
 */
class HomeScreenLambda2(
    val title: String,
    val showHeader: Boolean,
    val showBanner: Boolean,
    val showStories: Boolean,
    val showNews: Boolean,
    val headerStyle: Int,
    val subtitle: String,
    val badgeCount: Int,
    val promo: AldeRaModel?,
    val storyEntry: PeltedorEntry?,
    val trips: List<SimpleTrip>,
    val news: List<*>,
    val onTripClick: Function1<SimpleTrip, Unit>,
    val onTripAction: Function1<SimpleTrip, Unit>,
    val onRetry: Function1<SimpleTrip, Unit>,
    val onBookClick: Function0<Unit>,
    val onHelpClick: Function0<Unit>,
    val onNewsClick: Function0<Unit>,
    val onPromoClick: Function0<Unit>,
    val onPlanClick: Function0<Unit>,
    val onCheckInClick: Function0<Unit>,
    val onDestinationClick: Function0<Unit>,
    val onMoreClick: Function0<Unit>,
    val onStoryClick: Function0<Unit>,
    val onPeltedorClick: Function0<Unit>,
    val onBannerClick: Function0<Unit>,
    val onTripDismiss: Function1<SimpleTrip, Unit>,
    val expandedIds: HashSet<String>,
    val onNotificationsClick: Function2<Any?, Any?, Unit>,
    val maxItems: Function0<Unit>,
    val layoutMode: Int,
    val changedFlags: Int,
    val flags: Int,
    val changedFlags2: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Forwards each field in declaration order, then the composer, then the four flag values.
     * layoutMode is sent with its lowest bit forced on before the toStringOrNull conversion, so 4
     * becomes 5 while 5 stays 5.
     */
    override fun invoke(composer: Composer, changed: Int) {
        UiHelpers.content(
            this.title,
            this.showHeader,
            this.showBanner,
            this.showStories,
            this.showNews,
            this.headerStyle,
            this.subtitle,
            this.badgeCount,
            this.promo,
            this.storyEntry,
            this.trips,
            this.news,
            this.onTripClick,
            this.onTripAction,
            this.onRetry,
            this.onBookClick,
            this.onHelpClick,
            this.onNewsClick,
            this.onPromoClick,
            this.onPlanClick,
            this.onCheckInClick,
            this.onDestinationClick,
            this.onMoreClick,
            this.onStoryClick,
            this.onPeltedorClick,
            this.onBannerClick,
            this.onTripDismiss,
            this.expandedIds,
            this.onNotificationsClick,
            this.maxItems,
            composer,
            Utils.toStringOrNull(this.layoutMode or 1),
            Utils.toStringOrNull(this.changedFlags),
            Utils.toStringOrNull(this.flags),
            this.changedFlags2
        )
    }
}
