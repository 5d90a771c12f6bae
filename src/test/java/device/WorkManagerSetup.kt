package device

import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer

/** Starts WorkManager as the app's startup provider does on a phone (saving a trip refreshes the widget through it). */
fun startWorkManager() {
    if (!WorkManager.isInitialized()) {
        AppInitializer.getInstance(ApplicationProvider.getApplicationContext()).initializeComponent(WorkManagerInitializer::class.java)
    }
}
