// Kinds of PrineVexContentLambda that nothing in the app constructs (not built): written against classes of another
// version of the app that the tree does not hold. Lines moved verbatim from PrineVexContentLambda.kt: the review kind (else branch; only ComposeContentLambdaUnusedKinds.kt constructs kind 1).
// They stand in a class of this file's name, out of the build; see the README.
package app.prinevex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import app.boardingpass.InjectedActivity as BaseActivity
import app.clubs.AmenitiesNavigationReference
import app.clubs.BackPressedReference
import app.clubs.ClubSelectionActionHandler
import app.clubs.PriceSummaryModel
import app.prinevex.ui.ClubTitleSection
import app.labels.DeadlineParser
import com.weldaro.copaAirlines.mvvm.prineVex.PrineVexActivity
import com.weldaro.copaAirlines.mvvm.prineVexSelectionReview.PrineVexSelectionReviewActivity
import androidx.compose.runtime.State as d1_2
import androidx.compose.runtime.State as g3_2

// from PrineVexContentLambda
class PrineVexContentLambdaUnusedKinds(
    activity: BaseActivity,
    itemsState: d1_2<*>,
    mapState: d1_2<*>,
    titleState: d1_2<*>,
    flagState: d1_2<*>,
    val contentKind: Int
) {
    val activity: ComponentActivity = activity
    val itemsState: g3_2<*> = itemsState
    val mapState: g3_2<*> = mapState
    val titleState: g3_2<*> = titleState
    val flagState: g3_2<*> = flagState

    @Composable
    fun renderContent() {
        when (contentKind) {
            else -> {
                // For the review kind, mapState holds a price summary, and titleState and
                // flagState both hold booleans.
                val items = itemsState.value as List<SelectedPrineVexModel>
                val summary = mapState.value as PriceSummaryModel
                val reviewActivity = activity as PrineVexSelectionReviewActivity
                val vm = reviewActivity.viewModel
                val isRoundTrip = vm.isRoundTrip
                val isMember = vm.isMember
                val booleanValue = titleState.value as Boolean
                val clubCode = vm.clubCode
                val booleanValue1 = flagState.value as Boolean
                // Handler ids 0 and 1 give two different actions on the same review activity.
                DeadlineParser.selectionReviewScreen(items, booleanValue1, summary, isRoundTrip, isMember, booleanValue, clubCode, ClubSelectionActionHandler(reviewActivity, 0), ClubSelectionActionHandler(reviewActivity, 1), AmenitiesNavigationReference(vm), BackPressedReference(reviewActivity))
            }
        }
    }
}
