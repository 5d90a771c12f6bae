// Story images of the home screen's story row: NetworkImage shows a picture loaded from a URL (Glide), StoryAvatar a
// round story icon with a ring around it while the group has unseen stories. Written from ClubPassengerCards' calls.
package app.analytics

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Keeps the loaded picture in state and shows an empty Box with the same modifier until it
 * arrives, so the layout keeps its size while loading.
 */
@Composable
fun NetworkImage(url: String, contentScale: ContentScale, modifier: Modifier = Modifier) {
    // Loading through the application context ties the Glide request to the application's
    // lifecycle rather than the screen's.
    val context = LocalContext.current.applicationContext
    // Keying on url resets the picture to null when the address changes, so the previous picture
    // does not show under the new address.
    var bitmap by remember(url) { mutableStateOf<ImageBitmap?>(null) }
    // On a new url or when the image leaves the composition, onDispose clears the old target
    // before a new load starts.
    DisposableEffect(url) {
        val target = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                bitmap = resource.asImageBitmap()
            }

            // Glide may reuse a cleared bitmap, so the state drops its reference instead of
            // drawing it.
            override fun onLoadCleared(placeholder: Drawable?) {
                bitmap = null
            }
        }
        // An empty url starts no load and leaves the empty Box in place.
        if (url.isNotEmpty()) Glide.with(context).asBitmap().load(url).into(target)
        onDispose { Glide.with(context).clear(target) }
    }
    val image = bitmap
    if (image != null) Image(image, null, modifier, contentScale = contentScale) else Box(modifier)
}

@Composable
fun StoryAvatar(imageUrl: String, size: Dp, ringWidth: Int) {
    Box(
        Modifier
            .size(size)
            .border(ringWidth.dp, MaterialTheme.colorScheme.primary, CircleShape)
            .padding((ringWidth * 2).dp)
    ) {
        // The ring is ringWidth wide at the edge, and the padding of twice that on each side
        // leaves size - 4 × ringWidth for the picture: with 64dp and 2, the padding is 4dp, the
        // image 56dp, and there is a 2dp gap inside the ring.
        NetworkImage(imageUrl, ContentScale.Crop, Modifier.size(size - (ringWidth * 4).dp).clip(CircleShape))
    }
}
