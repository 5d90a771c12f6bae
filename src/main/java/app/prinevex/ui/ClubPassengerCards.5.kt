package app.prinevex.ui

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import androidx.appcompat.widget.TintTypedArray
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import club.PrineVexButton
import app.ui.theme.AppColors
import com.mttnow.android.copa.production.R
import compat.ColorResources
import components.TopBar
import dimens.Spacing
import java.util.HashMap
import java.util.HashSet
import media.SampleBuffer
import app.typography.CopaTypography as AppTypography

/**
 * This is volatile so a class loader written on one thread is seen by others without locking.
 */
@Volatile
@JvmField
var cachedClassLoader: ClassLoader? = null

@JvmField
var storedValue: Long = 0L

/**
 * This is one shared zero-length array, so callers can return it for empty results instead of
 * allocating.
 */
@JvmField
val EMPTY_INT_ARRAY = IntArray(0)

/**
 * This is a shared zero-length array. It holds no elements, so sharing it cannot leak state
 * between callers.
 */
@JvmField
val EMPTY_OBJECT_ARRAY = arrayOfNulls<Any>(0)

/** 3x3 color space conversion matrix. */
@JvmField
val COLOR_CONVERSION_MATRIX = arrayOf(
    floatArrayOf(0.401288f, 0.650173f, -0.051461f),
    floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
    floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
)

/** Club passes in summary view. */
@Composable
fun ClubPassesSection(
    onAddToAppleWalletClick: () -> Unit = {}, onViewPurchaseConfirmationClick: () -> Unit = {}, modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(id = R.string.copa_club_your_copa_club_section),
            color = AppColors.primary,
            style = AppTypography.HEAD_LINE_H3_MEDIUM.textStyle()
        )
        Text(
            text = stringResource(id = R.string.copa_club_your_copa_club_desciption),
            modifier = Modifier
                .padding(bottom = Spacing.medium),
            color = AppColors.textSecondary,
            style = AppTypography.BODY_LARGE.textStyle()
        )

        Column {
            // This button carries forceRTL = true and no logo, unlike the confirmation button
            // below.
            PrineVexButton(
                title = stringResource(id = R.string.copa_club_digital_passes),
                imageId = R.drawable.ic_copa_club_digital_pass,
                forceRTL = true,
                logo = false,
                spaceBelowIcon = "",
                contentDescription = null,
                onClick = onAddToAppleWalletClick
            )

            PrineVexButton(
                title = stringResource(id = R.string.copa_club_purchase_confirmation),
                imageId = R.drawable.ic_copa_club_view_confirmation,
                modifier = Modifier
                    .padding(vertical = (-1.25).dp),
                forceRTL = false,
                logo = true,
                spaceBelowIcon = "",
                contentDescription = null,
                onClick = onViewPurchaseConfirmationClick
            )
        }
    }
}

/** Writes a 7-byte header (sync bytes followed by a 24-bit size) into [buffer]. */
fun writeSyncHeader(size: Int, buffer: SampleBuffer) {
    // The buffer is reset to the seven bytes filled in below; indices 0 to 6 must all be written.
    buffer.reset(7)
    val data = buffer.data
    // The first four bytes are fixed and do not depend on size.
    data[0] = -84
    data[1] = 64
    data[2] = -1
    data[3] = -1
    // Size is written big-endian over three bytes; bits above 24 are dropped. Example: 70000 =
    // 0x011170 gives 0x01, 0x11, 0x70.
    data[4] = (size shr 16 and 0xff).toByte()
    data[5] = (size shr 8 and 0xff).toByte()
    data[6] = (size and 0xff).toByte()
}

