/*
 * Checks connectivity through the active network and shows an error toast when offline.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {

    fun isOnline(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cm.activeNetworkInfo
        // activeNetworkInfo is null when there is no default network, which counts as offline.
        return netInfo != null && netInfo.isConnectedOrConnecting
    }

    /**
     * 5000 ms maps to the long toast length.
     */
    fun showNoInternetToast(context : Context) {
        StyledToast.createStyledToast(context,"Internet Connection Required", 5000, StyledToast.typeError, true).show()
    }

}
