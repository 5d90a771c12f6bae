/*
 * Shows a single dialog about the app version, chosen in onCreate from Boolean extras in this
 * order: maintenance, beta ended, forced update, optional update. The button listeners are
 * properties set at construction, so they exist before onCreate uses them. Update buttons go
 * through openStore. Only the beta-ended and optional dialogs finish the activity.
 */
package com.weldaro.copaAirlines.presentationLayer.versionAvailable

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.activity.BaseActivity
import androidx.appcompat.app.AlertDialog
import com.mttnow.android.copa.production.R

class VersionAvailableActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when {
            // The maintenance dialog has no buttons and cannot be cancelled, so nothing in this
            // class closes it.
            intent != null && intent.extras?.getBoolean("maintenance", false) == true ->
                AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    .setTitle(getString(R.string.maintenance_title))
                    .setMessage(getString(R.string.maintenance_content))
                    .setCancelable(false)
                    .show()

            // When extras exist but lack forceUpdate, that key defaults to true, so a bundle
            // holding only maintenance=false reaches the forced dialog.
            intent != null && intent.extras?.getBoolean("isBetaEnded", false) == true ->
                showBetaEndedDialog()

            // Without extras the optional update dialog is shown
            intent?.extras?.getBoolean("forceUpdate", true) == true ->
                showForceUpdateDialog()

            else ->
                AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    .setTitle(getString(R.string.new_version_available_title))
                    .setMessage(getString(R.string.new_version_available_content))
                    .setCancelable(true)
                    .setOnDismissListener(DialogInterface.OnDismissListener {
                        // This runs however the optional dialog closes, including after either
                        // button, because AlertDialog dismisses itself on a click. So the activity
                        // also finishes once the store is opened.
                        finish()
                    })
                    .setPositiveButton(
                        getString(R.string.new_version_available_cta_positive),
                        newVersionListener,
                    )
                    .setNegativeButton(
                        getString(R.string.new_version_available_cta_cancel),
                        newVersionListener,
                    )
                    .show()
        }
    }

    private val newVersionListener = DialogInterface.OnClickListener { dialog, which ->
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> openStore(this@VersionAvailableActivity.packageName)
            DialogInterface.BUTTON_NEGATIVE -> finish()
        }
    }

    /**
     * The forced dialog has no dismiss listener, so after the store opens nothing here finishes
     * the activity.
     */
    private val forceUpdateListener = DialogInterface.OnClickListener { _, which ->
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> openStore(this@VersionAvailableActivity.packageName)
        }
    }

    private val betaEndedListener = DialogInterface.OnClickListener { _, which ->
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> finish()
        }
    }

    /**
     * openStore first tries the market scheme for this package. When ActivityNotFoundException
     * shows that no app handles that scheme, it opens the same details query on the Play Store web
     * page.
     */
    private fun openStore(appPackageName: String) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: android.content.ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    /**
     * The forced-update dialog cannot be cancelled, so its single button is the only way out.
     */
    private fun showForceUpdateDialog() {
        AlertDialog.Builder(this, R.style.AlertDialogCustom)
            .setTitle(getString(R.string.force_update_version_title))
            .setMessage(getString(R.string.force_update_version_content))
            .setCancelable(false)
            .setPositiveButton(
                getString(R.string.force_update_version_cta),
                forceUpdateListener
            )
            .show()
    }

    /**
     * The beta-ended dialog's only button finishes the activity, and because the dialog cannot be
     * cancelled, back presses don't close it.
     */
    private fun showBetaEndedDialog() {
        AlertDialog.Builder(this, R.style.AlertDialogCustom)
            .setTitle(getString(R.string.beta_ended_title))
            .setMessage(getString(R.string.beta_ended_content))
            .setCancelable(false)
            .setPositiveButton(
                getString(R.string.beta_ended_cta),
                betaEndedListener
            )
            .show()
    }

    companion object
}
