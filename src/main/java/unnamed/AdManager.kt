/*
 * Shows a StartApp ad through a new StartAppAd each call, with a listener whose callbacks all do
 * nothing.
 */
package unnamed

import android.content.Context

import com.startapp.android.publish.adsCommon.Ad
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener

/**
 * Ad management class.
 */
object AdManager {

    val appId = "YOUR_STARTAPP_APP_ID"

    fun showAd(context: Context) {

        // Callers get no signal whether the ad appeared, was clicked or failed.
        StartAppAd(context).showAd(object : AdDisplayListener{
            override fun adDisplayed(ad: Ad) {}

            override fun adHidden(ad: Ad) {}

            override fun adClicked(ad: Ad) {}

            override fun adNotDisplayed(ad: Ad) {}
        })
    }

}
