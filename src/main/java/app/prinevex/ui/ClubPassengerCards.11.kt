package app.prinevex.ui

import android.view.View
import android.view.ViewParent
import android.widget.AutoCompleteTextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat

import app.analytics.StoryAvatar

import com.appsamurai.peltedor.StoryGroup
import com.google.android.gms.internal.measurement.NetworkImage
import com.mttnow.android.copa.production.R

import gp.ShapeDrawable

import kotlin.jvm.internal.shimmerEffect

import app.typography.CopaTypography

import app.ui.theme.AppColors

import app.accessibility.AccessibleArrayAdapter
import app.accessibility.AccessibleFilterAdapter
import app.accessibility.SelectorFocusListener
import app.accessibility.SelectorListItemClickListener

import app.fonts.TypedWrapper

@Volatile
@JvmField
var thread: Thread? = null

@Composable
fun StoryGroupItem(
    storyGroup: StoryGroup?,
    size: Float = 144f,
    squareSize: Float = 243f,
    hasLogo: Boolean = false
) {
    // The box is 47dp taller than the image, so with the default 243 it is 290dp tall.
    Box(
        modifier = Modifier
            .height((47f + squareSize).dp)
            .padding(horizontal = 8.dp)
    ) {
        // Prefers the "dark" thematic icon, then the first story's preview; with a null group or
        // neither URL, an empty string goes to the image.
        val imageUrl = storyGroup?.thematicIconUrls?.get("dark")
            ?: storyGroup?.stories?.firstOrNull()?.media?.previewUrl ?: ""

        NetworkImage(
            url = imageUrl,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(width = size.dp, height = squareSize.dp)
                .clip(RoundedCornerShape(16.dp))
        )

        if (hasLogo)
            // This 42dp gradient band sits over the top of the image and rounds only its top
            // corners, matching the image's 16dp clip.
            Box(
                Modifier
                    .size(width = size.dp, height = 42.dp)
                    .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                Color(0xB5060606),
                                Color(0x731C1C1C),
                                Color(0x52333333).copy(0.01f)
                            )
                        )
                    ),
                contentAlignment = Alignment.CenterStart
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_logo_placeholder),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 16.dp)
                )
            }

        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            StoryAvatar(
                imageUrl = storyGroup?.iconUrl ?: "",
                size = 56.dp,
                ringWidth = if (storyGroup != null && !storyGroup.seen) 2 else 0
            )

            // The text width equals the image width, and with one line a long title ends in an
            // ellipsis.
            Text(
                text = storyGroup?.title ?: "",
                color = AppColors.titleText,
                style = CopaTypography.HEAD_LINE_H6_NORMAL.textStyle,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .width(size.dp)
                    .padding(top = 8.dp)
            )
        }
    }
}

@JvmField
val easingNames = arrayOf("standard", "accelerate", "decelerate", "linear")

@Composable
fun SkeletonItem(width: Float = 144f, height: Float = 243f) {
    Box(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .size(width.dp, height.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(AppColors.skeletonBackground)
    ) {
        // The clip comes before this overlay, so the shimmer keeps the same rounded corners.
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    shimmerEffect(
                        initialValue = true,
                        width = width,
                        height = height
                    )
                )
        )
    }
}

/**
 * Sums the elevation of all ancestor views and stores it on the drawable
 * when the drawable's elevation overlay is enabled.
 */
fun syncParentOffset(current: View, nestedScrollDispatcher: ShapeDrawable) {
    val overlay = nestedScrollDispatcher.state.elevationOverlay
    // With no overlay or a disabled one, the stored parent elevation is left as it was.
    if (overlay != null && overlay.enabled) {
        var parent: ViewParent? = current.parent
        var parentOffset = 0f
        // Walks up until the first parent that is not a View, so only View ancestors add their
        // elevation.
        while (parent is View) {
            parentOffset += ViewCompat.getElevation(parent)
            parent = parent.parent
        }
        val state = nestedScrollDispatcher.state
        // The drawable is updated only when the summed elevation changes, which skips repeat work
        // when the layout is unchanged.
        if (state.parentElevation != parentOffset) {
            state.parentElevation = parentOffset
            nestedScrollDispatcher.updateElevation()
        }
    }
}

fun bindDropdown(
    textView: AutoCompleteTextView,
    storeList: List<*>?,
    selectedLocation: TypedWrapper?
) {
    // A null list leaves the view untouched, so any earlier adapter and listeners stay in place.
    if (storeList != null) {
        val storeListAdapter = AccessibleArrayAdapter(textView.context, storeList)
        textView.setAdapter(storeListAdapter)
        textView.onItemClickListener = SelectorListItemClickListener(textView, selectedLocation, 1)
        // A tap opens the list without the user having to type first.
        textView.setOnClickListener { textView.showDropDown() }
    }
}

@Composable
fun InfoRow(
    drawable: Int,
    text: String,
    description: String,
    modifier: Modifier = Modifier,
    onStorelyButton: Function0<Unit> = {}
) {
    // The caller's modifier comes after the click area, background and fixed 112dp height, so
    // padding it adds falls inside the background.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .semantics { contentDescription = description }
            .clickable(onClick = onStorelyButton)
            .background(AppColors.infoRowBackground)
            .height(112.dp)
            .then(modifier)
    ) {
        // The icon has no description of its own because the Column already announces the
        // description.
        Image(
            painter = painterResource(id = drawable),
            contentDescription = null
        )
        Text(
            text = text,
            color = AppColors.bodyText,
            style = CopaTypography.BODY_NORMAL.textStyle,
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}

/**
 * Sets the adapter and the item click listener; adds a focus listener when [queryText] is given.
 */
fun bindDropdownWithFocus(
    textView: AutoCompleteTextView,
    storeList: List<*>?,
    selectedLocation: TypedWrapper?,
    queryText: TypedWrapper?
) {
    if (storeList != null) {
        val adapter = AccessibleFilterAdapter(textView.context, storeList)
        textView.setAdapter(adapter)
        textView.onItemClickListener = SelectorListItemClickListener(textView, selectedLocation, 2)
        // Without a query wrapper, any focus listener already on the view is kept.
        if (queryText != null) {
            textView.onFocusChangeListener = SelectorFocusListener(
                textView,
                adapter,
                queryText,
                1
            )
        }
    }
}
