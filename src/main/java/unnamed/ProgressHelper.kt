/*
 * Each showProgress builds a new dialog and replaces the stored one, so hideProgress dismisses
 * only the latest.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

import evbevo.cashrewards.android.R

/**
 * Shows and hides a non-cancelable progress dialog.
 */
object ProgressHelper {

    lateinit var progressBar: ProgressBar
    lateinit var progressDialog: Dialog

    fun showProgress(context: Context) {

        progressDialog = Dialog(context)
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the layout's progress bar visible.
        progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        progressDialog.setContentView(R.layout.progressbar_zone)
        progressDialog.setCancelable(false)
        progressBar = progressDialog.findViewById(R.id.progressbar_zone) as ProgressBar
        progressDialog.show()

    }

    fun hideProgress(){

        // progressBar is set after progressDialog, so its being set means a dialog exists; before
        // any show this check avoids an uninitialized-property error.
        if(::progressBar.isInitialized)
            progressDialog.dismiss()

    }
}
