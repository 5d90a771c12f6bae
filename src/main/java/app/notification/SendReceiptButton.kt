/*
 * Draws the inside of one of two buttons in a row scope, picked by variant: the send label or the
 * save label. Both show a centred 24 dp white spinner in place of the label while iconVisible is
 * true, and showInCard picks the label colour. The branches differ in label text, in which in-card
 * colour they use, and in the save label alone filling the width with centred text.
 */
package app.notification

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.mttnow.android.copa.production.R
import app.compose.colorOf
import app.typography.CopaTypography
import app.ui.theme.AppColors
import androidx.compose.ui.Alignment

// variant 0 is the content of the send receipt text button, any other value the content of the save button
class SendReceiptButton(
    private val variant: Int,
    private val iconVisible: Boolean,
    private val showInCard: Boolean,
) {

    /**
     * As a RowScope extension it can only be called inside a Row's content, such as a button's
     * content lambda.
     */
    @Composable
    fun RowScope.renderButton() {
        val textStyle = CopaTypography.BUTTON_TITLE_LARGE
        when (variant) {
            0 -> {
                // The box fills all the space it is given and centres the spinner in it.
                if (iconVisible) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .height(24.dp)
                                .width(24.dp),
                            color = Color.White,
                            strokeWidth = 2.dp
                        )
                    }
                } else {
                    // Colour is white when showInCard is false and the in-card palette colour when
                    // it is true.
                    Text(
                        text = stringResource(R.string.send_receipt_send_cta),
                        color = colorOf(if (showInCard.not()) AppColors.paletteColorWhite else AppColors.paletteColorInCard),
                        style = textStyle.textStyle(),
                    )
                }
            }

            else -> {
                // Same spinner as the send variant.
                if (iconVisible) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .height(24.dp)
                                .width(24.dp),
                            color = Color.White,
                            strokeWidth = 2.dp
                        )
                    }
                } else {
                    // Filling the width with centred alignment keeps the label centred across the
                    // full row width.
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.upgrade_eligibility_save_cta),
                        style = textStyle.textStyle(),
                        color = colorOf(if (showInCard) AppColors.paletteColorButtonInCard else AppColors.paletteColorWhite),
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}
