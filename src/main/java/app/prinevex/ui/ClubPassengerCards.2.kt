package app.prinevex.ui

import android.os.Looper
import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.theme.AppColors
import com.weldaro.copaAirlines.MyApplication
import com.mttnow.android.copa.production.R
import sendreceipt.NotificationBanner
import app.notification.SendReceiptButtonContent
import sendreceipt.SendReceiptViewModel
import sendreceipt.SendReceiptViewModelFactory
import shapes.ButtonShape
import app.typography.CopaTypography as AppTypography

@JvmField
@Volatile
var loaderThread: Thread? = null

/** Reference white point (D65) in XYZ, scaled so that Y is 100. */
@JvmField
val referenceWhite = floatArrayOf(95.047f, 100.0f, 108.883f)

@Composable
fun SendReceiptButton(
    onClick: () -> Unit = {},
    disabled: Boolean = false,
    loading: Boolean = false,
) {
    val description = stringResource(R.string.cd_send_receipt_send_cta)
    Button(
        onClick = { if (!loading) onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .semantics { contentDescription = description },
        enabled = !disabled,
        shape = ButtonShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AppColors.buttonBackground,
            disabledBackgroundColor = AppColors.buttonDisabledBackground,
        ),
    ) {
        SendReceiptButtonContent(loading, disabled)
    }
}

/** Returns the context class loader of the dynamite loader thread, starting that thread if needed. */
@Synchronized
fun getDynamiteClassLoader(): ClassLoader? {
    if (loaderThread == null) {
        loaderThread = getDynamiteThread()
    }
    // This is null when the lookup failed. Nothing is cached in that case, so the next call
    // searches again.
    val thread = loaderThread ?: return null
    var loader: ClassLoader? = null
    // Reading under the thread's monitor orders this read with any code that sets the loader while
    // holding the same monitor.
    synchronized(thread) {
        try {
            loader = thread.contextClassLoader
        } catch (e: SecurityException) {
            Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.message)
        }
    }
    return loader
}

@Composable
fun SendReceiptContent(
    pnr: String,
    surname: String,
    onDismiss: () -> Unit,
) {
    val applicationContext = MyApplication.instance.applicationContext
    // The factory is used only when no view model exists yet, so later pnr or surname values do
    // not reach an existing one.
    val viewModel: SendReceiptViewModel = viewModel(
        factory = SendReceiptViewModelFactory(applicationContext, pnr, surname),
    )
    val email by viewModel.email.observeAsState()
    val isLoading by viewModel.isLoading.observeAsState()

    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        SendReceiptHeader { onDismiss() }
        AnimatedVisibility(visible = viewModel.bannerState.value.visible) {
            NotificationBanner(viewModel)
        }
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .requiredHeight(1.dp),
            color = AppColors.divider,
        )
        Box(
            modifier = Modifier
                .padding(16.dp)
                .height(100.dp),
        ) {
            // The error state is shown only for a non-empty address that is not valid.
            EmailField(
                Modifier.align(Alignment.Center),
                email,
                { viewModel.onEmailChange(it) },
                viewModel.isEmailValid.value != true && !email?.text.isNullOrEmpty(),
            )
        }
        // The button is disabled for an empty field even though no error is shown for it.
        SendReceiptButton(
            onClick = { viewModel.sendReceipt() },
            disabled = !(viewModel.isEmailValid.value == true && !email?.text.isNullOrEmpty()),
            loading = isLoading == true,
        )
    }
}

/** Finds the "GmsDynamite" thread in the "dynamiteLoader" group, creating the group and thread if missing. */
@Synchronized
fun getDynamiteThread(): Thread? {
    // The main thread's group is the root searched, so the loader group and thread are shared by
    // everything in the process. A null group means no thread is returned.
    val threadGroup = Looper.getMainLooper().thread.threadGroup ?: return null
    var thread: Thread? = null
    // This locks the Void class object, which any other code in the process can also lock, so
    // lookup and creation are serialized with it.
    synchronized(Void::class.java) {
        try {
            val activeGroupCount = threadGroup.activeGroupCount()
            val groups = arrayOfNulls<ThreadGroup>(activeGroupCount)
            threadGroup.enumerate(groups)
            var group: ThreadGroup? = null
            for (index in 0 until activeGroupCount) {
                val candidate = groups[index]!!
                if ("dynamiteLoader" == candidate.name) {
                    group = candidate
                    break
                }
            }
            // The new group is created under the main thread's group, so the next search finds it
            // by name.
            val loaderGroup = group ?: ThreadGroup(threadGroup, "dynamiteLoader")
            val activeCount = loaderGroup.activeCount()
            val threads = arrayOfNulls<Thread>(activeCount)
            loaderGroup.enumerate(threads)
            var found: Thread? = null
            for (index in 0 until activeCount) {
                val candidate = threads[index]!!
                if ("GmsDynamite" == candidate.name) {
                    found = candidate
                    break
                }
            }
            // An existing thread is reused, so a second call never starts another one.
            thread = found
            if (found == null) {
                val created = DynamiteLoaderThread(loaderGroup)
                thread = created
                // This is set before start() so the new thread does not keep the loader it would
                // otherwise inherit. A newly created thread therefore reports a null loader.
                created.contextClassLoader = null
                created.start()
            }
        } catch (e: SecurityException) {
            Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
        }
    }
    return thread
}

@Composable
fun CircleLabel(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppColors.labelText,
    style: TextStyle = AppTypography.REGULAR_NORMAL.textStyle,
    circleColor: Color? = null,
) {
    Box(modifier = modifier) {
        // The circle is drawn first, and the text's background covers it where they overlap.
        CircleIndicator(Modifier.align(Alignment.Center), circleColor ?: color)
        Text(
            text = text,
            modifier = Modifier
                .background(AppColors.labelBackground)
                .height(17.dp)
                .padding(horizontal = 4.dp)
                .align(Alignment.Center),
            color = color,
            style = style,
        )
    }
}
