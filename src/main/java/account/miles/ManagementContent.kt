/*
 * Supplies the management activity's Compose content. The outer kind emits AppTheme around a
 * nested kind-0 instance, which emits ScreenScaffold holding ManagementScreen, fed by the state
 * ClampUtils.collectAsState reads from the activity's viewModelStore.
 */
package account.miles

import androidx.compose.runtime.Composer
import com.weldaro.copaAirlines.presentationLayer.account.management.ManagementActivity
import account.buymiles.BuiltinSerializers
import app.analytics.AppThemeKt

// Kind 0 renders the management scaffold; other kinds wrap kind 0 in the screen wrapper.
internal class ManagementContent(
    private val activity: ManagementActivity,
    private val kind: Int,
) : kotlin.jvm.functions.Function2<Composer, Int, kotlin.Unit> {

    override fun invoke(p0: Composer, p1: Int) {
        when(kind) {
            0 -> {
                // When the change flags masked with 0xb equal 2 and the composer is skipping,
                // nothing changed, so the group is skipped rather than emitted again.
                if ((p1 and 0xb) == 2 && p0.skipping) {
                    p0.skipToGroupEnd()
                    return
                }
                // Only the content slot gets real content, ManagementScreen wrapped by
                // composableLambda under a fixed key; the other arguments are null or zero.
                ClampUtils.ScreenScaffold(
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    0.0f,
                    BuiltinSerializers.composableLambda(
                        p0,
                        376856488,
                        ManagementScreen(ClampUtils.collectAsState(activity.viewModelStore, p0), activity)
                    ),
                    p0,
                    1572864,
                    63,
                )
            }
            else -> {
                // Same skip check as kind 0, made before the theme is emitted.
                if ((p1 and 0xb) == 2 && p0.skipping) {
                    p0.skipToGroupEnd()
                    return
                }
                // The theme's content is a kind-0 ManagementContent for the same activity, passed
                // through hi.d_2.r with a fixed key.
                AppThemeKt.AppTheme(
                    null,
                    false,
                    false,
                    null,
                    hi.d_2.r(p0, 75755620, ManagementContent(activity, 0)),
                    p0,
                    24576,
                    15,
                )
            }
        }
    }
}
