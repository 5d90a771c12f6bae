/*
 * A three-argument content lambda whose kind decides what it draws. Kind 0 reads the TabSlot at
 * index from a list and calls IndicatorDefaults.indicator with a modifier tied to that slot
 * through OffsetLambda. Every other kind goes to drawUpgradeInfoBox, which shows the upgrade
 * modal's string resources. Kind 1 uses the 72-hours description and kind 2 the 48-hours one.
 * Remaining kinds show the day-of-departure description followed by three consideration strings.
 * index is used both as the list position and as the first argument of the description call.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import app.typography.CopaTypography
import com.mttnow.android.copa.production.R
import util.StringResources

class UpgradeInfoBoxContent(private val index: Int, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit {
        when (kind) {
            0 -> {
                val list = p1 as List<*>
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val defaults = IndicatorDefaults
                // Throws when index is outside the list or when the element is not a TabSlot.
                val slot = list[index] as TabSlot
                defaults.indicator(
                    0f, 3072, 6, 0L, composer,
                    CoroutineLauncher.modifierWith(FillModifiers.base, OffsetLambda(1, slot)),
                )
            }
            else -> drawUpgradeInfoBox(p1 as InfoBoxScope, p2 as Composer, (p3 as Number).toInt())
        }
    }

    /**
     * The three branches all resolve their strings through StringResources with the same composer.
     * They differ only in which resources they show and how many.
     */
    fun drawUpgradeInfoBox(scope: InfoBoxScope, composer: Composer, changed: Int) {
        val key = CopaTypography.REGULAR_NORMAL
        val mod = FillModifiers.base
        when (kind) {
            1 -> {
                // Each branch uses this same skip test: when changed masked with 0x51 equals 16
                // and the composer is skipping, the group is skipped and no text is drawn.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // index is forwarded as the first argument, alongside the resolved description
                // string.
                com.google.android.gms.internal.measurement.g4_2.v(index, 0, composer,
                    StringResources.getString(R.string.upgrade_list_modal_72_hours_before_departure_description, composer))
                return
            }
            2 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                com.google.android.gms.internal.measurement.g4_2.v(index, 0, composer,
                    StringResources.getString(R.string.upgrade_list_modal_48_hours_before_departure_description, composer))
                return
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                com.google.android.gms.internal.measurement.g4_2.v(index, 0, composer,
                    StringResources.getString(R.string.upgrade_list_modal_day_of_departure_description, composer))
                // Between strings, a_2.d is called with mod passed through d_2.h: 8f before the
                // first consideration string and 16f before each later one.
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.h(mod, 8f), composer)
                // All three consideration strings use the REGULAR_NORMAL text style from
                // CopaTypography.
                com.google.android.gms.internal.measurement.g4_2.p(
                    StringResources.getString(R.string.upgrade_list_modal_day_of_departure_consider_1, composer),
                    key.textStyle(), composer, 0, 0)
                val spacing = 16f
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.h(mod, spacing), composer)
                com.google.android.gms.internal.measurement.g4_2.p(
                    StringResources.getString(R.string.upgrade_list_modal_day_of_departure_consider_2, composer),
                    key.textStyle(), composer, 0, 0)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.h(mod, spacing), composer)
                com.google.android.gms.internal.measurement.g4_2.p(
                    StringResources.getString(R.string.upgrade_list_modal_day_of_departure_consider_3, composer),
                    key.textStyle(), composer, 0, 0)
                return
            }
        }
    }
}
