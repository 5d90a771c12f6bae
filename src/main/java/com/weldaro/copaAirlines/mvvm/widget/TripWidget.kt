package com.weldaro.copaAirlines.mvvm.widget

import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.widget.WidgetSizeChooser
import com.weldaro.copaAirlines.MyApplication
import java.util.concurrent.TimeUnit

class TripWidget : GlanceAppWidgetReceiver() {
    override val glanceAppWidget = WidgetSizeChooser()

    init {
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
    }
}
