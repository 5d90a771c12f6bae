/*
 * Renders a dismissible header whose layout is chosen by the integer `kind`. Value 0 hands the
 * title and callback to `DeadlineParser.DeadlineHeader`, value 1 draws a close icon above a
 * rounded white title box in place, and any other value hands them to `WorkUtils.WorkHeader`. The
 * secondary constructor fixes `kind` at 1, so headers built through it always take the in-place
 * layout.
 */
package app.flightdetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mttnow.android.copa.production.R
import app.labels.DeadlineParser
import app.work.WorkUtils

/**
 * `title` and `onDismiss` are passed unchanged to whichever branch `kind` selects, and
 * `renderContent` does not read `changedBits`.
 */
class DismissibleHeaderContent(
    val title: String,
    val onDismiss: (Boolean) -> Unit,
    val changedBits: Int,
    val kind: Int,
) {
    /**
     * The arguments come in a different order from the primary constructor, and `kind` is fixed at
     * 1.
     */
    constructor(
        onDismiss: (Boolean) -> Unit,
        changedBits: Int,
        title: String,
    ) : this(title, onDismiss, changedBits, 1)

    @Composable
    fun renderContent() {
        when (kind) {
            0 -> {
                DeadlineParser.DeadlineHeader(
                    title = title,
                    onDismiss = onDismiss,
                )
            }

            // This branch calls `onDismiss` only with false, so any caller waiting for a true
            // argument gets it only from the delegated headers.
            1 -> {
                Box {
                    Column(
                        modifier = Modifier.padding(horizontal = 16.dp),
                    ) {
                        val closeIcon = painterResource(id = R.drawable.ic_close)
                        // `graphicsLayer` enlarges the icon by 1.5 when drawn but leaves its
                        // measured size unchanged, so the 34 dp bottom gap and the end alignment
                        // are computed on the unscaled icon and the scaled drawing can overflow
                        // them.
                        val crossModifier = Modifier
                            .padding(bottom = 34.dp)
                            .graphicsLayer(scaleX = 1.5f, scaleY = 1.5f)
                            .align(Alignment.End)

                        Image(
                            painter = closeIcon,
                            contentDescription = null,
                            modifier = crossModifier.clickable { onDismiss(false) },
                        )

                        // `clip` comes before `background` so the white fill is cut to the 8 dp
                        // rounded corners, and reversing the order would paint square corners.
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(8.dp))
                                .background(Color.White),
                        ) {
                            Text(text = title)
                        }
                    }
                }
            }

            else -> {
                WorkUtils.WorkHeader(
                    title = title,
                    onDismiss = onDismiss,
                )
            }
        }
    }
}
