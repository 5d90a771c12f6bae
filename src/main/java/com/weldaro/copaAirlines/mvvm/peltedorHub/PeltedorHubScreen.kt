// The story hub's content (missing from the first commit; ComposeContentLambda kind 26 calls it, there first named
// kotlin.jvm.internal.j_2.A): a back button, then each section's title over the story SDK's bar of the story groups
// under the section's group name, in the screen's language tag; until they load, the section's skeleton
// (ComposeContentLambda kind 27) shows.
package com.weldaro.copaAirlines.mvvm.peltedorHub

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.compose.callComposable
import app.logging.PeltedorSection
import app.story.PeltedorEventsListener
import com.appsamurai.peltedor.PeltedorInit
import com.appsamurai.peltedor.PeltedorView
import com.appsamurai.peltedor.config.PeltedorConfig
import com.mttnow.android.copa.production.R
import unnamed.ComposeContentLambda

/** The compiled form (composer, change and default masks) that ComposeContentLambda calls. */
fun peltedorHub(tag: String, sections: List<PeltedorSection>, onBack: () -> Any?, composer: Composer, changed: Int, defaults: Int) {
    composer.callComposable { PeltedorHubScreen(tag, sections, onBack) }
}

@Composable
fun PeltedorHubScreen(tag: String, sections: List<PeltedorSection>, onBack: () -> Any?) {
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        TextButton(onClick = { onBack() }) { Text(stringResource(R.string.back)) }
        sections.forEach { section ->
            Text(text = section.text, modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp))
            var loaded by remember(section) { mutableStateOf(false) }
            if (!loaded) ComposeContentLambda(27, section).invoke(currentComposer, 0)
            AndroidView(factory = { context ->
                PeltedorView(context).apply {
                    peltedorListener = PeltedorEventsListener { loaded = true }
                    peltedorInit = PeltedorInit(section.groupName, PeltedorConfig.Builder().setLocale(tag).build())
                }
            })
        }
    }
}
