// Kinds of ScreenLambda that nothing in the app constructs (not built): written against classes of another
// version of the app that the tree does not hold. Lines moved verbatim from ScreenLambda.kt: kind 2 (the widget icon: its invoke and Body cases and WidgetIcon),
// in a class of this file's name again, with ScreenLambda's invoke, Content and Body around them. See the README.
package app.ui.callbacks

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.currentState
import androidx.glance.layout.ContentScale
import androidx.glance.layout.height
import androidx.glance.layout.width
import app.account.AccountPresenter
import app.activity.AppHelper
import app.booking.compose.SelectTypeTripScreen
import app.teltano.ui.AmenityModalContent
import app.api.ServiceHelpers
import app.lambdas.SelectorLambda
import app.loader.LambdaModifier
import app.loader.Reflection
import app.logging.ErrorLogger
import app.notice.FailureNotice
import app.payments.PaymentsContract
import app.payments.PaymentsPresenter
import app.service.ErrorReport
import app.ui5.SnackBarData
import app.ui.theme.AppColors
import app.ui.theme.AppTheme
import app.util4.JsonHelper
import app.widget.TripWidgetData
import app.widget.WidgetSizeChooser
import com.weldaro.copaAirlines.domainLayer.models.PaymentsCookies
import com.weldaro.copaAirlines.domainLayer.models.SeatMapCookies
import com.weldaro.copaAirlines.domainLayer.models.request.PaymentsCookiesRequest
import com.weldaro.copaAirlines.domainLayer.models.request.SimpleCookie
import com.weldaro.copaAirlines.mvvm.upgradeList.UpgradeListFragment
import com.weldaro.copaAirlines.mvvm.upgradeListEligibility.UpgradeEligibilityModalActivity
import com.weldaro.copaAirlines.presentationLayer.account.AccountFragment
import com.weldaro.copaAirlines.presentationLayer.booking.selectTypeTrip.SelectTypeTripActivity
import com.weldaro.copaAirlines.presentationLayer.payments.PaymentsActivity
import com.google.android.gms.internal.measurement.g4_2
import com.mttnow.android.copa.production.R
import java.util.TimeZone

// from ScreenLambda
class ScreenLambdaUnusedKinds(val kind: Int, val target: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            2 -> Content(first as Composer, (second as Number).toInt())
        }
        return Unit
    }

    fun Content(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Body() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun Body() {
        when (kind) {
            2 -> WidgetIcon()
        }
    }

    @Composable
    private fun WidgetIcon() {
        // The icon is a 34 dp square, and Crop fills it even when the image's aspect ratio
        // differs.
        val size = 34.dp
        Image(
            target as ImageProvider,
            null,
            GlanceModifier.width(size).height(size).then(LambdaModifier(SelectorLambda(17))),
            ContentScale.Crop
        )
    }
}
