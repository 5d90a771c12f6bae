/*
 * Background job that redraws the widget through WidgetSizeChooser.updateWidget and reports
 * success once that call returns; TripWidget schedules it hourly.
 */
package com.weldaro.copaAirlines.mvvm.widget

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.widget.WidgetSizeChooser

class CoroutineWidgetWorker(private val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        WidgetSizeChooser().updateWidget(context)
        return Result.success()
    }
}
