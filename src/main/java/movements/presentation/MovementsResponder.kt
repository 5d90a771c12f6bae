/*
 * Acts as the ResponseCallback that MovementsLoader hands to ProxyRequests, so movements results
 * arrive here through onSuccess and onError. Both methods act on the screen only for a web
 * response tagged MOVEMENTS. Any other tag, or any response with fromWeb false, is sent to
 * ErrorLogger with a success flag of true or false. On success, the filtered activities either
 * fill the list or show the empty content, and then the toolbar progress bar is hidden. On error,
 * only the progress bar is hidden. The UI is touched only while fragment is non-null, and it must
 * then be a MovementsFragment.
 */
package movements.presentation

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import app.activity.ScopedView
import app.booking.ResponseCallback
import app.service.ErrorReport
import app.service.TripOperation
import app.ui3.MovementAdapter
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveMovements
import com.weldaro.copaAirlines.presentationLayer.account.Movements.MovementsFragment
import app.logging.ErrorLogger

/*
    Handles the movements response: shows the list or the empty state, hides the loader
    and reports unexpected responses.
*/
public class MovementsResponder(
    public val fragment: MovementsView?,
    context: Context,
) : ScopedView(context), ResponseCallback {

    /**
     * A response is shown only when fromWeb is true and the tag is MOVEMENTS; every other
     * combination is only reported.
     */
    override fun onSuccess(
        response: Any?,
        serviceTag: TripOperation,
        fromWeb: Boolean,
    ) {
        if (fromWeb) {
            when (serviceTag) {
                TripOperation.MOVEMENTS -> {
                    // The cast assumes a MOVEMENTS payload is a ReceiveMovements; any other type
                    // throws ClassCastException.
                    val movements = response as ReceiveMovements
                    // Movements that earned neither points nor tier points are left out.
                    val list = movements.activities.filter { p ->
                        !(p.points == 0 && p.tierPoints == 0)
                    }
                    // A null fragment skips all view updates; a MovementsView that is not a
                    // MovementsFragment throws on the cast.
                    fragment?.let { host ->
                        val f = host as MovementsFragment
                        // The content view is shown only when no activity survives the filter. For
                        // example, one activity with 0 points and 0 tier points gives an empty
                        // list, while one with 0 points and 5 tier points is kept.
                        if (list.isEmpty()) {
                            f.binding?.content?.setVisibility(View.VISIBLE)
                        } else {
                            f.binding?.content?.setVisibility(View.GONE)
                            // A GridLayoutManager with a span count of 1 lays the movements out as
                            // a single column.
                            f.binding?.recyclerView?.let {
                                it.setLayoutManager(GridLayoutManager(f.context, 1))
                            }
                            // Fixed size tells the RecyclerView that adapter changes do not change
                            // its own dimensions.
                            f.binding?.recyclerView?.setHasFixedSize(true)
                            // Wire up movement adapter items to a list to show the info
                            f.binding?.recyclerView?.setAdapter(
                                MovementAdapter(
                                    ArrayList(list),
                                    f.requireActivity(),
                                    {
                                        // Every item click calls the same onItemClick, and the
                                        // clicked item is not passed along.
                                        f.onItemClick()
                                    }
                                )
                            )
                        }
                    }
                    // The progress bar is hidden after either outcome, an empty list or a filled
                    // one, and only if the toolbar binding has one.
                    fragment?.let { f ->
                        ((f as MovementsFragment).binding?.toolbar?.progressBar as ProgressBar?)?.let { pbar ->
                            pbar.visibility = ProgressBar.GONE
                        }
                    }
                }

                else -> {
                    // An unexpected tag on a web success is reported with the success flag true
                    // and nothing is shown.
                    ErrorLogger.instance.report(
                        ErrorReport(
                            17,
                            Throwable(),
                            null,
                            serviceTag.toString(),
                            null,
                            null,
                            null,
                            fromWeb,
                            true,
                            244,
                        )
                    )
                }
            }
        } else {
            // A non-web success is reported the same way as an unexpected tag, and the screen is
            // left unchanged.
            ErrorLogger.instance.report(
                ErrorReport(
                    17,
                    Throwable(),
                    null,
                    serviceTag.toString(),
                    null,
                    null,
                    null,
                    fromWeb,
                    true,
                    244,
                )
            )
        }
    }

    /**
     * Only a web MOVEMENTS failure updates the screen, and then only by hiding the progress bar;
     * the list and content stay as they were and nothing is logged.
     */
    override fun onError(
        error: Throwable,
        serviceTag: TripOperation,
        fromWeb: Boolean,
    ) {
        if (fromWeb) {
            when (serviceTag) {
                TripOperation.MOVEMENTS -> {
                    fragment?.let { f ->
                        ((f as MovementsFragment).binding?.toolbar?.progressBar as ProgressBar?)?.let { pbar ->
                            pbar.visibility = ProgressBar.GONE
                        }
                    }
                }

                else -> {
                    // This report differs from the one in onSuccess only in the flag, which is
                    // false here.
                    ErrorLogger.instance.report(
                        ErrorReport(
                            17,
                            Throwable(),
                            null,
                            serviceTag.toString(),
                            null,
                            null,
                            null,
                            fromWeb,
                            false,
                            244,
                        )
                    )
                }
            }
        } else {
            // A non-web error gets the same false-flag report as an unexpected tag.
            ErrorLogger.instance.report(
                ErrorReport(
                    17,
                    Throwable(),
                    null,
                    serviceTag.toString(),
                    null,
                    null,
                    null,
                    fromWeb,
                    false,
                    244,
                )
            )
        }
    }
}
