package device

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import org.robolectric.Robolectric

/**
 * MainActivity started as on a phone. On a first visit its home tab opens the notifications prompt with a scene
 * transition, which holds the main screen's layout until that screen stops; on a phone the prompt covers it and closes,
 * so it stops and comes back. Robolectric only records the prompt's intent, so that stop and return are played here:
 * without them no view of the main screen lays out again, and Compose waits for ever on the home tab's story bar.
 */
fun startMainActivity(intent: Intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java, intent).setup().pause().stop().restart().resume().get()
