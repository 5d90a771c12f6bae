package com.google.android.gms.internal.measurement

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.unit.dp
import app.ui5.SnackBarData
import app.story.PeltedorViewFactory
import com.appsamurai.peltedor.StoryGroup
import com.mttnow.android.copa.production.R
import app.compose.callComposable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import java.io.InputStream
import kotlinx.coroutines.delay

/** Shared helpers the compiled code calls under this short name; each member is written as its callers join the build. */
object g4_2 {

    /** Reads exactly [length] bytes; a stream that ends first fails with IllegalStateException. */
    @JvmStatic
    @Throws(java.io.IOException::class)
    fun O(input: InputStream, length: Int): ByteArray {
        val bytes = ByteArray(length)
        var offset = 0
        while (offset < length) {
            val read = input.read(bytes, offset, length - offset)
            if (read < 0) {
                throw IllegalStateException("Not enough bytes to read: $length")
            }
            offset += read
        }
        return bytes
    }

    /**
     * The main screen's snackbar: the icon and message of [data] in its text color on its background, at the
     * bottom of the space [modifier] leaves; a tap or the end of its duration (milliseconds) calls [close].
     */
    @JvmStatic
    @Composable
    fun d(data: SnackBarData, close: () -> Unit, modifier: Modifier = Modifier) {
        val duration = data.duration
        if (duration != null) {
            LaunchedEffect(data) {
                delay(duration.toLong())
                close()
            }
        }
        val textColor = Color(data.colorText.toULong())
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .background(Color(data.background.toULong()), RoundedCornerShape(8.dp))
                    .clickable(onClick = close)
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(painter = painterResource(data.resIdIcon), contentDescription = null, tint = textColor)
                Spacer(Modifier.width(12.dp))
                Text(text = data.textMessage, color = textColor)
            }
        }
    }
    /** One line of a bulleted list: a bullet, then the text in the given style. */
    @JvmStatic
    @Composable
    fun p(text: String, style: TextStyle) {
        Row {
            Text("\u2022", Modifier.padding(end = 8.dp), style = style)
            Text(text, style = style)
        }
    }

    /** p in the compiled form, with the caller's composer and change flags. */
    @JvmStatic
    fun p(text: String, style: TextStyle, composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = { p(text, style) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
    /**
     * The home tab's story bar: [title] (a tap on it calls [onTitleClick]) above the story SDK's view of the app's story
     * content (peltedor_token) in [locale], [padding] dp from the edges; the SDK draws each group through [itemContent],
     * and [content] while loading.
     */
    @JvmStatic
    @Composable
    fun s(title: String, padding: Float, locale: String, content: @Composable () -> Unit, itemContent: @Composable (StoryGroup?) -> Unit, onTitleClick: () -> Unit) {
        val token = stringResource(R.string.peltedor_token)
        Column {
            Text(title, Modifier.clickable(onClick = onTitleClick).padding(horizontal = padding.dp, vertical = 8.dp))
            AndroidView(factory = PeltedorViewFactory(token, locale, padding,
                { composer, _ -> composer!!.callComposable(content) },
                { group, composer, _ -> composer!!.callComposable { itemContent(group) } }, 0))
        }
    }
    /**
     * A modal page over the whole screen: while [visible], a surface showing [content], which is
     * handed [onDismiss]; back dismisses too. Compiled form: composer, change and default masks.
     */
    @JvmStatic
    fun n(visible: Boolean, modifier: Modifier?, onDismiss: () -> Any?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        // Bit 0 of the default mask means visible was left at its default, which shows the page.
        if (!visible && defaults and 1 == 0) return
        val dismiss: () -> Unit = { onDismiss() }
        @Suppress("UNCHECKED_CAST")
        composer.callComposable { ModalPage(modifier ?: Modifier, dismiss, content) }
    }

    @Composable
    private fun ModalPage(modifier: Modifier, dismiss: () -> Unit, content: Any) {
        androidx.activity.compose.BackHandler(onBack = dismiss)
        androidx.compose.material3.Surface(modifier = modifier.fillMaxSize()) {
            // A composable lambda is a Function2 too, so Kotlin's arity-checked cast to a three-argument function refuses it.
            if (content is androidx.compose.runtime.internal.ComposableLambda) content(dismiss, androidx.compose.runtime.currentComposer, 0)
            else (content as (Any?, Any?, Any?) -> Any?)(dismiss, androidx.compose.runtime.currentComposer, 0)
        }
    }
}
