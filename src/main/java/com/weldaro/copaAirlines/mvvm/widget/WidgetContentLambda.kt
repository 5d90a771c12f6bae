/*
 * Builds the body of the add-trip widget for one size as a lambda with a ColumnScope receiver. The
 * caller must run it inside a Glance Column, which also supplies defaultWeight. The lambda lays
 * out a top spacer, a header row, spacing that depends on the size, an optional subtitle, a blue
 * clickable add-trip row and a bottom spacer.
 */
package com.weldaro.copaAirlines.mvvm.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.ui.theme.AppColors
import app.widget.AddTripContent
import app.widget.WidgetSizeType
import com.weldaro.copaAirlines.MainActivity
import com.mttnow.android.copa.production.R

/**
 * index is only passed on to WidgetHeader, while size controls padding, spacing, subtitle
 * visibility and row height.
 */
fun widgetContentLambda(
    size: WidgetSizeType,
    index: Int
): @Composable ColumnScope.() -> Unit = {
    Spacer(modifier = GlanceModifier.height(16.dp))
    Row(
        modifier = GlanceModifier.padding(if (size == WidgetSizeType.SQUARE) 8.dp else 0.dp)
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The header row gets 8dp of padding on every side only for SQUARE; other sizes sit flush.
        WidgetHeader(index, size)
    }
    if (size != WidgetSizeType.LONG) {
        // This weighted spacer takes up the spare height and pushes the add-trip row toward the
        // bottom.
        Spacer(modifier = GlanceModifier.defaultWeight())
    } else {
        // LONG gets a fixed 16dp gap instead.
        Spacer(modifier = GlanceModifier.height(16.dp))
    }
    if (size != WidgetSizeType.LONG && size != WidgetSizeType.LINE && size != WidgetSizeType.TICKER) {
        // The subtitle appears for every size except LONG, LINE and TICKER.
        Text(
            text = LocalContext.current.resources.getString(R.string.widget_add_trip_subtitle),
            style = TextStyle(
                color = ColorProvider(AppColors.subtitleText),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        )
        // This second weighted spacer shares the spare height equally with the one above, so the
        // subtitle sits centered between the header and the add-trip row.
        Spacer(modifier = GlanceModifier.defaultWeight())
    }
    // Height of the add-trip row depends on the widget size
    val rowHeight = when (size.ordinal) {
        // The height is chosen by the declaration order of WidgetSizeType, so reordering its
        // entries changes the heights. For example, ordinal 2 gives 30dp, ordinals 3 to 5 give
        // 42dp, and any ordinal above 5 throws.
        0, 1 -> 34
        2 -> 30
        3, 4, 5 -> 42
        else -> throw NoWhenBranchMatchedException()
    }
    Row(
        modifier = GlanceModifier.fillMaxWidth()
            .height(rowHeight.dp)
            .background(ImageProvider(R.drawable.rect_blue))
            .padding(
                horizontal = 0.dp,
                vertical = 1.dp
            )
            .clickable(
                actionStartActivity<MainActivity>(
                    actionParametersOf(
                        ActionParameters.Key<WidgetRedirectType>("WIDGET_DESTINATION_KEY") to
                            WidgetRedirectType.AddTrip
                    )
                )
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The whole row is the click target. A tap starts MainActivity with AddTrip under
        // WIDGET_DESTINATION_KEY, a key typed as WidgetRedirectType.
        AddTripContent(size)
    }
    Spacer(modifier = GlanceModifier.height(16.dp))
}
