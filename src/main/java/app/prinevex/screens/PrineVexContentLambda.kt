package app.prinevex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.callComposable
import app.boardingpass.InjectedActivity as BaseActivity
import app.clubs.PriceSummaryModel
import app.prinevex.ui.ClubTitleSection
import app.labels.DeadlineParser
import com.weldaro.copaAirlines.mvvm.prineVex.PrineVexActivity
import com.weldaro.copaAirlines.mvvm.prineVexSelectionReview.PrineVexSelectionReviewActivity
import androidx.compose.runtime.State as d1_2
import androidx.compose.runtime.State as g3_2

// Kind 0 renders the club selection screen; the selection review kind sits in PrineVexContentLambdaUnusedKinds.kt (not built).
class PrineVexContentLambda(
    activity: BaseActivity,
    itemsState: d1_2<*>,
    mapState: d1_2<*>,
    titleState: d1_2<*>,
    flagState: d1_2<*>,
    val contentKind: Int
) : (Composer, Int) -> Unit {
    /**
     * Each field holds the same state object that was passed in as d1_2<Any?>, so reads below always see
     * its current value.
     */
    val activity: ComponentActivity = activity
    val itemsState: g3_2<*> = itemsState
    val mapState: g3_2<*> = mapState
    val titleState: g3_2<*> = titleState
    val flagState: g3_2<*> = flagState

    @Composable
    fun renderContent() {
        // The casts below assume the states and activity match the kind. A mismatch throws
        // ClassCastException during composition.
        when (contentKind) {
            0 -> {
                // For kind 0, the four states hold the sections, the selection map, the title and
                // the expanded flag.
                val items = itemsState.value as List<PrineVexSection>
                val map = mapState.value as HashMap<String, String>
                val title = titleState.value as String
                val flag = flagState.value as Boolean
                val clubActivity = activity as PrineVexActivity
                val vm = clubActivity.viewModel
                // Each ClubActionFunction id, 0 to 3, picks one action. Ids 0 to 2 act on the view
                // model and id 3 acts on the activity.
                ClubTitleSection(
                    title = title, items = items, expanded = flag,
                    onFirstPass = ClubActionFunction(1, vm), onLastPass = ClubActionFunction(2, vm),
                    selectedMap = map, selectClub = ToggleClubSelectionFunction(vm),
                    navigateToAmenities = NavigateToAmenitiesFunction(vm),
                    submitSelection = ClubActionFunction(0, vm),
                    bottomContent = ClubActionFunction(3, clubActivity)
                )
            }
        }
    }

    // The compiled form a composable lambda takes (hi.d_2.r wraps it): the composer and change mask passed by hand.
    override fun invoke(composer: Composer, changed: Int) {
        composer.callComposable { renderContent() }
    }
}
