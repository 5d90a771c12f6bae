/*
 * Bundles two behaviours used by reminder screens: onDrag launches a coroutine on the
 * CoroutineScope held in context, and content renders either a centered edit icon or text (kind 2)
 * or the travel reminder content fed from a fragment's view model. The fields are untyped and cast
 * per kind, so context and dataSource must match the chosen kind or the casts throw. The secondary
 * constructor fixes kind at 1.
 */
package app.compose.lambdas2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.layout.j0_2
import androidx.compose.foundation.lazy.layout.m0_2
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.weldaro.copaAirlines.mvvm.talvirex.TalviRexFragment
import com.mttnow.android.copa.production.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Block shared by several call sites; [kind] selects which behaviour is used.
 */
class ReminderContentBlock(
    val context: Any?,
    val dataSource: Any?,
    val enabled: Boolean,
    val kind: Int
) {
    constructor(enabled: Boolean, context: CoroutineScope, dataSource: j0_2) : this(context, dataSource, enabled, 1)

    fun onDrag(delta1: Float, delta2: Float): Boolean {
        when (kind) {
            // Kind 0 requires a PollingClient as dataSource and passes both deltas to the suspend
            // lambda, delta2 before delta1.
            0 -> {
                (context as CoroutineScope).launch(
                    block = SuspendDragLambda(enabled, dataSource as PollingClient, delta2, delta1, null)
                        as (suspend CoroutineScope.() -> Unit)
                )
            }
            else -> {
                // enabled picks which delta is forwarded: true sends delta2, false sends delta1;
                // for example, (3f, 7f) with enabled true launches with 7f.
                val delta = if (enabled) delta2 else delta1
                (context as CoroutineScope).launch(
                    block = m0_2(dataSource as j0_2, delta, null) as (suspend CoroutineScope.() -> Unit)
                )
            }
        }
        // Returns true in every branch once the coroutine is started, so callers learn nothing
        // about whether the launched work succeeds.
        return true
    }

    @Composable
    fun content() {
        when (kind) {
            2 -> {
                val text = context as String?
                val style = dataSource as TextStyle?
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // The icon appears only when there is no text and enabled is false; a null
                    // text with enabled true falls through and shows a dash.
                    if (text == null && !enabled) {
                        Icon(
                            painter = painterResource(R.drawable.ic_edit),
                            contentDescription = null,
                            tint = AppColors.paletteColorT
                        )
                    } else {
                        Text(
                            text = text ?: "-",
                            modifier = Modifier.padding(top = 1.dp),
                            textAlign = TextAlign.Center,
                            style = style ?: AppTypography.SUB_HEAD_LINE_NORMAL()
                        )
                    }
                }
            }
            else -> {
                val fragment = context as TalviRexFragment
                // collectAsState starts from an empty string and an empty list, so the first
                // composition renders before the view model emits anything.
                val pnr by fragment.viewModel.pnr.collectAsState("")
                val reminders by fragment.viewModel.remindersDataSource.collectAsState(emptyList())
                val errorTitle = dataSource as String?
                MaterialTheme {
                    TravelReminderContent(
                        dataLoaded = enabled,
                        errorTitle = errorTitle,
                        pnrNumber = pnr,
                        reminders = reminders,
                        fragment = fragment
                    )
                }
            }
        }
    }
}