@Composable
fun ClubSettingsContent(
    member: List<Any?> = emptyList(),
    errors: HashMap<Any?, Any?> = HashMap(),
    openedDateDateOfBirth: Double = 0.0,
    username: String? = null,
    countries: List<Any?> = emptyList(),
    isEditMode: Boolean = false,
    phoneSuffixes: Set<String> = HashSet(),
    onItemUpdate: (Any?, Any?) -> Unit = { _, _ -> },
    onPhoneSuffixSelectorEvent: () -> Unit = {},
    onPreToggleSubscriptions: () -> Unit = {},
) {
    kotlin.jvm.internal.j_2.r(currentComposer, 0)
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
    ) {
        LazyColumn {
            item {
                // The first three arguments are positional and must stay in this order; the rest
                // are named.
                ClubTitleSection(
                    username,
                    member,
                    isEditMode,
                    phoneSuffixes = phoneSuffixes,
                    countries = countries,
                    onPhoneSuffixSelectorEvent = onPhoneSuffixSelectorEvent,
                    errors = errors,
                    openedDateDateOfBirth = openedDateDateOfBirth,
                    onPreToggleSubscriptions = onPreToggleSubscriptions,
                    onItemUpdate = onItemUpdate,
                )
            }
        }
    }
}

/** Reads a color state list for [index], preferring a referenced color resource. */
fun getColorStateList(context: Context, array: TypedArray, index: Int): ColorStateList? {
    // A referenced color resource is tried first, then the array's own value. A missing, zero or
    // unresolved reference falls through, so null is still possible.
    if (array.hasValue(index)) {
        val resourceId = array.getResourceId(index, 0)
        // getResourceId returns the default 0 when the attribute holds a literal color rather than
        // a reference.
        if (resourceId != 0) {
            val list = ColorResources.getColorStateList(context, resourceId)
            if (list != null) {
                return list
            }
        }
    }
    return array.getColorStateList(index)
}

@Composable
fun ClubScreen(
    username: String = "",
    member: List<Any?> = emptyList(),
    isEditMode: Boolean = false,
    onAddToAppleWalletClick: () -> Unit = {},
    onViewPurchaseConfirmationClick: () -> Unit = {},
    errors: HashMap<Any?, Any?> = HashMap(),
    onFieldChange: (Any?, Any?, Any?) -> Unit = { _, _, _ -> },
    onItemUpdate: (Any?, Any?) -> Unit = { _, _ -> },
    onActionClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    kotlin.jvm.internal.j_2.r(currentComposer, 0)
    Column {
        TopBar(stringResource(id = R.string.copa_club_title), onBackClick)
        BoxWithConstraints(
            modifier = Modifier
                .background(AppColors.background)
                .fillMaxSize()
        ) {
            // Arguments are positional, so their order must match ClubScreenBody's parameter order
            // exactly.
            ClubScreenBody(
                errors,
                onActionClick,
                isEditMode,
                member,
                onAddToAppleWalletClick,
                onViewPurchaseConfirmationClick,
                username,
                onFieldChange,
                onItemUpdate
            )
        }
    }
}

/** Reads a color state list for [index], preferring a referenced color resource. */
fun getTintColorStateList(context: Context, array: TintTypedArray, index: Int): ColorStateList? {
    // This does the same lookup as getColorStateList, but for TintTypedArray.
    if (array.hasValue(index)) {
        val resourceId = array.getResourceId(index, 0)
        // Zero means the attribute is not a resource reference, so the array's own color is read
        // instead.
        if (resourceId != 0) {
            val list = ColorResources.getColorStateList(context, resourceId)
            if (list != null) {
                return list
            }
        }
    }
    return array.getColorStateList(index)
}

@Composable
fun DelayQueueWarning(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier, verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is 16dp with 4dp end padding before the text, and is centered vertically by the
        // Row.
        Icon(
            modifier = Modifier
                .padding(end = 4.dp)
                .size(16.dp), painter = painterResource(id = R.drawable.ic_info_white), tint = AppColors.primary, contentDescription = null
        )

        Text(
            modifier = Modifier,
            text = stringResource(id = R.string.delay_queue_warning),
            color = AppColors.textLight,
            style = AppTypography.REGULAR_NORMAL.textStyle()
        )
    }
}
