package com.weldaro.copaAirlines.mvvm.widget

import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.widget.WidgetSizeChooser
import com.weldaro.copaAirlines.MyApplication
import java.util.concurrent.TimeUnit

class TripWidget : GlanceAppWidgetReceiver() {
    override val glanceAppWidget = WidgetSizeChooser()

    // The platform makes a receiver for each broadcast it delivers, so this runs as often as the receiver is made.
    override fun onReceive(context: Context, intent: Intent) {
        // Refreshes the widget hourly through a single unique periodic worker
        val workRequest =
            PeriodicWorkRequestBuilder<CoroutineWidgetWorker>(1, TimeUnit.HOURS)
                .setInitialDelay(1, TimeUnit.HOURS)
                .build()

        val app = MyApplication.instance
        // KEEP leaves an already scheduled worker untouched. Each new receiver instance therefore
        // does not restart the hourly timer.
        WorkManager.getInstance(app).enqueueUniquePeriodicWork(
            "UniquePeriodicWidgetWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            workRequest
        )
        super.onReceive(context, intent)
    }
}
