/*
 * Holds the arguments of one of four composable calls and replays that call when Compose invokes
 * it with a Composer as the first argument. Each constructor stores its arguments into the same
 * twelve fields and sets kind. invoke then casts the fields back to the types that kind's
 * constructor stored and calls ActionCard, AmenityDetail, FlightInfoCard or SelectionList. The
 * constructor alone fixes the field layout, so changing a field for one kind means changing its
 * constructor and the matching branch together.
 */
package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.AmenityDetail
import app.ui.FlightInfoCard
import app.presentation.airline.Preconditions
import app.ui.ViewBindings
import com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexAmenity

// The meaning of the shared fields depends on kind, set by the constructor used
class ComposableVariantLambda : Function2<Any?, Any?, Any> {
    val kind: Int
    /**
     * Holds the amenity for kind 1, the first number for kinds 0 and 2, and the second click
     * callback for kind 3.
     */
    val firstExtra: Any?
    val title: String?
    val flag: Boolean
    /**
     * Holds the first list for kind 1, the second number for kinds 0 and 2, and the first
     * Function1 for kind 3.
     */
    val secondExtra: Any?
    val thirdExtra: Any?
    val subtitle: String?
    val detail: Any?
    val handler: Any?
    val fourthExtra: Any?
    val changed: Int
    val defaults: Int

    /**
     * Kind 1: handler and fourthExtra hold the two click callbacks, and detail holds the String
     * passed to AmenityDetail.
     */
    constructor(
        amenity: PrineVexAmenity,
        title: String?,
        flag: Boolean,
        firstList: List<*>,
        secondList: List<*>,
        subtitle: String?,
        detail: String?,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        changed: Int,
        defaults: Int,
    ) {
        kind = 1
        firstExtra = amenity
        this.title = title
        this.flag = flag
        secondExtra = firstList
        thirdExtra = secondList
        this.subtitle = subtitle
        this.detail = detail
        handler = onFirst
        fourthExtra = onSecond
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Kind 2: handler holds the label String, and the three numbers go to firstExtra, secondExtra
     * and fourthExtra in that order.
     */
    constructor(
        title: String?,
        subtitle: String?,
        detail: String?,
        modifier: Modifier,
        flag: Boolean,
        label: String?,
        firstNumber: Int?,
        secondNumber: Int?,
        thirdNumber: Int?,
        changed: Int,
        defaults: Int,
    ) {
        kind = 2
        this.title = title
        this.subtitle = subtitle
        this.detail = detail
        thirdExtra = modifier
        this.flag = flag
        handler = label
        firstExtra = firstNumber
        secondExtra = secondNumber
        fourthExtra = thirdNumber
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Kind 0: fourthExtra holds the content function and thirdExtra holds the modifier.
     */
    constructor(
        title: String?,
        subtitle: String?,
        detail: String?,
        onClick: () -> Unit,
        firstNumber: Int?,
        flag: Boolean,
        secondNumber: Int?,
        modifier: Modifier,
        content: Function2<*, *, *>,
        changed: Int,
        defaults: Int,
    ) {
        kind = 0
        this.title = title
        this.subtitle = subtitle
        this.detail = detail
        handler = onClick
        firstExtra = firstNumber
        this.flag = flag
        secondExtra = secondNumber
        thirdExtra = modifier
        fourthExtra = content
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Kind 3: detail holds the item list instead of a String, and handler and firstExtra hold the
     * two callbacks.
     */
    constructor(
        items: List<*>,
        flag: Boolean,
        title: String?,
        subtitle: String?,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        thirdCallback: Function1<*, *>,
        changed: Int,
        defaults: Int,
    ) {
        kind = 3
        detail = items
        this.flag = flag
        this.title = title
        this.subtitle = subtitle
        handler = onFirst
        firstExtra = onSecond
        secondExtra = firstCallback
        thirdExtra = secondCallback
        fourthExtra = thirdCallback
        this.changed = changed
        this.defaults = defaults
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        // The constructors only set kinds 0 to 3, so the else branch is reached only by kind 3.
        when (kind) {
            // Every branch sets bit 0 of changed before passing it through updateChangedFlags, so
            // changed = 6 goes in as 7. Kinds 0, 1 and 2 cast detail to a non-null String, so a
            // null detail fails the cast.
            0 -> Preconditions.ActionCard(
                title, subtitle, (detail as String), (handler as () -> Unit), (firstExtra as Int?),
                flag, (secondExtra as Int?), (thirdExtra as Modifier), (fourthExtra as Function2<*, *, *>),
                composer, updateChangedFlags(changed or 1), defaults
            )

            1 -> AmenityDetail(
                (firstExtra as PrineVexAmenity),
                title,
                flag,
                (secondExtra as List<*>), (thirdExtra as List<*>), subtitle, (detail as String),
                (handler as () -> Unit), (fourthExtra as () -> Unit),
                composer, updateChangedFlags(changed or 1), defaults
            )

            2 -> FlightInfoCard(
                title, subtitle, (detail as String),
                (thirdExtra as Modifier), flag, (handler as String), (firstExtra as Int?),
                (secondExtra as Int?), (fourthExtra as Int?), composer, updateChangedFlags(changed or 1), defaults
            )

            else -> ViewBindings.SelectionList(
                (detail as List<*>),
                flag,
                title,
                subtitle,
                (handler as () -> Unit),
                (firstExtra as () -> Unit),
                (secondExtra as Function1<*, *>), (thirdExtra as Function1<*, *>), (fourthExtra as Function1<*, *>),
                composer, updateChangedFlags(changed or 1), defaults
            )
        }
        return Unit
    }
}
