/*
 * Shows the add-travel-reminder screen: onCreate reads the booking code and reminder list id from
 * the launching intent and hands them, with this activity, to AddTravelReminderLambda as the
 * content set through ActivityHost.
 */
package com.weldaro.copaAirlines.mvvm.addTravelReminderModal

import android.os.Bundle
import androidx.activity.ComponentActivity as o_2
import app.activity.ActivityHost
import app.compose.lambdas.AddTravelReminderLambda
import app.compose.tokens.ComponentToken

class AddTravelReminderActivity : o_2() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pnr = intent.getStringExtra("pnr") ?: ""
        // A missing pnr becomes an empty string and a missing id becomes 0.
        val reminderListId = intent.getLongExtra("reminderListId", 0L)
        ActivityHost.setContent(this, ComponentToken(AddTravelReminderLambda(this, pnr, reminderListId), true, -2035486546))
    }
}
