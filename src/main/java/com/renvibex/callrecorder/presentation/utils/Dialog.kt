/*
 * Context extension functions that show two non-cancellable alert dialogs built from string
 * resources: one about the internet connection and one asking for a store rating.
 */
package com.renvibex.callrecorder.presentation.utils

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.renvibex.callrecorder.R
import com.renvibex.callrecorder.presentation.utils.Utils.isGooglePlayServicesAvailable

object Dialog {

    fun Context.showDialogInternet(onFailure: () -> Unit) {
        val builder = AlertDialog.Builder(this)

        builder.setTitle(getString(R.string.dialog_internet_title))
        builder.setMessage(getString(R.string.dialog_internet_message))

        // onFailure runs before the dismiss. Because setCancelable(false) is set, back or outside
        // taps won't close the dialog, so a button press is required.
        builder.setPositiveButton(getString(R.string.dialog_internet_positive_button)) { dialog, _ ->
            onFailure()
            dialog.dismiss()
        }
        builder.setCancelable(false)
        builder.show()
    }

    fun Context.showDialogRateApp() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.dialog_rate_title))

        builder.setPositiveButton(getString(R.string.dialog_rate_positive_button)) { dialog, _ -> dialog.dismiss() }
        // The store page for this package opens only through the callback passed to
        // isGooglePlayServicesAvailable; that function decides whether the callback runs.
        builder.setNegativeButton(getString(R.string.dialog_rate_negative_button)) { _, _ ->
            isGooglePlayServicesAvailable(this) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            }
        }

        builder.setCancelable(false)
        builder.show()
    }

}
