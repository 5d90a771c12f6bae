/*
 * Adapts one of several composable calls to a two-argument function. Kind decides how target is
 * cast and which renderer gets it: 0 a ContentModifier, 1 a FlightStatus, 2 a FlightDetails, 3 an
 * ObriNoViewModel, and any other kind a String. A target of the wrong type throws
 * ClassCastException. The kinds also differ in their flag handling. Kind 0 passes changed with bit
 * 1 set. Kinds 1 and 3 pass that value through ClampUtils.updateChangedFlags together with the raw
 * flags. Kind 2 and the default pass the raw changed value and apply updateChangedFlags to flags
 * with bit 1 set.
 */
package app.ui.layout

import androidx.compose.runtime.Composer
import app.flight.status.FlightStatus
import com.google.android.gms.internal.measurement.g4_2
import account.buymiles.AppUtils
import account.miles.ClampUtils
import app.boardingpass.BoardingPassScreen
import app.boardingpass.FlightDetails
import app.labels.DeadlineParser
import app.obriNo.ObriNoViewModel

/**
 * Handles delegated content by casting and invoking specific methods.
 */
class DelegatedContent(
    val target: Any,
    val changed: Int,
    val flags: Int,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        renderContent(composer as Composer, (changed as Number).toInt())
        return Unit
    }

    /**
     * Renders content based on its kind.
     */
    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0 -> DeadlineParser.render(
                target as x4.ContentModifier,
                composer,
                this.changed or 1,
                flags
            )

            1 -> kotlin.jvm.internal.j_2.p(
                target as FlightStatus,
                composer,
                ClampUtils.updateChangedFlags(this.changed or 1),
                flags
            )

            2 -> BoardingPassScreen.flightHeader(
                target as FlightDetails,
                this.changed,
                composer,
                ClampUtils.updateChangedFlags(flags or 1)
            )

            3 -> AppUtils.FlightDetailsCard(
                target as ObriNoViewModel,
                composer,
                ClampUtils.updateChangedFlags(this.changed or 1),
                flags
            )

            else -> g4_2.v(
                this.changed,
                ClampUtils.updateChangedFlags(flags or 1),
                composer,
                target as String
            )
        }
    }
}
