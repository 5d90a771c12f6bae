package app.prinevex.ui

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import colors.XyzColor
import com.google.android.material.datepicker.h0_2
import com.mttnow.android.copa.production.R
import modifiers.withClickAction
import app.ui.theme.AppColors
import app.typography.CopaTypography as AppTypography
import app.analytics.ClientHolder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date
import java.util.Locale

@Composable
fun HomeFooter(
    onMilesClick: () -> Unit = {},
    versionName: String = "",
    versionCode: Int = 0
) {
    // Each footer line has a fixed height of 14dp, so a larger font scale can clip the text.
    Column(
        modifier = Modifier.fillMaxWidth().padding(bottom = 35.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Tapping the terms text calls onMilesClick.
        Text(
            stringResource(id = R.string.home_terms_conditions),
            modifier = Modifier.height(14.dp).withClickAction(onMilesClick),
            color = AppColors.footerText,
            style = AppTypography.OVER_LINE_LARGE.textStyle().copy(
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline
            ),
        )
        Image(
            painter = painterResource(R.drawable.logo_a_start_alliance_member_new),
            modifier = Modifier.padding(vertical = 24.dp),
            contentDescription = stringResource(R.string.cd_boarding_pass_connect_miles)
        )
        Text(
            stringResource(id = R.string.home_version, versionName, versionCode),
            modifier = Modifier.height(14.dp),
            color = AppColors.footerText,
            style = AppTypography.OVER_LINE_LARGE.textStyle(),
        )
        Text(
            stringResource(id = R.string.home_rights_reserved),
            modifier = Modifier.height(14.dp),
            color = AppColors.footerText,
            style = AppTypography.OVER_LINE_LARGE.textStyle(),
        )
    }
}

@Composable
fun ClubPrice(adultPrice: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The icon has no content description, so screen readers skip it.
        Image(
            painter = painterResource(R.drawable.ic_promotions),
            contentDescription = null,
            modifier = Modifier.padding(end = 8.dp)
        )
        Column(horizontalAlignment = Alignment.End) {
            Text(
                text = stringResource(id = R.string.copa_club_price_title),
                style = AppTypography.BODY_LARGE.textStyle(),
                color = AppColors.priceTitle
            )
            Text(
                text = adultPrice,
                style = AppTypography.HEAD_LINE_H3_MEDIUM.textStyle(),
                color = AppColors.priceValue
            )
        }
    }
}

/**
 * selectedDate is in milliseconds since the epoch, as java.util.Date expects.
 */
fun formatDate(selectedDate: Long, locale: Locale): String {
    return h0_2.b("yMMMd", locale).format(Date(selectedDate))
}

/** Converts an L* lightness value to an ARGB color through CIE XYZ. */
fun lightnessToArgb(lightnessColor: Float): Int {
    if (lightnessColor < 1.0f) {
        return Color.BLACK
    }
    if (lightnessColor > 99.0f) {
        return Color.WHITE
    }
    // With a* = b* = 0, X and Z get the same ratio as Y, so the result is a neutral gray. At L*
    // 50, fy = 66/116 ≈ 0.569 and the ratio ≈ 0.184, giving X ≈ 17.5, Y ≈ 18.4 and Z ≈ 20.1.
    val fy = (lightnessColor + 16.0f) / 116.0f
    val lightness = if (lightnessColor > 8.0f) {
        fy * fy * fy
    } else {
        lightnessColor / 903.2963f
    }
    val fyCubed = fy * fy * fy
    val exceedsEpsilon = fyCubed > 0.008856452f
    val finalX = if (exceedsEpsilon) fyCubed else (fy * 116.0f - 16.0f) / 903.2963f
    val finalZ = if (!exceedsEpsilon) (fy * 116.0f - 16.0f) / 903.2963f else fyCubed
    return XyzColor.toArgb(
        finalX * whitePoint[0],
        lightness * whitePoint[1],
        finalZ * whitePoint[2]
    )
}

@Throws(PackageManager.NameNotFoundException::class)
fun getAppSignatureSha1(
    context: Context,
    appPackageName: String
): ByteArray? {
    // A missing package throws NameNotFoundException to the caller instead of returning null.
    val packageInfo = ClientHolder.getClient(context).getPackageInfo(64, appPackageName)
    val signatures = packageInfo.signatures
    // This gives a hash only when there is exactly one signature; a null array or several
    // signatures return null.
    if (signatures?.size == 1) {
        var sha1: MessageDigest? = null
        // This tries to get the digest twice; if both attempts throw, sha1 stays null and the
        // function returns null.
        for (i in 0..1) {
            try {
                sha1 = MessageDigest.getInstance("SHA1")
                if (sha1 != null) break
            } catch (e: NoSuchAlgorithmException) {
            }
        }
        return sha1?.digest(packageInfo.signatures[0].toByteArray())
    }
    return null
}

// Reference white used for the XYZ conversion.
val whitePoint = floatArrayOf(95.047f, 100.0f, 108.883f)
val frameSizeTable = intArrayOf(2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048)

@Composable
fun HeaderWithSubtitle(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    notificationCount: Int = 0,
    onNotificationClick: () -> Unit = {},
    alpha: Float = 1f
) {
    // The alpha fades the whole header, bell included.
    Row(
        modifier = modifier.alpha(alpha)
    ) {
        // weight(1f) gives the text column the leftover width, which keeps the bell at the end of
        // the row.
        Column(
            modifier = Modifier
                .weight(1f),
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = title,
                color = AppColors.headerText,
                style = AppTypography.HEAD_LINE_H2_NORMAL.textStyle()
            )
            Text(
                text = subtitle,
                color = AppColors.headerText,
                style = AppTypography.OVER_LINE_NORMAL.textStyle()
            )
        }
        // A count of zero or below is treated as no notifications.
        NotificationBellIcon(notificationCount > 0, onNotificationClick)
    }
}
