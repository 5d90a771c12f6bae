// Kinds of ScreenContentLambda that nothing in the app constructs (not built): written against classes of another
// version of the app that the tree does not hold. Lines moved verbatim from ScreenContentLambda.kt: kinds 15 and 18 (their branches and the companion fields contentSlot15 and footerContent, which nothing reads),
// in renderContent's when (kind) and the companion again, in a class of this file's name. See the README.
package app.ui.screens

import app.ui5.SemanticsBpLambda
import app.ui5.SemanticsTagLambda
import account.AccountDeleteDefaults
import account.delete.ui.AccountDeleteSection
import alignment.Alignments
import animation.ComposeDisposerHolder
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import app.booking.ResponseStatusObject
import app.prinevex.ui.ClubPassengerCards
import app.typography.CopaTypography
import app.ui.theme.AppColors
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.mttnow.android.copa.production.R
import composition.Adjustments
import concurrency.OrderedValue
import app.api.ServiceHelpers
import concurrency.SharedConstants
import coroutines.CombinedContextLike
import kotlin.coroutines.ContinuationInterceptor as ContinuationInterceptorLike
import kotlin.coroutines.CoroutineContext as CoroutineContextLike
import kotlin.coroutines.CoroutineContext.Element as CoroutineElement
import kotlin.coroutines.EmptyCoroutineContext as EmptyCoroutineContextLike
import functions.SuspendAction
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.RowLayout
import app.compose.lambdas.TextComponent
import app.slider.callbacks.ComposeNodeSetters
import outline.ComposeCalls
import resources.ResourceDecoderLike
import app.glance.TextAlignData
import app.paylater3.UiHelpers
import util.StringResources

// from ScreenContentLambda
class ScreenContentLambdaUnusedKinds(@JvmField val kind: Int) {
    fun renderContent(composer: Composer, i2: Int) {
        when (kind) {
            15 -> {
                if ((i2 and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                AccountDeleteSection.Content(
                    null,
                    AccountDeleteDefaults.content,
                    composer,
                    48,
                    1
                )
                return
            }
            18 -> {
                if ((i2 and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                ComposeDisposerHolder.render(composer, 0)
                return
            }
        }
    }

    companion object {
        @JvmField
        val contentSlot15 = ScreenContentLambda(15)
        @JvmField
        val footerContent = ScreenContentLambda(18)
    }
}
