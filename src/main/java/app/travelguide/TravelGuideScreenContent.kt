/*
 * Each invocation passes the stored page index, texts, lists, selection state and back callback to
 * the step composable with the supplied composer. The changed value comes from the stored flags,
 * not from the invocation's own second argument.
 */
package app.travelguide

import androidx.compose.runtime.Composer
import app.presentation.airline.Preconditions
import account.miles.ClampUtils

/**
 * Re-invokes the composable of one guide step with its captured arguments.
 */
class TravelGuideScreenContent(
    val idx : Int,
    private val title: String,
    private val subtitle: String,
    private val data: List<TravelGuide>?,
    private val description: String?,
    private val images: List<String>?,
    private val isSelected: Boolean,
    private val isFirst: Boolean,
    private val onBackClick: () -> Unit,
    private val isBookingConfirmed: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int
 ) : Function2<Composer?, Int,Unit>
{


    override fun invoke(p1: Composer?, p2: Int) {
        // The lowest changed bit is forced on before the helper adjusts the flags, so stored flags
        // 6 become 7 and 7 stays 7.
        Preconditions.TravelGuideStep(
            page =  idx,
            title = title,
            subtitle = subtitle,
            items =  data,
            description =  description,
            images = images,
            isSelected =  isSelected,
            isFirstPage =  isFirst,
            onBackClick = onBackClick,
            isBookingConfirmed =  isBookingConfirmed,
            composer = p1,
            changed = ClampUtils.updateChangedFlags(changedFlags or 1),
            default = defaultFlags

        )
    }
}
