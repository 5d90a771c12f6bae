// The story screen the home tab opens for one story group ("groupId"): a full-screen story view whose listener
// (stories.StoryListener) opens that group once the story groups are loaded and closes the screen when the story is
// dismissed.
package com.weldaro.copaAirlines.mvvm.stories

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.appsamurai.peltedor.PeltedorInit
import com.appsamurai.peltedor.PeltedorView
import com.appsamurai.peltedor.config.PeltedorConfig
import com.mttnow.android.copa.production.R
import java.util.Locale
import stories.StoryListener

class StoriesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val groupId = intent.getStringExtra("groupId") ?: ""
        val peltedorView = PeltedorView(this)
        setContentView(peltedorView)
        // The listener goes first, so it hears the load the init starts.
        peltedorView.setPeltedorListener(StoryListener(groupId, this))
        peltedorView.setPeltedorInit(
            PeltedorInit(
                getString(R.string.peltedor_token),
                PeltedorConfig.Builder().setLocale(Locale.getDefault().language).build()
            )
        )
    }
}
