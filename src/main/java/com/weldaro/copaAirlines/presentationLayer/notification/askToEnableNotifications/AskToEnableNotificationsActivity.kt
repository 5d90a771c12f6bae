/*
 * Shows a prompt about notifications whose root area and two buttons share one click handler. Each
 * button click logs a "Notification_Popup" event with a true or false "Option", then may open the
 * system notification settings for this app before closing. Whether settings open depends on the
 * isEnabled() result from RenewalDialogFactory, which the two buttons test in opposite ways.
 */
package com.weldaro.copaAirlines.presentationLayer.notification.askToEnableNotifications

import android.content.Intent
import android.os.Bundle
import android.view.View
import analytics.AppUtils
import app.activity.BaseActivity
import settings.RenewalDialogFactory
import flightstatus.AskToEnableBinding

class AskToEnableNotificationsActivity : BaseActivity(), View.OnClickListener {

    val binding: AskToEnableBinding by lazy { AskToEnableBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.setOnClickListener(this)
        binding.neverShowAgainButton.setOnClickListener(this)
        binding.enableButton.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Read again on every click, including taps on the root, so each decision uses the current
        // result rather than one cached at creation.
        val notificationsRenewalDialogFactory= RenewalDialogFactory(this).isEnabled()
        when (view?.id) {
            // A tap outside the buttons on the root view acts like Back, dismisses the prompt and
            // logs no event.
            binding.root.id -> onBackPressed()
            binding.neverShowAgainButton.id -> {
                AppUtils.trackActivityEvent(this, "Notification_Popup", mapOf("Option" to false))
                // This branch opens the settings only when isEnabled() is true, while the enable
                // branch below opens them only when it is false.
                if (notificationsRenewalDialogFactory)
                {
                    val intent = Intent().apply {
                        action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        putExtra("android.provider.extra.APP_PACKAGE", packageName)
                    }
                    startActivity(intent)
                }
                // Both button branches close the prompt whether or not a settings screen was
                // started.
                finishAfterTransition()
            }
            binding.enableButton.id -> {
                AppUtils.trackActivityEvent(this, "Notification_Popup", mapOf("Option" to true))
                if (!notificationsRenewalDialogFactory) {
                    val intent = Intent().apply {
                        action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        putExtra("android.provider.extra.APP_PACKAGE", packageName)
                    }
                    startActivity(intent)
                }
                finishAfterTransition()
            }
        }
    }
}
